/*
 * Shows the result of pairing two blood types. It reads a PairingItem from the launching intent,
 * fills each side's type labels and a boy or girl image from it, then asks the presenter for the
 * match text. The presenter answers through success, which writes a short summary and an HTML
 * body. The again button repeats the same request and finsh closes the screen; pairingItem must be
 * set in initData before again can work.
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
import com.example.zy.zy.home.di.component.DaggerBloodGroupPairingResultsComponent;
import com.example.zy.zy.home.di.module.BloodGroupPairingResultsModule;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingResultsContract;
import com.example.zy.zy.home.mvp.model.entiy.MatcheItem;
import com.example.zy.zy.home.mvp.model.entiy.PairingItem;
import com.example.zy.zy.home.mvp.presenter.BloodGroupPairingResultsPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * @des 配对结果
 */
public class BloodGroupPairingResultsActivity extends BaseActivity<BloodGroupPairingResultsPresenter> implements BloodGroupPairingResultsContract.View {

  @BindView(R.id.left_peiduixue) TextView left_peiduixue;
  @BindView(R.id.left_xueimage) ImageView left_xueimage;
  @BindView(R.id.right_textxue) TextView right_textxue;
  @BindView(R.id.right_image) ImageView right_image;
  @BindView(R.id.right_textxuexing) TextView right_textxuexing;
  @BindView(R.id.left_xuetext) TextView left_xuetext;
  @BindView(R.id.shorttxt) TextView shorttxt;
  @BindView(R.id.content) TextView content;
  @BindView(R.id.title) TextView title;

  /**
   * Set from the intent extra in initData and reused by the retry click; if the intent has no
   * pairingItem extra it stays null and the first getLeft call throws.
   */
  private PairingItem pairingItem;
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
      // Builds the component from the app-wide graph plus a module wrapping this view, then
      // injects fields such as mPresenter, which initData and the click handler rely on.
      DaggerBloodGroupPairingResultsComponent
            .builder()
            .appComponent(appComponent)
            .bloodGroupPairingResultsModule(new BloodGroupPairingResultsModule(this))
            .build()
            .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    // Layout resource for this screen; every @BindView id above is required to be present in it.
    return R.layout.activity_home_blood_group_pairing_results;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {

    title.setText("配对结果");
    pairingItem
        = getIntent().getParcelableExtra("pairingItem");
    left_peiduixue.setText(pairingItem.getLeft());
    right_textxue.setText(pairingItem.getRight());
    // The same left value appears twice, bare in left_peiduixue and with the 型血 suffix here; e.g.
    // left "A" gives "A" and "A型血".
    left_xuetext.setText(pairingItem.getLeft()+"型血");
    right_textxuexing.setText(pairingItem.getRight()+"型血");
    // isLeft_radio true picks the boy image and false the girl image; the right side follows the
    // same rule with isRight_radio.
    if(pairingItem.isLeft_radio()){
      left_xueimage.setImageResource(R.mipmap.star_boynor);

    }else{
      left_xueimage.setImageResource(R.mipmap.star_grilnor);


    }
    if(pairingItem.isRight_radio()){
      right_image.setImageResource(R.mipmap.star_boynor);


    }else{
      right_image.setImageResource(R.mipmap.star_grilnor);


    }

    //请求数据
    mPresenter.getmatche(pairingItem.getLeft(),
        pairingItem.getRight()
    );

  }


  /**
   * One handler for both buttons, dispatched on view id; again re-sends the unchanged left and
   * right types from pairingItem, so a retry repeats the first request exactly.
   */
  @OnClick({R.id.again, R.id.finsh})
  public void setOnClick(View view) {
    switch (view.getId()) {
      case R.id.again:
        // The message appears before the request is sent, not when it completes.
        showMessage("正在重试");
        //请求数据
        mPresenter.getmatche(pairingItem.getLeft(),
            pairingItem.getRight()
         );
        break;
      case R.id.finsh:
          killMyself();
        break;
      default:
        break;

    }
  }


  @Override public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * Both loading hooks are empty, so no progress indicator shows while getmatche runs.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override public void killMyself() {
    finish();
  }

  /**
   * Receives the match result; content is parsed as HTML, so its markup is rendered as styled text
   * instead of appearing as raw tags.
   */
  @Override public void success(MatcheItem matcheItem) {
    shorttxt.setText(matcheItem.getShorttxt());
    content.setText(Html.fromHtml(matcheItem.getContent()));
  }
}
