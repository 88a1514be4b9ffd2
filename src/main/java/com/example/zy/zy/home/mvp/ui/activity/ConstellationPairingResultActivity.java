/*
 * Shows the result of pairing two people. It reads a ConstellationPairingItem passed in the
 * launching Intent under the key "item", fills the left and right name, time, portrait and sex
 * icons from it, then asks the presenter for match text for the two names. The presenter answers
 * through success, which renders the returned short text and body as HTML into the two lower text
 * views. The item stays in a field so the retry button can repeat the same request, while the
 * finish button closes the screen.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zy.zy.R;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.home.di.component.DaggerConstellationPairingResultComponent;
import com.example.zy.zy.home.di.module.ConstellationPairingResultModule;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingResultContract;
import com.example.zy.zy.home.mvp.model.entiy.ConstellationPairingItem;
import com.example.zy.zy.home.mvp.model.entiy.MatcheItem;
import com.example.zy.zy.home.mvp.presenter.ConstellationPairingResultPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ConstellationPairingResultActivity extends BaseActivity<ConstellationPairingResultPresenter>
        implements ConstellationPairingResultContract.View {

    @BindView(R.id.left_image)
    ImageView left_image;
    @BindView(R.id.imageleftsex)
    ImageView imageleftsex;
    @BindView(R.id.textleftname)
    TextView textleftname;
    @BindView(R.id.textlefttime)
    TextView textlefttime;
    @BindView(R.id.imageright)
    ImageView imageright;
    @BindView(R.id.imagerightsex)
    ImageView imagerightsex;
    @BindView(R.id.textrightname)
    TextView textrightname;
    @BindView(R.id.textrighttime)
    TextView textrighttime;
    @BindView(R.id.shorttxt)
    TextView shorttxt;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;
    /**
     * Set in initData and read again by the retry click, so both requests send the same pair of
     * names; null before initData runs.
     */
    private ConstellationPairingItem constellationPairingItem;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter that initData and the retry click call through mPresenter.
        DaggerConstellationPairingResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .constellationPairingResultModule(new ConstellationPairingResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_constellation_pairing_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("配对结果");
        // The launching Intent must carry a parcelable under "item"; without it this is null and
        // the getter calls below throw.
        constellationPairingItem
                = this.getIntent().getParcelableExtra("item");
        left_image.setImageResource(constellationPairingItem.getImageLeft());
        imageright.setImageResource(constellationPairingItem.getRight_image());
        textleftname.setText(constellationPairingItem.getTextleft());
        textlefttime.setText(constellationPairingItem.getTime_left());
        textrightname.setText(constellationPairingItem.getText_right());
        textrighttime.setText(constellationPairingItem.getTime_right());
        // Each side shows the boy icon when its flag is true and the girl icon otherwise, so every
        // item ends with one of the two icons on each side.
        if (constellationPairingItem.isIsboyLeft()) {
            imageleftsex.setImageResource(R.mipmap.star_boynor);
        } else {
            imageleftsex.setImageResource(R.mipmap.star_grilnor);
        }
        if (constellationPairingItem.isRb_boyright()) {
            imagerightsex.setImageResource(R.mipmap.star_boynor);
        } else {
            imagerightsex.setImageResource(R.mipmap.star_grilnor);
        }
        // The match text arrives later through success; until then the short text and content
        // views keep whatever they already held.
        mPresenter.getmatche(constellationPairingItem.getTextleft(), constellationPairingItem.getText_right());
    }

    @OnClick({R.id.finsh, R.id.again})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                killMyself();
                break;
            // Retry shows a snackbar and resends the same two names without clearing the views, so
            // the previous result stays visible until success replaces it.
            case R.id.again:
                showMessage("正在重试");
                mPresenter.getmatche(constellationPairingItem.getTextleft(), constellationPairingItem.getText_right());
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void success(MatcheItem item) {
        // Html.fromHtml parses tags in the returned strings, so markup in the match result is
        // shown styled rather than as raw text.
        shorttxt.setText(Html.fromHtml(item.getShorttxt()));
        content.setText(Html.fromHtml(item.getContent()));
    }
}
