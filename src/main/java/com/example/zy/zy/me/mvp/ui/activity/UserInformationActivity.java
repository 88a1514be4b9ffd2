/*
 * Shows and edits the signed-in user's profile: on start it asks the presenter for the info of the
 * stored user id, and suucess fills in nickname, avatar, birthday, sex, work and marital status.
 * Sex, work and marital status are chosen from one options picker that is built on first use; it
 * writes the chosen label into the TextView's text and its code into the view's tag, and birthday
 * comes from a date picker. Submit checks the nickname and sends the text fields and tags to the
 * presenter, whose success() caches the new nickname, posts it on EventBus and closes the screen.
 * Choosing a photo runs the picture selector with request code 188, onActivityResult uploads the
 * compressed file, and success(path) then shows it and posts the path.
 */
package com.example.zy.zy.me.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.app.BaseActivity;
import com.example.zy.zy.me.di.component.DaggerUserInformationComponent;
import com.example.zy.zy.me.di.module.UserInformationModule;
import com.example.zy.zy.me.mvp.contract.UserInformationContract;
import com.example.zy.zy.me.mvp.model.entiy.LoginUserInfo;
import com.example.zy.zy.me.mvp.model.entiy.UserInfoEvenMessage;
import com.example.zy.zy.me.mvp.presenter.UserInformationPresenter;
import com.example.zy.zy.util.Baseheader;
import com.example.zy.zy.util.EncryptUtils;
import com.example.zy.zy.util.ShapedImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * View层
 * 用户设置个人信息
 */
