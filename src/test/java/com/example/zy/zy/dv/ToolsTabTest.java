/*
 * Drives the tools tab of HomeTabActivity: its banner row, the grid that merges server products
 * with five local entries, the screens those entries open, and the message red dot. Tests read the
 * grid's laid-out cells and the DVAdapter data. productMergeOrder calls successShow and
 * successLoad directly to check the merge order without the server.
 */
package com.example.zy.zy.dv;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.model.entiy.DVItem;
import com.example.zy.zy.dv.mvp.model.entiy.LoanListItem;
import com.example.zy.zy.dv.mvp.model.entiy.PushEventMessage;
import com.example.zy.zy.dv.mvp.ui.activity.MessageActivity;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.fragment.DVFragment;
import com.example.zy.zy.dv.mvp.ui.fragment.adapter.DVAdapter;
import com.example.zy.zy.home.mvp.ui.activity.BloodGroupPairingActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen 3000dp tall lets the RecyclerViews lay out every row and cell, because getChildCount
 * counts only attached children.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class ToolsTabTest extends AppTestBase {
    /**
     * Titles of the local entries, in the order the grid shows them.
     */
    private static final String LOCAL = "星座配对, 血型配对, 八字测算, 周公解梦, 每日一签";

    /** Banner row (server position 5: videoswitch "0"), the merged grid, its entries, message button, red dot. */
    @Test
    public void toolsTab() {
        AppPreference.getInstance().setIsLogin(true);
        HomeTabActivity a = launch(HomeTabActivity.class);
        DVFragment f = open(a);
        View v = f.getView();
        // Waits for all 11 cells and for the first adapter item's list, which feeds the banner
        // once the server answers.
        waitUntil(() -> cells(v).size() == 11 && data(f).get(0).getList() != null);
        assertEquals(4, data(f).get(0).getList().size());
        assertTrue(v.findViewById(R.id.banner).isShown());
        assertEquals("每日黄历, 事业运势, 姓名测试, " + LOCAL + ", 八字合婚, 财运测算, 桃花运势", titles(v));

        // In the order asserted above, cell 4 is 血型配对, cell 2 is 姓名测试 and cell 5 is 八字测算; next()
        // removes each intent as it is checked.
        cells(v).get(4).performClick();
        assertEquals(BloodGroupPairingActivity.class.getName(), next().getComponent().getClassName());
        cells(v).get(2).performClick();
        Intent web = next();
        assertEquals(MessageWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/product1.html"));
        // This entry starts no screen; the test checks instead that the view with id dv ends up
        // selected.
        cells(v).get(5).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.findViewById(R.id.dv).isSelected());

        View dot = v.findViewById(R.id.red_text);
        // Posting a PushEventMessage(true) shows the dot, and opening MessageActivity hides it
        // once the looper runs.
        EventBus.getDefault().post(new PushEventMessage(true));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        v.findViewById(R.id.message).performClick();
        assertEquals(MessageActivity.class, followStarted().getClass());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** successLoad: content "0" entries go to the front in reverse order, others (empty content too) after; none: locals. */
    @Test
    public void productMergeOrder() {
        DVFragment f = open(launch(HomeTabActivity.class));
        waitUntil(() -> cells(f.getView()).size() == 11);
        // Trace: A to E have contents 0, empty, 0, 1, 0. This puts E, C, A first, then the locals,
        // then B and D in their given order. An empty list leaves only the locals.
        f.successShow(null);
        f.successLoad(Arrays.asList(item("A", "0"), item("B", ""), item("C", "0"), item("D", "1"), item("E", "0")));
        assertEquals("E, C, A, " + LOCAL + ", B, D", grid(f));
        f.successShow(null);
        f.successLoad(new ArrayList<>());
        assertEquals(LOCAL, grid(f));
    }

    private static DVFragment open(HomeTabActivity a) {
        a.findViewById(R.id.mode).performClick();
        shadowOf(getMainLooper()).idle();
        return (DVFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof DVFragment).findFirst().get();
    }

    private static List<DVItem> data(DVFragment f) {
        return ((DVAdapter) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static String grid(DVFragment f) {
        // Item 1 of the adapter data holds the grid's entries.
        return data(f).get(1).getLoanListItems().stream().map(LoanListItem::getTitle).collect(Collectors.joining(", "));
    }

    private static LoanListItem item(String title, String content) {
        // Built through Gson, so the fields are set without setters; title and content are spliced
        // into the JSON text unescaped.
        return new Gson().fromJson("{\"title\":\"" + title + "\",\"content\":\"" + content + "\"}", LoanListItem.class);
    }

    private static List<View> cells(View v) {
        List<View> l = new ArrayList<>();
        RecyclerView grid = v.findViewById(R.id.grild_recyver);
        // A missing grid yields an empty list, so waitUntil can poll before the fragment has its
        // views.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) l.add(grid.getChildAt(i));
        return l;
    }

    private static String titles(View v) {
        return cells(v).stream().map(c -> ((TextView) c.findViewById(R.id.title)).getText()).collect(Collectors.joining(", "));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
