/*
 * Lets the user pick two zodiac signs, one per side, and then opens a pairing result screen,
 * sometimes after a rewarded video ad. Tapping either side starts
 * SelectionOfConstellationsActivity for a result, and onActivityResult passes the returned pos to
 * setLeft or setRight, which fill the views and their tags from signs. The presenter delivers ad
 * settings through successShow, and the now_on button reads them to play a video through
 * RewardVideoAd or TTAdNative, or to go straight to goIntent. Closing an ad, failing to load it
 * and a video error each lead to goIntent, and an ad being shown reports its id through
 * mPresenter.addtimes.
 */
package com.example.zy.zy.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.home.di.component.DaggerConstellationPairingComponent;
import com.example.zy.zy.home.di.module.ConstellationPairingModule;
import com.example.zy.zy.home.mvp.contract.ConstellationPairingContract;
import com.example.zy.zy.home.mvp.model.entiy.BDAdResponse;
import com.example.zy.zy.home.mvp.model.entiy.ConstellationPairingItem;
import com.example.zy.zy.home.mvp.presenter.ConstellationPairingPresenter;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.example.zy.zy.util.TTAdManagerHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MProgressDialog;

/**
 * 星座配对
 */
public class ConstellationPairingActivity extends BaseActivity<ConstellationPairingPresenter> implements ConstellationPairingContract.View,RewardVideoAd.RewardVideoAdListener {
    @BindView(R.id.left_image)
    ImageView imageLeft;
    @BindView(R.id.image_small_left)
    ImageView imageleftSmall;
    @BindView(R.id.textleft)
    TextView textleft;
    @BindView(R.id.time_left)
    TextView time_left;
    @BindView(R.id.time_right)
    TextView time_right;
    @BindView(R.id.right_image)
    ImageView right_image;
    @BindView(R.id.image_smali_right)
    ImageView image_smali_right;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.rb_boy)
    RadioButton rb_boy;
    @BindView(R.id.rb_Male)
    RadioButton rb_left;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created once in initData and used by loadAd for platform 2 ads.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the loaded ad between onRewardVideoAdLoad, which stores it, and onRewardVideoCached,
     * which shows it and then clears it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Reused across taps: a later now_on tap shows it at once if it reports isReady; otherwise a
     * new one is created and loaded.
     */
    public RewardVideoAd mRewardVideoAd;
    private BDAdResponse bdAdResponse;
    /**
     * Null until the presenter calls successShow; now_on treats null as not yet loaded and asks
     * for the settings again.
     */
    private ShowAdData showAdData;
    /**
     * The ad id of the RewardVideoAd being loaded, recorded so onAdShow can pass it to addtimes.
     */
    private String id;
    /**
     * Each row holds the big image resource, small image resource, sign name and date range. A row
     * index is the "pos" that SelectionOfConstellationsActivity returns, and setLeft/setRight index
     * it directly, so pos must be 0 to 11.
     */
    private Object[][] signs={{R.mipmap.xuanzexingzuobig0,R.mipmap.xuanzexingzuosma0,"水瓶座","(01/21-02/19)" },
                                {R.mipmap.xuanzexingzuobig1,R.mipmap.xuanzexingzuosma1,"双鱼座","(02/20-03/20)" },
                                {R.mipmap.xuanzexingzuobig2,R.mipmap.xuanzexingzuosma2,"白羊座","(03/21-04/20)" },
                                {R.mipmap.xuanzexingzuobig3,R.mipmap.xuanzexingzuosma3,"金牛座","(04/21-05/21)" },
                                {R.mipmap.xuanzexingzuobig4,R.mipmap.xuanzexingzuosma4,"双子座","(05/22-06/21)" },
                                {R.mipmap.xuanzexingzuobig5,R.mipmap.xuanzexingzuosma5,"巨蟹座","(06/22-07/23)" },
                                {R.mipmap.xuanzexingzuobig6,R.mipmap.xuanzexingzuosma6,"狮子座","(07/24-08/23)" },
                                {R.mipmap.xuanzexingzuobig7,R.mipmap.xuanzexingzuosma7,"处女座","(08/24-09/23)" },
                                {R.mipmap.xuanzexingzuobig8,R.mipmap.xuanzexingzuosma8,"天秤座","(09/24-10/23)" },
                                {R.mipmap.xuanzexingzuobig9,R.mipmap.xuanzexingzuosma9,"天蝎座","(10/24-11/23)" },
                                {R.mipmap.xuanzexingzuobig10,R.mipmap.xuanzexingzuosma10,"射手座","(11/23-12/22)" },
                                {R.mipmap.xuanzexingzuobig11,R.mipmap.xuanzexingzuosma11,"摩羯座","(12/23-01/20)" }};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConstellationPairingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .constellationPairingModule(new ConstellationPairingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_constellation_pairing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both sides start at signs row 0, so the image tags that goIntent casts are set before
        // the user makes any selection.
        setLeft(0);
        setRight(0);

        title.setText("星座配对");

        // Starts the ad settings request; the answer arrives through successShow.
        mPresenter.showad();

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = ttAdManager.createAdNative(this);
    }

    /**
     * The left views use request code 101 and the right views use 100, and that code is how
     * onActivityResult knows which side to update.
     */
    @OnClick({R.id.image_left,R.id.left_image,R.id.image_right,R.id.right_image,R.id.now_on})
    public void setOnClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.image_left:
            case R.id.left_image:
                intent.putExtra("isCancal",false);
                intent.setClass(this,SelectionOfConstellationsActivity.class);
                startActivityForResult(intent,101);
                // Uses R.anim.activity_open for the incoming screen and no animation (0) for this
                // one.
                overridePendingTransition(R.anim.activity_open,0);
                break;
            case R.id.image_right:
            case R.id.right_image:
                intent.putExtra("isCancal",false);
                intent.setClass(this,SelectionOfConstellationsActivity.class);
                startActivityForResult(intent,100);
                overridePendingTransition(R.anim.activity_open,0);
                break;
            case R.id.now_on:
                // Without ad settings the tap only shows a wait message and requests them again;
                // the user must tap again to continue.
                if (showAdData==null){
                    showMessage("请稍等");
                    mPresenter.showad();
                    return;
                }
                // An ad is tried only when the state equals 400, data is present and videoswitch
                // is "1". Any other case, including an empty videoswitch, goes straight to
                // goIntent.
                if (showAdData.getState().equals(400) && showAdData.getData()!=null && !TextUtils.isEmpty(showAdData.getData().getVideoswitch())&& showAdData.getData().getVideoswitch().equals("1")) {
                    // Loading is shown before the platform check, so each branch below either
                    // hides it itself or leaves that to an ad callback.
                    showLoading();
                    // Platform 1 uses RewardVideoAd, platform 2 uses TTAdNative through loadAd,
                    // and any other value, null included, skips the ad.
                    if (showAdData.getData().getPlatform()!=null && showAdData.getData().getPlatform().equals(1)) {
                        // An ad still ready from an earlier load is shown at once instead of being
                        // loaded again.
                        if (mRewardVideoAd!=null&& mRewardVideoAd.isReady()) {
                            hideLoading();
                            mRewardVideoAd.show();
                        }else {
                            id=showAdData.getData().getAd();
                            // This activity is the listener, so the load outcome arrives in
                            // onVideoDownloadSuccess or onVideoDownloadFailed, and playback events
                            // arrive in onAdShow and onAdClose.
                            mRewardVideoAd = new RewardVideoAd(this, showAdData.getData().getAd(), this, true);
                            mRewardVideoAd.load();
                        }
                    }else if (showAdData.getData().getPlatform()!=null&&showAdData.getData().getPlatform().equals(2)){
                        loadAd(showAdData.getData().getAd());
                    }else {
                        hideLoading();
                        goIntent();
                    }
                } else {
                    goIntent();
                }
                break;
        }
    }
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                if (resultCode==RESULT_OK){
                    // If the extra is missing, pos falls back to 0, the first row of signs.
                    int pos=data.getIntExtra("pos",0);
                    setRight(pos);
                }
                break;
            case 101:
                if (resultCode==RESULT_OK){
                    int pos=data.getIntExtra("pos",0);
                    setLeft(pos);
                }
                break;
        }
}
    private void setLeft(int pos){
        imageLeft.setImageResource((int) signs[pos][0]);
        // The tag keeps the resource id so goIntent can read back which image is shown, because an
        // ImageView offers no getter for its resource id.
        imageLeft.setTag(signs[pos][0]);
        imageleftSmall.setImageResource((int) signs[pos][1]);
        imageleftSmall.setTag(signs[pos][1]);
        textleft.setText( (String) signs[pos][2]);
        time_left.setText((String) signs[pos][3]);
    }
    private void setRight(int pos){
        right_image.setImageResource((int) signs[pos][0]);
        right_image.setTag(signs[pos][0]);
        image_smali_right.setImageResource((int) signs[pos][1]);
        image_smali_right.setTag(signs[pos][1]);
        text_right.setText((String) signs[pos][2]);
        time_right.setText((String) signs[pos][3]);
    }

 /**
     * 展示 loading
     */
    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this,getString(R.string.ad_load));
    }

    /**
     * 隐藏 loading
     */
    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    /**
     * 展示消息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage( @NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转 {@link Intent}
     *
     * @param intent {@link Intent}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭当前 {@link //android.app.Activity}
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onAdShow() {
        // id was set just before this RewardVideoAd was created, so the count goes to the ad being
        // shown.
        mPresenter.addtimes(id);
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose(float v) {
        // Closing the video, not finishing it, is what moves on to the result screen; the float
        // argument is not used.
        goIntent();
    }

    @Override
    public void onAdFailed(String s) {
        // A failed ad still opens the result screen, after the loading dialog is closed.
        hideLoading();
        goIntent();
    }

    @Override
    public void playCompletion() {
    }


    @Override
    public void onVideoDownloadSuccess() {
        hideLoading();
        // If the ad is not ready at this point, loading is hidden and no screen opens; a later
        // now_on tap reuses or reloads mRewardVideoAd.
        if (mRewardVideoAd!=null&& mRewardVideoAd.isReady()) {
            mRewardVideoAd.show();
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        // Same fallback as onAdFailed: hide loading, then open the result screen.
        hideLoading();
        goIntent();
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
     * The result item is built from the current view state, not from signs. Images come from the
     * tags set in setLeft/setRight, the left boy flag from rb_left and the right one from rb_boy.
     */
    private void goIntent() {
        Intent intent=new Intent();
        ConstellationPairingItem constellationPairingItem = new ConstellationPairingItem();
        // These casts rely on the Integer tags set by setLeft and setRight, which initData runs
        // for both sides.
        constellationPairingItem.setImageLeft((int) imageLeft.getTag());
        constellationPairingItem.setImageSmalieLeft((int) imageleftSmall.getTag());
        constellationPairingItem.setTime_left(time_left.getText().toString().trim());
        constellationPairingItem.setTextleft(textleft.getText().toString().trim());
        constellationPairingItem.setIsboyLeft(rb_left.isChecked());
        constellationPairingItem.setRight_image((Integer) right_image.getTag());
        constellationPairingItem.setImage_smali_right((Integer) image_smali_right.getTag());
        constellationPairingItem.setTime_right(time_right.getText().toString().trim());
        constellationPairingItem.setText_right(text_right.getText().toString().trim());
        constellationPairingItem.setRb_boyright(rb_boy.isChecked());
        intent.putExtra("item", constellationPairingItem);
        intent.setClass(ConstellationPairingActivity.this, ConstellationPairingResultActivity.class);
        startActivityForResult(intent,102);
    }

    /**
     * 获取广告
     * @param bdAdResponse
     */
    @Override
    public void success(BDAdResponse bdAdResponse) {
        this.bdAdResponse=bdAdResponse;

    }
    /**
     * 获取广告接口
     * @param showAdData
     */
    @Override
    public void successShow(ShowAdData showAdData) {
        // Only stored for the next now_on tap; storing it does not start any ad.
        this.showAdData=showAdData;
    }
    /**
     * Loads a reward video for codeId through mTTAdNative; the listener either shows it or falls
     * back to goIntent.
     */
    private void loadAd(final String codeId ) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setUserID(AppPreference.getInstance().getId())//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // onRewardVideoAdLoad stores the ad and attaches its interaction listener,
        // onRewardVideoCached shows it, and onError opens the result screen instead.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                hideLoading();
                goIntent();
            }


            @Override
            public void onRewardVideoCached() {
                //展示广告
                mttRewardVideoAd.showRewardVideoAd(ConstellationPairingActivity.this);
                // Clearing the field after showing means each platform 2 tap loads a fresh ad.
                mttRewardVideoAd = null;

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Loading is hidden as soon as the ad loads, before the video is cached and shown.
                hideLoading();
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // codeId is captured from loadAd's argument, so the count goes to the
                        // platform 2 ad id.
                        mPresenter.addtimes(codeId);
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // As with platform 1, closing the ad is what opens the result screen.
                        goIntent();
                    }

                    @Override
                    public void onVideoComplete() {
                        ToastUtils.setGravity(Gravity.CENTER,0,0);
                        ToastUtils.setBgColor(getResources().getColor(R.color.black));
                        ToastUtils.showLong("这个广告其实很恶心。。。。时间太长了。哈哈哈 请点击 右上角 x");

                    }

                    @Override
                    public void onVideoError() {
                        // A playback error falls back to the result screen, as onError does.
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
        });
    }
}