public class UserInformationActivity extends BaseActivity<UserInformationPresenter> implements UserInformationContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.work)
    TextView work;
    @BindView(R.id.marital)
    TextView marital_status;
    @BindView(R.id.nickname)
    TextView nickname;
    /**
     * Avatar view; Glide loads either the fetched head portrait or a newly uploaded image into it.
     */
    @BindView(R.id.shapeimage)
    ShapedImageView shapeimage;

    /**
     * Each row is {label shown, code sent}: a picker index selects the row, the label goes to the
     * view's text and the code to its tag. Sex codes are "1" for 男 and "0" for 女, the same values
     * the switch in suucess maps back.
     */
    private String[][] stringSex={{"男","1"},{"女","0"}};
    /**
     * Codes "1" to "5" are the values setWork turns back into these labels.
     */
    private String[][] stringWork={{"上班族","1"},{"个体户","2"},{"企业主","3"},{"学生","4"},{"无固定职业","5"}};
    /**
     * Codes "1" to "3" are the values setMarital_status turns back into these labels.
     */
    private String[][] stringMarital={{"已婚","1"},{"未婚","2"},{"离异","3"}};
    private Map<String, String> mapSex=new HashMap<>();
    /**
     * Built on the first sex, work or marital click and reused for all three afterwards; setPicker
     * swaps in the matching labels before each show.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Built on the first birthday click and only shown again after that, so its date range stays
     * as it was computed then.
     */
    private TimePickerView timePickerView;

    /**
     * Builds the Dagger component from the app-wide component plus a module that holds this
     * activity as the view, then injects this activity's fields, including the presenter used
     * below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserInformationComponent
                .builder()
                .appComponent(appComponent)
                .userInformationModule(new UserInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_user_information;
    }

    /**
     * Loads the current profile by giving the presenter the method name, the app code and the id
     * from AppPreference; the result comes back through suucess.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("用户资料");
        mPresenter.getUserInfo2("suanming.xzysuser.getuserinfo","AZ_XZYS",AppPreference.getInstance().getId());
    }

    /**
     * Builds the fixed request parameters for the stored user id and adds a "key" entry. That
     * entry is the string Baseheader.getAscString makes from the map, with every "null@" removed,
     * encrypted by EncryptUtils instance 1. "key" is put after that string is built, so it never
     * signs itself; if encryption throws, the trace is printed and the map is returned without
     * "key".
     */
    private Map<String,String> setMap(){
        Map<String,String> maps=new HashMap<>();
        maps.put("apiVersion","1.0.0");
        maps.put("appCode","AZ_XZYS");
        maps.put("appName","130");
        maps.put("channel","ios");
        maps.put("version","1.0.0");
        maps.put("id",AppPreference.getInstance().getId());
        try {
            maps.put("key", EncryptUtils.getInstance(1).encrypt(Baseheader.getAscString(maps).replace("null@","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maps;
    }

    /**
     * Handles the six bound clicks. Work, marital and sex share one options picker: if it already
     * exists, it is refilled with that table's labels and shown for the clicked view; otherwise
     * setOptionsPickerView builds it and does the same.
     */
    @OnClick({R.id.work,R.id.marital,R.id.sex,R.id.birthday,R.id.submit,R.id.photo})
    public void setOnclick(View view){

        switch (view.getId()){
            case R.id.work:
                if(optionsPickerView!=null){
                    List<String> stringList=new ArrayList<>();
                    for(int i=0;i<stringWork.length;i++){
                        stringList.add(stringWork[i][0]);
                    }
                    optionsPickerView.setPicker(stringList);
                    // Passing the clicked view lets the selection callback tell from its id which
                    // table options1 indexes.
                    optionsPickerView.show(view);
                }else {
                    setOptionsPickerView(view);
                }
                break;
            case R.id.marital:
                if(optionsPickerView!=null){
                    List<String> stringList=new ArrayList<>();
                    for(int i=0;i<stringMarital.length;i++){
                        stringList.add(stringMarital[i][0]);
                    }
                    optionsPickerView.setPicker(stringList);
                    optionsPickerView.show(view);
                }else {
                    setOptionsPickerView(view);
                }
                break;

            case R.id.birthday:
                setTimePickerView();
                break;
            case R.id.sex:
                if(optionsPickerView!=null){
                    List<String> stringList=new ArrayList<>();
                    for(int i=0;i<stringSex.length;i++){
                        stringList.add(stringSex[i][0]);
                    }
                    optionsPickerView.setPicker(stringList);
                    optionsPickerView.show(view);
                }else {
                    setOptionsPickerView(view);
                }
                break;
            case R.id.photo:
                setselecter();
                break;
            case R.id.submit:
                // A blank or whitespace-only nickname stops the submit here with a snackbar,
                // before any request data is built.
                if(TextUtils.isEmpty(nickname.getText().toString().trim())){
                    showMessage("昵称不能为空");
                    return;
                }
                Map<String,String> maps=new HashMap<>();
                maps.put("apiVersion","1.0.0");
                maps.put("appCode","AZ_XZYS");
                maps.put("appName","130");
                maps.put("channel","ios");
                maps.put("version","1.0.0");
                maps.put("id",AppPreference.getInstance().getId());
                maps.put("nickName",nickname.getText().toString().trim());
                // Tags exist only after a choice in the picker. Values loaded by suucess set text
                // alone, so a field the user has not touched has a null tag and is left out of the
                // map.
                if(!TextUtils.isEmpty((String) sex.getTag())){
                    maps.put("sex", (String) sex.getTag());
                }
                if(!TextUtils.isEmpty((String) work.getTag())){
                    maps.put("socialIdentity", (String) work.getTag());
                }
                if(!TextUtils.isEmpty((String) marital_status.getTag())){
                    maps.put("maritalStatus", (String) marital_status.getTag());
                }
                if(!TextUtils.isEmpty(birthday.getText().toString())){
                    maps.put("birthdayRoma", birthday.getText().toString().trim());
                }
                try {
                    // Signed the same way as in setMap, so the signed string depends on which
                    // optional fields were added above.
                    maps.put("key", EncryptUtils.getInstance(1).encrypt(Baseheader.getAscString(maps).replace("null@","")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sends the trimmed nickname, the birthday text and the three tags, any of which
                // may be null or empty; the presenter answers through success().
                mPresenter.getPerfectUser2("suanming.xzysuser.setuserinfo","AZ_XZYS",AppPreference.getInstance().getId(),nickname.getText().toString().trim(),birthday.getText().toString().trim(), (String) sex.getTag(), (String) work.getTag(), (String) marital_status.getTag());
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with camera, a circular dimmed crop and compression
     * turned on; 188 is the request code that onActivityResult checks.
     */
    private void setselecter(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(101,101)// glide 加载宽高
                .withAspectRatio(16,9)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .isDragFrame(true)// 裁剪框是否可拖拽
                .forResult(188);//结果回调onActivityResult code

    }

    /**
     * Opens the birthday picker and builds it on first use. It shows year, month and day columns
     * only, because the type flags switch off hour, minute and second. The range runs from 1
     * January 1978 (Calendar months start at 0) up to now, and now is preselected.
     */
    private void setTimePickerView(){
        if(timePickerView!=null){
            timePickerView.show();
        }else {
            Calendar calendar=Calendar.getInstance();
            Calendar calendar1=Calendar.getInstance();
            calendar1.set(1978,0,1);
            timePickerView=new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats the choice as yyyy/MM/dd, so 3 May 1990 becomes "1990/05/03"; submit
                    // sends this text as birthdayRoma.
                    birthday.setText(TimeUtils.date2String(date,new SimpleDateFormat("yyyy/MM/dd")));
                }
            })
                    .setType(new boolean[]{true,true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(getResources().getColor(R.color.bottn_pop))//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.bottn_pop))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.bottn_pop))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(calendar)// 默认选中当前时间

                    .setRangDate(calendar1,calendar)//起始终止年月日设定
                    .setLabel("年","月","日","时","分","秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .build();
            timePickerView.show();
        }
    }
    /**
     * Builds the shared options picker and shows it for the clicked view. In the callback, v is
     * the view given to show, so its id picks the table: tapping work and choosing index 2 sets
     * the text to "企业主" and the tag to "3". Any other id is ignored.
     */
    private void setOptionsPickerView(View view){
        optionsPickerView=new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            switch (v.getId()){
                case R.id.work:
                    work.setText(stringWork[options1][0]);
                    work.setTag(stringWork[options1][1]);
                    break;
                case R.id.marital:
                    marital_status.setText(stringMarital[options1][0]);
                    marital_status.setTag(stringMarital[options1][1]);
                    break;
                case R.id.sex:
                    sex.setText(stringSex[options1][0]);
                    sex.setTag(stringSex[options1][1]);
                    break;
                default:
                    break;
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleColor(getResources().getColor(R.color.bottn_pop))//标题颜色
                .setSubmitColor(getResources().getColor(R.color.bottn_pop))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.bottn_pop))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .isCenterLabel(false)
                .setCyclic(false, false, false)// 各级均不循环滚动
                .setOutSideCancelable(true)//点击外部dismiss
                .isRestoreItem(true)
                .build();
        // The builder only configures the picker, so on first use the labels still have to be
        // loaded and the picker shown here.
        switch (view.getId()){
            case R.id.work:
                List<String> stringList=new ArrayList<>();
                for(int i=0;i<stringWork.length;i++){
                    stringList.add(stringWork[i][0]);
                }
                optionsPickerView.setPicker(stringList);
                optionsPickerView.show(view);
                break;
            case R.id.marital:
                List<String> stringList2=new ArrayList<>();
                for(int i=0;i<stringMarital.length;i++){
                    stringList2.add(stringMarital[i][0]);
                }
                optionsPickerView.setPicker(stringList2);
                optionsPickerView.show(view);
                break;

            case R.id.sex:
                List<String> stringList1=new ArrayList<>();
                for(int i=0;i<stringSex.length;i++){
                    stringList1.add(stringSex[i][0]);
                }
                optionsPickerView.setPicker(stringList1);
                optionsPickerView.show(view);
                break;
            default:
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
        // A null message throws before the snackbar is shown.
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
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful return from the selector opened in setselecter; every other
        // result goes to the superclass alone.
        if(resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // 上传压缩后的图片
            File file=new File(selectList.get(0).getCompressPath());
            // The form has an "id" field holding the user id, then the image as a part whose form
            // name is also the user id, with the file's own name and multipart/form-data as its
            // type. The file is the compressed copy, because setselecter turns compression on.
            MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("id",AppPreference.getInstance().getId());
            RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart(AppPreference.getInstance().getId(),file.getName(),requestBody);

            // Hands on the built parts and the local path of the compressed image.
            mPresenter.getuploadAppFile(builder.build().parts(),selectList.get(0).getCompressPath());
        }
    }

    /**
     * Hides the soft keyboard when a touch goes down outside the focused EditText. Down events are
     * then dispatched normally. Other events go to the window first and fall back to onTouchEvent
     * when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            View view=getCurrentFocus();
            // getCurrentFocus may return null; isShouldHideInput returns false in that case, so
            // view is not dereferenced when it is null.
            if(isShouldHideInput(view,ev))
            {
                InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager!=null)
                {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if(getWindow().superDispatchTouchEvent(ev))
        {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Returns true only when v is an EditText and the event lies outside its bounds in the window.
     * Example: an EditText at window position (40, 200), 300 by 60 pixels, spans x 40 to 340 and y
     * 200 to 260, so a tap at (100, 230) keeps the keyboard and a tap at (100, 300) hides it. The
     * comparisons are strict, so a tap exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v,MotionEvent event)
    {
        if(v!=null && (v instanceof EditText))
        {
            int[] leftTop={0,0};
            //获取输入框在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left=leftTop[0];
            int top=leftTop[1];
            int bottom=top+v.getHeight();
            int right=left+v.getWidth();
            //点击位置在输入框内则不隐藏键盘
            if(event.getX()>left && event.getX()<right
                    && event.getY()>top && event.getY()<bottom)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after an avatar upload: shows the image at path in the avatar view and posts a
     * UserInfoEvenMessage carrying that path for EventBus subscribers.
     */
    @Override
    public void success(String path) {
        GlideArms.with(this).load(path).centerCrop().into(shapeimage);
        UserInfoEvenMessage event=new UserInfoEvenMessage();
        event.setPath(path);
        EventBus.getDefault().post(event);
    }

    /**
     * Called after a successful profile save: copies the trimmed nickname into the cached
     * LoginUserInfo if one exists, posts it in a UserInfoEvenMessage, then closes the screen.
     */
    @Override
    public void success() {
        LoginUserInfo userInfo=AppPreference.getInstance().getUserInfo();
        if(userInfo!=null){
            userInfo.setNick_name(nickname.getText().toString().trim());
            AppPreference.getInstance().setUserInfo(userInfo);
        }
        UserInfoEvenMessage event=new UserInfoEvenMessage();
        event.setNackname(nickname.getText().toString().trim());
        EventBus.getDefault().post(event);
        killMyself();
    }

    /**
     * Fills the form from the fetched profile. The nickname falls back to the phone number when
     * empty, and the avatar is loaded only when a URL is present. The sex, work and marital codes
     * become labels; an unknown code leaves that field's text as it was, while an empty code
     * clears it. No tags are set here.
     */
    @Override
    public void suucess(LoginUserInfo loginInfo) {
        nickname.setText(TextUtils.isEmpty(loginInfo.getNick_name())? loginInfo.getPhone_num():loginInfo.getNick_name());
        if(!TextUtils.isEmpty(loginInfo.getHeadPortrait())){
            GlideArms.with(this).load(loginInfo.getHeadPortrait()).centerCrop().into(shapeimage);

        }
        birthday.setText(TextUtils.isEmpty(loginInfo.getBirthday_roma())? null :loginInfo.getBirthday_roma());
        if(!TextUtils.isEmpty(loginInfo.getSex())){
            switch (loginInfo.getSex()){
                case "0":
                    sex.setText("女");
                    break;
                case "1":
                    sex.setText("男");
                    break;
            }
        }else {
            sex.setText(null);
        }

        // Work is read from getSpouseSocialIdentity and mapped with the same codes as stringWork.
        setWork(loginInfo.getSpouseSocialIdentity());
        setMarital_status(loginInfo.getMaritalStatus());

    }

    private void setMarital_status(String maritalStatus) {
        if(!TextUtils.isEmpty(maritalStatus)){
            switch (maritalStatus){
                case "1":
                    marital_status.setText("已婚");
                    break;
                case "2":
                    marital_status.setText("未婚");
                    break;
                case "3":
                    marital_status.setText("离异");
                    break;
            }
        }else {
            marital_status.setText(null);
        }
    }

    private void setWork(String spouseSocialIdentity) {
        if(!TextUtils.isEmpty(spouseSocialIdentity)){
            switch (spouseSocialIdentity){
                case "1":
                    work.setText("上班族");
                    break;
                case "2":
                    work.setText("个体户");
                    break;
                case "3":
                    work.setText("企业主");
                    break;
                case "4":
                    work.setText("学生");
                    break;
                case "5":
                    work.setText("无固定职业");
                    break;
            }
        }else {
            work.setText(null);
        }
    }
}
