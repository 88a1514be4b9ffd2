/*
 * Shows one zodiac item's ratings and lucky details on a tab page. newInstance stores the item as
 * a Parcelable under the key "DATA". onCreateView inflates the layout and binds the view fields
 * through ButterKnife. If the item is present, init then turns each percentage text into a
 * whole-star mark and fills the text views. onDestroyView releases the bindings, so the view
 * fields hold views only between those two calls.
 */
package com.example.zy.zy.home.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zy.zy.R;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItemItem;
import com.example.zy.zy.widget.StarBar;

public class TabFragment extends Fragment {
    private ZodiacItemItem zodiacItemItem;
    @BindView(R.id.multiple)
    StarBar multiple;
    @BindView(R.id.work)
    StarBar work;
    @BindView(R.id.love)
    StarBar love;
    @BindView(R.id.fortune)
    StarBar fortune;
    @BindView(R.id.health)
    StarBar health;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.luckynumber)
    TextView luckynumber;
    @BindView(R.id.luckycolor)
    TextView luckycolor;
    @BindView(R.id.advise)
    TextView advise;
    private Unbinder unbinder;

    /**
     * Arguments are restored when the system recreates a fragment, unlike constructor parameters,
     * and the key here must match the one read in onCreateView.
     */
    public static TabFragment newInstance(ZodiacItemItem zodiacItemItem) {
        TabFragment tabFragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", zodiacItemItem);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        // Binding must come before init, because init writes straight into these view fields.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // getArguments is not null-checked, so the fragment must be built through newInstance;
        // when the item is missing, the views keep their layout defaults.
        if (bundle.getParcelable("DATA") != null) {
            zodiacItemItem = bundle.getParcelable("DATA");
            init();
        }
        return view;
    }

    public void init() {
        multiple.setIntegerMark(true);
        // Worked example: a value ending in ：85% gives "85", and 85 / 20 = 4 by integer division,
        // so marks move in whole steps of 20 percent.
        multiple.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getMultiple())) / 20);
        work.setIntegerMark(true);
        work.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getWork())) / 20);
        love.setIntegerMark(true);
        love.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getLove())) / 20);
        fortune.setIntegerMark(true);
        fortune.setStarMark(Integer.parseInt(subStarBar(zodiacItemItem.getFortune())) / 20);
        health.setIntegerMark(true);
        // Unlike the other four ratings, the health text is not cut at a percent sign, so its part
        // after the full-width colon must be digits only or parseInt throws.
        String[] strs = zodiacItemItem.getHealth().split("：");
        health.setStarMark(Integer.parseInt(strs[1]) / 20);
        direction.setText(zodiacItemItem.getDirection());
        luckynumber.setText(zodiacItemItem.getLuckynumber());
        luckycolor.setText(zodiacItemItem.getLuckycolor());
        advise.setText(zodiacItemItem.getAdvise());
    }

    /**
     * Returns the text between the first full-width colon and the first percent sign; the input
     * needs text after a colon, or the index 1 lookup fails.
     */
    private String subStarBar(String str) {
        String[] strs = str.split("：");
        return strs[1].split("%")[0];
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; zodiacItemItem is kept for a later onCreateView.
        unbinder.unbind();
    }
}
