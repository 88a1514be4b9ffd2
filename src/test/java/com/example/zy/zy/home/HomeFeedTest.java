/*
 * Tests the home feed in HomeTabActivity against the local test server. Each expectation is
 * fetched through server() with the same signed parameters the app uses, then compared with what
 * the bound rows show. Rows are addressed by adapter position: 0 banner, 1 sign card, 3 city and
 * weather, 4 almanac, 5 news, 6 footer. row() scrolls each one into view before use. open() must
 * run first, because it sets list and home and waits until the first news page and the other rows'
 * data are bound.
 */
package com.example.zy.zy.home;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zy.zy.AppTestBase;
import com.example.zy.zy.R;
import com.example.zy.zy.api.Api;
import com.example.zy.zy.api.AppPreference;
import com.example.zy.zy.dv.mvp.ui.activity.MessageWebviewActivity;
import com.example.zy.zy.dv.mvp.ui.activity.ZGDreamActivity;
import com.example.zy.zy.home.mvp.ui.activity.CalendarViewActivity;
import com.example.zy.zy.home.mvp.ui.activity.HomeTabActivity;
import com.example.zy.zy.home.mvp.ui.activity.SelectionOfConstellationsActivity;
import com.example.zy.zy.home.mvp.ui.fragment.HomeFragment;
import com.example.zy.zy.home.mvp.ui.fragment.adapter.HomeAdapter;
import com.example.zy.zy.login.mvp.ui.activity.LoginActivity;
import com.example.zy.zy.widget.BannerLayout;
import com.example.zy.zy.widget.StarBar;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFeedTest extends AppTestBase {
    /**
     * Set by open(); every row lookup goes through this list.
     */
    private RecyclerView list;
    private HomeFragment home;

    @Test
    public void feedShowsTheServersRowsAndOpensItsScreens() throws Exception {
        open();
        // position 3 says videoswitch "0": the banner row with the server's HPG banners
        int hpg = 0;
        // Counts the banners of type HPG. Only those are expected in the home banner pager.
        JSONArray banners = server("banner").getJSONArray("data");
        for (int i = 0; i < banners.length(); i++) if (banners.getJSONObject(i).getString("type").equals("HPG")) hpg++;
        // The banner layout's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) row(0).findViewById(R.id.banner)).getChildAt(0);
        assertEquals(hpg, pager.getAdapter().getCount());
        assertEquals("水瓶座", text(row(1), R.id.textname));
        // With no swipe yet, the carousel sits at position 0, which shows the reading for code
        // 411.
        assertEquals(expected(411), card());
        // Computed before swiping, so the wait compares against fixed text. Position 5 maps to
        // code 399 + 5 = 404.
        String sign404 = expected(404);
        swipe(5);
        waitUntil(() -> sign404.equals(card()));

        JSONObject day = server("laohuangli").getJSONObject("data").getJSONArray("user").getJSONObject(0);
        // yi and ji are joined so one assertion covers both texts.
        assertEquals(day.getString("yi") + day.getString("ji"), text(row(4), R.id.yitext) + text(row(4), R.id.jitext));
        // After open(), the city shown is the name the server gives for these coordinates.
        assertEquals(server("lbs", "lat", "39", "lng", "121").getJSONObject("data").getString("name"), text(row(3), R.id.city));
        // The first weather card shows the first forecast day for that city.
        assertEquals(weather(text(row(3), R.id.city)).getJSONObject(0).getString("predictDate"), text(weatherCard(0), R.id.tianqi_data));
        pickCity("上海");
        // a blank pick changes nothing
        click(row(3).findViewById(R.id.city));
        ((OnPickListener) field(field(picker(), "picker"), "listener")).onPick(1, new City("", "", "", ""));
        shadowOf(getMainLooper()).idle();
        assertEquals("上海", text(row(3), R.id.city));

        // news: page 1, load more adds page 2, the empty page 3 ends it
        JSONArray p1 = news(1), p2 = news(2);
        String last1 = p1.getJSONObject(p1.length() - 1).getString("title"), last2 = p2.getJSONObject(p2.length() - 1).getString("title");
        String shown = texts(row(5));
        assertTrue(shown.contains(last1) && !shown.contains(last2));
        // tags of different classes keep their own border colours: no shared drawable state
        RecyclerView entries = row(5).findViewById(R.id.news_recycler);
        assertNotSame(entries.getChildAt(0).findViewById(R.id.classname).getBackground().getConstantState(),
                entries.getChildAt(1).findViewById(R.id.classname).getBackground().getConstantState());
        // Scrolling to row 6 shows the footer, which loads page 2 and then the empty page 3. The
        // empty page turns the footer text into its no-more text.
        waitUntil(() -> "没有更多了".equals(((TextView) row(6)).getText().toString()));
        assertTrue(texts(row(5)).contains(last2));
        // the list ads (type "4") follow the news entries, after the single ad
        waitUntil(() -> texts(row(5)).indexOf(last2) < texts(row(5)).indexOf("每日好运签|情感专栏|风水小知识"));

        // While logged out, the news entry and the sign name both open the login screen instead.
        click(newsEntry());
        assertStarted(LoginActivity.class);
        click(row(1).findViewById(R.id.textname));
        assertStarted(LoginActivity.class);
        AppPreference.getInstance().setIsLogin(true);
        click(newsEntry());
        // Logged in, the entry opens a page with the first page-1 entry's title and titleurl as
        // the extras title and url.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(p1.getJSONObject(0).getString("title") + " " + p1.getJSONObject(0).getString("titleurl"),
                page.getStringExtra("title") + " " + page.getStringExtra("url"));
        click(row(1).findViewById(R.id.textname));
        assertStarted(SelectionOfConstellationsActivity.class);
        click(row(4).findViewById(R.id.laohuangli));
        assertStarted(CalendarViewActivity.class);
        click(row(2).findViewById(R.id.zhougong));
        assertStarted(ZGDreamActivity.class);
        // Clicks the first page of the banner pager.
        click(((ViewPager) ((ViewGroup) row(0).findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        assertStarted(MessageWebviewActivity.class);

        String sign411 = expected(411);
        // Scrolls the sign row into view before the refresh.
        row(1);
        // Refreshing puts the sign card back to the code 411 reading, after the earlier swipe to
        // 404.
        home.onRefresh();
        waitUntil(() -> sign411.equals(card()));
        // news starts over at page 1 (read from the adapter: scrolling to the footer would load page 2 again)
        waitUntil(() -> ((HomeAdapter) list.getAdapter()).getData().get(5).getLists().size() == p1.length());
    }

    @Test
    public void signCarouselPositionsMapToZodiacCodes() {
        open();
        // p runs 1 to 12, so pos runs 1 to 11 and then 0. Position 0 is the start position, so it
        // is tested last, once the carousel has moved away. Traced: pos 1 → 412, pos 5 → 404, pos
        // 11 → 410, pos 0 → 411.
        for (int p = 1; p <= 12; p++) {
            int pos = p % 12;
            String want = expected(pos == 0 ? 411 : pos == 1 ? 412 : 399 + pos);
            swipe(pos);
            waitUntil(() -> want.equals(card()));
        }
    }

    @Test
    public void weatherCardsShowTheServersForecastWithItsIcon() throws Exception {
        open();
        // keys and icons pair by index.
        String[] keys = {"多云", "雷", "霾", "沙尘", "雾", "雪", "阴", "雨", "晴"};
        int[] icons = {R.mipmap.tianqi_duoyun, R.mipmap.tianqi_lei, R.mipmap.tianqi_mai, R.mipmap.tianqi_shachen,
                R.mipmap.tianqi_wu, R.mipmap.tianqi_xue, R.mipmap.tianqi_yin, R.mipmap.tianqi_yu, R.mipmap.tianqi_qing};
        for (String city : new String[]{"哈尔滨", "北京", "西安", "成都", "杭州", "广州"}) {
            pickCity(city);
            JSONArray days = weather(city);
            for (int i = 0; i < days.length(); i++) {
                JSONObject d = days.getJSONObject(i);
                // icon stays 0 when the day condition contains none of the keys.
                int day = d.getInt("tempDay"), night = d.getInt("tempNight"), icon = 0;
                // The loop runs from last to first, so the earliest key that matches wins. A
                // condition containing both 雷 and 雨 sets the 雨 icon first, then the 雷 icon.
                for (int k = keys.length - 1; k >= 0; k--) if (d.getString("conditionDay").contains(keys[k])) icon = icons[k];
                View card = weatherCard(i);
                // tempbig is the higher of the day and night values. qujian is low-high with ℃,
                // two spaces, then the day wind direction, e.g. 3-12℃  北风.
                assertEquals(String.valueOf(Math.max(day, night)), text(card, R.id.tempbig));
                assertEquals(Math.min(day, night) + "-" + Math.max(day, night) + "℃  " + d.getString("windDirDay"), text(card, R.id.qujian));
                assertEquals(d.getString("conditionDay"), text(card, R.id.conditionDay));
                // The loaded icon resource is read from the model field of the image view's tag.
                assertEquals(icon, field(card.findViewById(R.id.tianqi_image).getTag(), "model"));
            }
        }
    }

    private void open() {
        // Coarse location is granted before launch so the location-based city lookup can run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeTabActivity activity = launch(HomeTabActivity.class);
        home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        list = activity.findViewById(R.id.recyclerView);
        // page 1 of the news first, so that no scrolling shows the load-more footer before it
        waitUntil(() -> list.getAdapter() != null && ((HomeAdapter) list.getAdapter()).getData().get(5).getLists() != null);
        // Waits for the sign advice and the almanac yi text. It also waits for a real city name,
        // one that is neither empty nor the pick_city prompt.
        waitUntil(() -> !text(row(1), R.id.advise).isEmpty() && !text(row(4), R.id.yitext).isEmpty()
                && !text(row(3), R.id.city).equals(home.getString(R.string.pick_city)) && !text(row(3), R.id.city).isEmpty());
    }

    private void pickCity(String city) {
        // Opens the city picker, idles so the dialog fragment is shown, then clicks the entry with
        // this city's text.
        row(3).findViewById(R.id.city).performClick();
        shadowOf(getMainLooper()).idle();
        findText(picker().getView(), city).performClick();
        waitUntil(() -> city.equals(text(row(3), R.id.city)));
    }

    private DialogFragment picker() {
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag("CityPicker");
    }

    private View weatherCard(int i) {
        // The weather cards live in the BannerLayout's inner RecyclerView.
        RecyclerView cards = ((BannerLayout) row(3).findViewById(R.id.bannerLayout)).mRecyclerView;
        cards.scrollToPosition(i);
        shadowOf(getMainLooper()).idle();
        return cards.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Row i of the feed, scrolled into view (the list binds only what is on screen). */
    private View row(int i) {
        // Scrolls and idles on every check until a holder exists for i, since rows may still be
        // arriving from the server.
        waitUntil(() -> {
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private View newsEntry() {
        return ((RecyclerView) row(5).findViewById(R.id.news_recycler)).getChildAt(0).findViewById(R.id.linear);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Drags the sign carousel so that pos sits (nearly) in the centre and lets it snap, as a swipe does. */
    private void swipe(int pos) {
        RecyclerView c = ((BannerLayout) row(1).findViewById(R.id.bannerLayout)).mRecyclerView;
        c.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        View v = c.getLayoutManager().findViewByPosition(pos);
        // Scrolls by the distance from the item's centre to the carousel's centre, plus 1 pixel,
        // so the snap still has to settle it. With left 100, right 300 and width 400, that is (400
        // - 400) / 2 + 1 = 1.
        c.smoothScrollBy((v.getLeft() + v.getRight() - c.getWidth()) / 2 + 1, 0);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertStarted(Class<?> type) {
        // Consumes the next queued start.
        assertEquals(type.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The sign card as shown: five star counts, direction, lucky number, colour, advice. */
    private String card() {
        View v = row(1);
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.multiple, R.id.love, R.id.work, R.id.fortune, R.id.health})
            b.append((int) ((StarBar) v.findViewById(id)).getStarMark()).append(' ');
        for (int id : new int[]{R.id.direction, R.id.luckynumber, R.id.luckycolor, R.id.advise}) b.append(text(v, id)).append('|');
        return b.toString();
    }

    /** The same, computed from the server's today reading for the code. */
    private static String expected(int code) {
        try {
            // The expected values come from the today reading in the server's zodiac response for
            // this code.
            JSONObject r = server("zodiac", "code", String.valueOf(code)).getJSONObject("data").getJSONObject("today");
            StringBuilder b = new StringBuilder();
            for (String k : new String[]{"multiple", "love", "work", "fortune", "health"})
                b.append(Integer.parseInt(r.getString(k).replaceAll("\\D", "")) / 20).append(' ');
            for (String k : new String[]{"direction", "luckynumber", "luckycolor", "advise"}) b.append(r.getString(k)).append('|');
            return b.toString();
        } catch (Exception e) {
            // Wrapped so callers and wait lambdas need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static JSONArray weather(String city) throws Exception {
        return server("weather", "city", city).getJSONObject("data").getJSONArray("forecast");
    }

    private static JSONArray news(int page) throws Exception {
        return server("news", "page", String.valueOf(page), "pagesize", "20").getJSONObject("data").getJSONArray("stockmixnews");
    }

    private static JSONObject server(String method, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Api.params builds the signed form for the prefixed method, with two null arguments.
        // Values are URL-encoded as UTF-8, and the trailing & is left in.
        for (Map.Entry<String, String> e : Api.params("suanming.xingzuo." + method, null, null, fields).entrySet())
            form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/api").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        // The \A delimiter makes the whole response body one token.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
