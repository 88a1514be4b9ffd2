/*
 * Binds one ZodiacItemItem to both TabFragment and TabFragmentFragment, each hosted in a fresh
 * FragmentActivity. It checks that both show the same five star marks and four texts.
 */
package com.example.zy.zy.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.home.mvp.model.entiy.ZodiacItemItem;
import com.example.zy.zy.home.mvp.ui.fragment.TabFragment;
import com.example.zy.zy.home.mvp.ui.fragment.TabFragmentFragment;
import com.example.zy.zy.widget.StarBar;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TabFragmentTest extends AppTestBase {

    /** Star marks: "…：80%" gives 4, 99% still 4 (whole stars, cut), 20% one, health "健康指数：80" (no %) 4. */
    @Test
    public void readingFragmentsShowStarsAndTexts() {
        // Gson accepts the unquoted keys and single-quoted values here.
        ZodiacItemItem reading = new Gson().fromJson("{multiple:'综合指数：80%',love:'爱情指数：99%',work:'工作指数：20%',"
                + "fortune:'财运指数：0%',health:'健康指数：80',direction:'东南',luckynumber:'7',luckycolor:'红色',advise:'宜出行'}",
                ZodiacItemItem.class);
        for (Fragment f : new Fragment[]{TabFragment.newInstance(reading), TabFragmentFragment.newInstance(reading)}) {
            FragmentActivity host = launch(FragmentActivity.class);
            // commitNow runs the transaction at once, so getView is set on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            View v = f.getView();
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.multiple, R.id.love, R.id.work, R.id.fortune, R.id.health})
                shown.append((int) ((StarBar) v.findViewById(id)).getStarMark());
            for (int id : new int[]{R.id.direction, R.id.luckynumber, R.id.luckycolor, R.id.advise})
                shown.append('|').append(((TextView) v.findViewById(id)).getText());
            // Traced: 80 → 4, 99 → 4, 20 → 1, 0 → 0, and health 80 → 4, then the four texts.
            assertEquals("44104|东南|7|红色|宜出行", shown.toString());
        }
    }
}
