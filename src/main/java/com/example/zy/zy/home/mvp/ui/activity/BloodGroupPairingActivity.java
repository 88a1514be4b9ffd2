/*
 * Lets the user pick two blood types and two radio choices, then opens
 * BloodGroupPairingResultsActivity with them, sometimes after a reward video ad. initData sets
 * default types and asks the presenter for the ad config, which successShow stores. The continue
 * button reads that config and chooses among the RewardVideoAd path (platform 1), the TTAdNative
 * path (platform 2) or going straight to results. Ad close, ad failure, download failure and video
 * error callbacks all lead to goIntent. Shown ads report to the presenter through addtimes.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.home.di.component.DaggerBloodGroupPairingComponent;
import com.example.zy.zy.home.di.module.BloodGroupPairingModule;
import com.example.zy.zy.home.mvp.contract.BloodGroupPairingContract;
import com.example.zy.zy.home.mvp.model.entiy.BDAdResponse;
import com.example.zy.zy.home.mvp.model.entiy.PairingItem;
import com.example.zy.zy.home.mvp.presenter.BloodGroupPairingPresenter;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.Arrays;

public class BloodGroupPairingActivity extends BaseActivity<BloodGroupPairingPresenter> implements BloodGroupPairingContract.View,RewardVideoAd.RewardVideoAdListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.xingxue)
    TextView left_text;
    @BindView(R.id.left_xue)
    TextView left_xue;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.right_xue)
    TextView right_xue;
    @BindView(R.id.rb_Male)
    RadioButton radioButton;
    @BindView(R.id.rb_boy)
    RadioButton rb_boy;
    /**
     * Ad config from successShow. It is null until the presenter answers, and the continue button
     * checks for that before anything else.
     */
    private ShowAdData showAdData;
    private BDAdResponse bdAdResponse;
    /**
     * Ad id passed to addtimes when an ad is shown; it is assigned only where the platform 1
     * branch creates a new RewardVideoAd.
     */
    private String id;
    private TTAdNative mTTAdNative;
    /**
     * Reward video from the TTAdNative path; onRewardVideoCached shows it and then clears this
     * field.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private View mView;
    /**
     * Platform 1 ad kept across clicks, so a later click can show an already loaded, ready ad
     * without loading again.
     */
    public RewardVideoAd mRewardVideoAd;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBloodGroupPairingComponent
                .builder()
                .appComponent(appComponent)
                .bloodGroupPairingModule(new BloodGroupPairingModule(this))
                .build()
                .inject(this);
    }

    /**
     * The picker is built on the first picker click and reused after that. Its listener decides
     * which side to update from the view passed to show.
     */
    private OptionsPickerView pvOptions;
    /**
     * The picker's selected index options1 indexes this array; for example, index 2 gives "AB",
     * which the listener shows as "AB型血".
     */
    private String[] strings={"A","B","AB","O"};
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("血型配对");
        // The default pair is A and O, so goIntent has values even if the user never opens the
        // picker.
        left_xue.setText("A");
        right_xue.setText("O");
        left_text.setText("A型血");
        right_text.setText("O型血");
        mView=findViewById(R.id.root);
        // The ad config is requested here; if it has not arrived when continue is pressed, the
        // click requests it again.
        mPresenter.showad();
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // TTAdNative is created here because loadAd needs it on a platform 2 click.
        mTTAdNative = ttAdManager.createAdNative(this);
    }
    @OnClick({R.id.image_right,R.id.left_sleler,R.id.right_xue,R.id.now_goon,R.id.left_xue})
    public void setOnClick(View view){
        switch (view.getId()){
            case R.id.image_right:
            case R.id.left_xue:
                // The picker is built and filled with the four types only once. Later clicks reuse
                // it and call show with the clicked view, which the listener then reads as v.
                if(pvOptions == null){
                    setPvOptions();
                    pvOptions.setPicker(Arrays.asList(strings));
                    pvOptions.show(view);
                }
                pvOptions.show(view);
                break;
            case R.id.left_sleler:
            case R.id.right_xue:
                if(pvOptions == null){
                    setPvOptions();
                    pvOptions.setPicker(Arrays.asList(strings));
                    pvOptions.show(view);
                }
                pvOptions.show(view);
                break;

            case R.id.now_goon:
                // Without a config, the click only shows a wait message and re-requests it, so the
                // user has to tap again.
                if(showAdData == null){
                    showMessage("请稍等");
                    mPresenter.showad();
                    return;
                }
                // The ad branch needs state 400, non-null data and a videoswitch of "1"; any other
                // combination goes straight to the results screen.
                if(showAdData.getState().equals(400) &&
                        showAdData.getData() != null &&
                        !TextUtils.isEmpty(showAdData.getData().getVideoswitch()) &&
                        showAdData.getData().getVideoswitch().equals("1")){
                    showLoading();
                    // Platform 1 reuses a ready ad. Otherwise it stores id for addtimes and loads;
                    // showing waits for onVideoDownloadSuccess. Other platform values go to results.
                    if(showAdData.getData().getPlatform() != null &&  showAdData.getData().getPlatform().equals(1)){
                        if(mRewardVideoAd != null && mRewardVideoAd.isReady()){
                            hideLoading();
                            mRewardVideoAd.show();
                        }else {
                            id = showAdData.getData().getAd();
                            mRewardVideoAd = new RewardVideoAd(this, showAdData.getData().getAd(), this, true);
                            mRewardVideoAd.load();
                        }
                    }else if(showAdData.getData().getPlatform() != null &&  showAdData.getData().getPlatform().equals(2)){
                        // The loading dialog opened above stays up until onError or
                        // onRewardVideoAdLoad dismisses it.
                        loadAd(showAdData.getData().getAd());
                    }else {
                        hideLoading();
                        goIntent();
                    }
                }else {
                    goIntent();
                }
                break;
        }
    }

    private void setPvOptions() {
        //血型选择器对象
        pvOptions = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // v is the view that was passed to show: image_right and right_xue change the
                // right side, while left_xue and left_sleler change the left side. options1 is the
                // index into strings.
                switch (v.getId()){
                    case R.id.image_right:
                    case R.id.right_xue:
                        right_text.setText(strings[options1]+"型血");
                        right_xue.setText(strings[options1]);
                        break;
                    case R.id.left_xue:
                    case R.id.left_sleler:
                        left_text.setText(strings[options1]+"型血");
                        left_xue.setText(strings[options1]);
                        break;
                }

            }
        }).setSubmitText("确定").
                setCancelText("取消").setTitleText("").
                setSubCalSize(18).setTitleSize(20).setTitleColor(getResources().getColor(R.color.bottn_pop)).
                setSubmitColor(getResources().getColor(R.color.bottn_pop)).setCancelColor(getResources().getColor(R.color.bottn_pop)).
                setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black)).isCenterLabel(false).
                        setCyclic(false, false, false)
                .setOutSideCancelable(false).isDialog(false).isRestoreItem(true).build();
    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(BloodGroupPairingActivity.this, getString(R.string.ad_load));
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_blood_group_pairing;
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
    public void onAdShow() {
        // Reports the ad impression to the presenter using the id field.
        mPresenter.addtimes(id);
    }

    @Override
    public void onAdClose(float v) {
        // Closing the platform 1 ad moves on to the results screen, and the float argument is not
        // used.
        goIntent();
    }

    @Override
    public void onAdFailed(String s) {
        // As with a failed download, the dialog closes and the user goes on to the results.
        hideLoading();
        goIntent();
    }

    @Override
    public void onVideoDownloadSuccess() {
        // The dialog is dismissed first, and the ad is shown only if the SDK reports it ready. If
        // it is not ready, nothing else happens here and the user stays on this screen.
        hideLoading();
        if(mRewardVideoAd != null && mRewardVideoAd.isReady()){
            mRewardVideoAd.show();
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        hideLoading();
        goIntent();
    }

    @Override
    public void playCompletion() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Collects the trimmed picker texts and both radio states into a PairingItem, which is passed
     * under the key "pairingItem" to the results activity.
     */
    private void goIntent(){
        Intent intent = new Intent();
        PairingItem pairingItem = new PairingItem();
        pairingItem.setLeft(left_xue.getText().toString().trim());
        pairingItem.setRight(right_xue.getText().toString().trim());
        pairingItem.setLeft_radio(radioButton.isChecked());
        pairingItem.setRight_radio(rb_boy.isChecked());
        intent.putExtra("pairingItem",pairingItem);
        intent.setClass(BloodGroupPairingActivity.this,BloodGroupPairingResultsActivity.class);
        launchActivity(intent);
    }

    @Override
    public void success(BDAdResponse data) {
        bdAdResponse = data;
    }

    @Override
    public void successShow(ShowAdData data) {
        showAdData = data;
    }
    @Override
    public void onAdClick() {

    }

    /**
     * 加载广告
     */
    private void loadAd(String id){
        // Builds the request slot from the given code id, with vertical orientation, a 1080×1920
        // image size and the stored user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setUserID(AppPreference.getInstance().getId())
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Loading is asynchronous: onRewardVideoAdLoad attaches the interaction listener,
        // onRewardVideoCached then shows the video, and onError goes straight to results.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                goIntent();
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                hideLoading();
                mttRewardVideoAd = ttRewardVideoAd;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        mPresenter.addtimes(id);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        goIntent();
                    }

                    @Override
                    public void onVideoComplete() {
                        // ToastUtils gravity and background are set as global settings, so later
                        // ToastUtils toasts keep this style too.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.setBgColor(getResources().getColor(R.color.black));
                        ToastUtils.showLong("这个广告其实很恶心。。。。时间太长了。哈哈哈 请点击 右上角 x");
                    }

                    @Override
                    public void onVideoError() {
                        hideLoading();
                        goIntent();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

            }


            @Override
            public void onRewardVideoCached() {
                // The video is shown as soon as it is cached, and the field is then cleared so
                // this callback does not show the same object again.
                mttRewardVideoAd.showRewardVideoAd(BloodGroupPairingActivity.this);
                mttRewardVideoAd = null;
            }

        });

    }
}
