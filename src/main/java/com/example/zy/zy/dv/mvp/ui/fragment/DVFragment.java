/*
 * Shows a two-row RecyclerView. Row 0 is either an ad slot (type 3) or an image banner (type 1),
 * and row 1 is a grid (type 2) of feature entries. initData sets up the toolbar and unread badge
 * and requests ad settings through the presenter. successShow then creates both lists, attaches a
 * DVAdapter, and either fills the grid at once or requests products. successBanear and successLoad
 * later replace row 0 and row 1 in place, while a PushEventMessage toggles the red badge and
 * stores its state in AppPreference.
 */
package com.example.zy.zy.dv.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zy.zy.R;
import com.example.zy.zy.annotation.LoginFilter;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.di.component.DaggerDVComponent;
import com.example.zy.zy.dv.di.module.DVModule;
import com.example.zy.zy.dv.mvp.contract.DVContract;
import com.example.zy.zy.dv.mvp.model.entiy.DVItem;
import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.example.zy.zy.dv.mvp.model.entiy.PushEventMessage;
import com.example.zy.zy.dv.mvp.presenter.DVPresenter;
import com.example.zy.zy.dv.mvp.ui.activity.MessageActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.adapter.DVAdapter;
import com.example.zy.zy.home.mvp.model.entiy.BannerItem;
import com.example.zy.zy.splash.mvp.model.entiy.AuditItem;
import com.example.zy.zy.splash.mvp.model.entiy.ShowAdData;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DVFragment extends BaseFragment<DVPresenter> implements DVContract.View {


    /**
     * Rows given to DVAdapter, rebuilt in successShow: index 0 is the top row and index 1 the grid
     * row, so successBanear and successLoad need successShow to have run first.
     */
    private List<DVItem> list;
    /**
     * Grid entries: the five local entries added in successShow, followed by whatever successLoad
     * merges in.
     */
    private List<LoanListItem> loanListItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DVAdapter dvAdapter;
    /**
     * Banner row; only assigned when successShow takes its non-video branch, and filled later by
     * successBanear.
     */
    private DVItem dvItemBan;
    private DVItem dvItemGrild;
    @BindView(R.id.red_text)
    TextView red_text;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a DVModule bound to this fragment as the view, then injects
        // this fragment.
        DaggerDVComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dVModule(new DVModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dv, container, false);
    }
    /**
     * Runs on the main thread because it changes red_text; the flag is also saved so initData can
     * restore the badge when the view is recreated.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notifyMessage(PushEventMessage eventMessage){
        // A null event leaves both the badge and the stored flag unchanged.
        if (eventMessage==null){
            return;
        }
        if (eventMessage.isShow()){
            red_text.setVisibility(View.VISIBLE);
            AppPreference.getInstance().setIsMessage(true);
        }else {
            red_text.setVisibility(View.GONE);
            AppPreference.getInstance().setIsMessage(false);
        }

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {



        ImmersionBar.setTitleBar(getActivity(), toolbar);

        // Restores the badge from the flag last saved by notifyMessage.
        red_text.setVisibility(AppPreference.getInstance().IsMessage()?View.VISIBLE:View.GONE);


        // A null or empty stored id is sent as an empty string.
        mPresenter.showad("suanming.xingzuo.showad","suanming", TextUtils.isEmpty(AppPreference.getInstance().getId())? "": AppPreference.getInstance().getId(),5);



        // Only the layout manager is set here; the adapter is attached in successShow once the row
        // list exists.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    public static DVFragment newInstance() {
        DVFragment fragment = new DVFragment();
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }


    @Override
    public void successBanear(List<BannerItem> itemList) {
        // Row 0 is replaced with the banner row now holding itemList, and only that row is
        // redrawn; dvItemBan exists only when successShow chose the banner branch.
        dvItemBan.setList(itemList);
        list.set(0,dvItemBan);
        dvAdapter.notifyItemChanged(0);
    }

    @Override
    public void successLoad(List<LoanListItem> itemList) {
        // Entries whose content is exactly "0" go to the front, all others after the local
        // entries; e.g. local L1..L5 plus A("0"), B("x"), C("0") gives C, A, L1..L5, B.
        if (itemList.size()>0){
            for (LoanListItem loanListItem:itemList){
                if (!TextUtils.isEmpty(loanListItem.getContent())) {
                    if (loanListItem.getContent().equals("0")) {
                        this.loanListItem.add(0, loanListItem);
                    } else {
                        this.loanListItem.add(loanListItem);
                    }
                }else {
                    this.loanListItem.add(loanListItem);
                }
            }
            dvItemGrild.setLoanListItems(this.loanListItem);
            list.set(1,dvItemGrild);
            dvAdapter.notifyItemChanged(1);
        }else {
            // An empty reply still refreshes row 1, so the grid shows at least the local entries.
            dvItemGrild.setLoanListItems(this.loanListItem);
            list.set(1,dvItemGrild);
            dvAdapter.notifyItemChanged(1);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @LoginFilter(loginDefine = 0)
    @OnClick(R.id.message)
    public void setMessage(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), MessageActivity.class);
        launchActivity(intent);
    }
    @Override
    public void successShow(ShowAdData showAdData) {
        // Both lists are recreated on each call, so a repeated reply rebuilds the rows instead of
        // adding to old ones.
        list=new ArrayList<>();
        loanListItem=new ArrayList<>();
        // The ad row (type 3) is used only when the reply's data has videoswitch equal to "1"; a
        // null reply, null data or any other value gives a banner row plus a banner request.
        if (showAdData!=null&&showAdData.getData()!=null&&"1".equals(showAdData.getData().getVideoswitch())) {
            DVItem dvItem=new DVItem(3);
            dvItem.setShowAdResponse(showAdData.getData());
            list.add(dvItem);
        }else {
            dvItemBan = new DVItem(1);
            list.add(dvItemBan);
            mPresenter.getBanner("suanming.xingzuo.banner","suanming");

        }


        // The grid row lands at index 1 in both branches, which every later list.set(1, ...)
        // relies on.
        dvItemGrild=new DVItem(2);
        list.add(dvItemGrild);
        // The adapter gets this same list object, so later list.set calls followed by
        // notifyItemChanged update it in place.
        dvAdapter=new DVAdapter(list);
        recyclerView.setAdapter(dvAdapter);
        // Five fixed entries with local images; their titles must match the cases in DVAdapter's
        // grid click switch to open their screens.
        LoanListItem item=new LoanListItem();
        item.setTitle("星座配对");
        item.setImageLocal(R.mipmap.home_type0);
        loanListItem.add(item);
        LoanListItem item1=new LoanListItem();
        item1.setTitle("血型配对");
        item1.setImageLocal(R.mipmap.home_type1);
        loanListItem.add(item1);
        LoanListItem item2=new LoanListItem();
        item2.setTitle("八字测算");
        item2.setImageLocal(R.mipmap.home_type2);
        loanListItem.add(item2);
        LoanListItem item3=new LoanListItem();
        item3.setTitle("周公解梦");
        item3.setImageLocal(R.mipmap.home_type3);
        loanListItem.add(item3);
        LoanListItem item4=new LoanListItem();
        item4.setTitle("每日一签");
        item4.setImageLocal(R.mipmap.home_type4);
        loanListItem.add(item4);
       // In audit mode only the local entries are shown; otherwise products are requested and
       // merged by successLoad.
       if (AuditItem.isIsAudit()){
           dvItemGrild.setLoanListItems(loanListItem);
           list.set(1,dvItemGrild);
           dvAdapter.notifyItemChanged(1);

       }else {
           mPresenter.product("suanming.xingzuo.product","suanming");
       }

    }


}
