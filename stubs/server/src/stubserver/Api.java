// Stand-in for the app's own server: the API methods, answered from the data files and computed from sign, date and city.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

class Api {
    static class Refuse extends RuntimeException {
        final int state;

        Refuse(int state, String msg) {
            super(msg);
            this.state = state;
        }
    }

    interface Call {
        Object get() throws IOException;
    }

    /** Solar-term day of each month on which the month branch changes (approximate, 立春 = Feb 4). */
    static final int[] TERM = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    static final String[] WIND = {"北风", "西北风", "东北风", "西风", "南风", "东南风", "东风", "西南风"}, BLOOD = {"A", "B", "O", "AB"};
    final File dir;
    final String base;
    final Map<String, String[]> ads = new HashMap<>(), cities = new LinkedHashMap<>();
    final Map<String, List<String>> lists = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    final Map<String, Integer> times = new HashMap<>(), reads = new HashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final List<String[]> banners, products, adlist, signs, elements, blood, officers, news;
    int uploads;

    Api(File dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        for (String[] r : tsv("showad.tsv")) ads.put(r[0], r);
        for (String[] r : tsv("cities.tsv")) cities.put(r[0], r);
        for (String[] r : tsv("fortune.tsv")) {
            List<String> l = lists.computeIfAbsent(r[0], k -> new ArrayList<>());
            l.addAll(Arrays.asList(r).subList(1, r.length));
        }
        banners = tsv("banner.tsv");
        products = tsv("product.tsv");
        adlist = tsv("adlist.tsv");
        signs = tsv("signs.tsv");
        elements = tsv("elements.tsv");
        blood = tsv("blood.tsv");
        officers = tsv("almanac.tsv");
        news = tsv("news.tsv");
        for (String[] r : banners) pages.put(r[2], r[1]);
        for (String[] r : products) pages.put(r[2], r[0]);
        for (String[] r : adlist) pages.put(r[3], r[2]);
        for (int i = 0; i < news.size(); i++) pages.put("news" + (i + 1), news.get(i)[1]);
    }

    List<String[]> tsv(String n) throws IOException {
        List<String[]> l = new ArrayList<>();
        for (String s : Files.readAllLines(new File(dir, n).toPath(), StandardCharsets.UTF_8))
            if (!s.trim().isEmpty() && !s.startsWith("#")) l.add(s.split("\t"));
        return l;
    }

    /** Checks the signature, then answers the method named in the form. */
    String call(Map<String, String> p) {
        return answer(() -> {
            TreeMap<String, String> t = new TreeMap<>(p);
            String key = t.remove("key");
            StringBuilder s = new StringBuilder();
            for (String v : t.values()) s.append(v).append('@');
            if (key == null || !key.equalsIgnoreCase(md5(s.toString().replace("null@", "")))) throw new Refuse(403, "签名错误");
            String m = String.valueOf(p.get("method")), x = m.startsWith("suanming.xingzuo.") ? m.substring(17)
                    : m.startsWith("suanming.xzysuser.") ? "user." + m.substring(18) : "";
            switch (x) {
                case "showad": return showad(p.get("position"));
                case "banner": return rows(banners, r -> map("type", r[0], "title", r[1], "url", url(r[2]), "picture", img(r[3])));
                case "product": return rows(products, r -> map("title", r[0], "content", r[1], "platformUrl", url(r[2]), "image", img(r[3])));
                case "adlist": return rows(adlist, r -> map("type", r[0], "ad_sort", r[1], "logo", img(r[4]), "title", r[2], "url", url(r[3])));
                case "zodiac": return zodiac(p.get("code"));
                case "laohuangli": return laohuangli(p.get("date"));
                case "lbs": return lbs(p.get("lat"), p.get("lng"));
                case "weather": return weather(p.get("city"));
                case "matche": return matche(p.get("left"), p.get("right"));
                case "addtimes": return addtimes(p.get("adcode"));
                case "news": return news(p.get("page"), p.get("pagesize"));
                case "menu": return map("url", base + "kefu.html");
                case "user.login": return login(p.get("phone"));
                case "user.getuserinfo": return user(p.get("id"));
                case "user.setuserinfo": return setuser(p);
                default: throw new Refuse(404, "未知方法");
            }
        });
    }

    static String answer(Call c) {
        try {
            return json(map("state", 400, "msg", "成功", "data", c.get()));
        } catch (Refuse r) {
            return json(map("state", r.state, "msg", r.getMessage(), "data", null));
        } catch (IOException e) {
            return json(map("state", 500, "msg", String.valueOf(e), "data", null));
        }
    }

    Object showad(String pos) {
        String[] r = ads.get(pos);
        if (r == null) throw new Refuse(404, "未知广告位");
        return map("videoswitch", r[1], "platform", Integer.valueOf(r[2]), "ad", r[3]);
    }

    Object zodiac(String code) {
        int c = num(code, 0);
        if (c < 401 || c > 412) throw new Refuse(404, "未知星座");
        String sign = signs.get((c - 399) % 12)[0];
        LocalDate d = LocalDate.now();
        return map("today", reading(sign, "day", d), "tomorrow", reading(sign, "day", d.plusDays(1)),
                "week", reading(sign, "week", d.minusDays(d.getDayOfWeek().getValue() - 1)),
                "month", reading(sign, "month", d.withDayOfMonth(1)), "year", reading(sign, "year", d.withDayOfYear(1)));
    }

    /** One period's reading, seeded by sign, period and the period's first day. */
    Map<String, Object> reading(String sign, String period, LocalDate start) {
        Random r = new Random((sign + period + start).hashCode());
        int love = 20 + r.nextInt(81), work = 20 + r.nextInt(81), money = 20 + r.nextInt(81), health = 20 + r.nextInt(81);
        int all = (love + work + money + health) / 4;
        return map("multiple", "综合指数：" + all + "%", "love", "爱情指数：" + love + "%", "work", "工作指数：" + work + "%",
                "fortune", "财运指数：" + money + "%", "health", "健康指数：" + health, "direction", pick("direction", r),
                "luckynumber", String.valueOf(1 + r.nextInt(9)), "luckycolor", pick("color", r), "advise", pick(all >= 60 ? "good" : "bad", r));
    }

    String pick(String list, Random r) {
        List<String> l = lists.get(list);
        return l.get(r.nextInt(l.size()));
    }

    /** Yi/ji from the day's 建除 officer (day branch against the solar month's branch), rotated by the day's stem. */
    Object laohuangli(String s) {
        LocalDate d = LocalDate.now();
        if (s != null && !s.trim().isEmpty()) {
            try {
                String[] a = s.trim().split("-");
                if (a.length != 3) throw new IllegalArgumentException();
                d = LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
            } catch (RuntimeException e) {
                throw new Refuse(401, "日期格式错误");
            }
        }
        int g = (int) Math.floorMod(d.toEpochDay() + 17, 60L), mo = d.getMonthValue();
        int monthBranch = (d.getDayOfMonth() >= TERM[mo - 1] ? mo : mo - 1) % 12;
        String[] o = officers.get(Math.floorMod(g % 12 - monthBranch, 12));
        List<String> yi = take(o[1], g % 10, 4 + g % 3), ji = take(o[2], g % 7, 3 + g % 3);
        ji.removeAll(yi);
        return map("user", Collections.singletonList(map("gongli", d.getYear() + "年" + mo + "月" + d.getDayOfMonth() + "日",
                "yi", String.join(" ", yi), "ji", String.join(" ", ji))));
    }

    static List<String> take(String s, int from, int n) {
        String[] a = s.split(" ");
        List<String> l = new ArrayList<>();
        for (int i = 0; i < Math.min(n, a.length); i++) l.add(a[(from + i) % a.length]);
        return l;
    }

    Object lbs(String lat, String lng) {
        double la, ln, best = Double.MAX_VALUE;
        try {
            la = Double.parseDouble(lat);
            ln = Double.parseDouble(lng);
        } catch (RuntimeException e) {
            throw new Refuse(401, "参数错误");
        }
        String[] near = null;
        for (String[] c : cities.values()) {
            double dy = la - Double.parseDouble(c[2]), dx = (ln - Double.parseDouble(c[3])) * Math.cos(Math.toRadians(la));
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                near = c;
            }
        }
        return map("name", near[0], "province", near[1]);
    }

    /** Five days from today; temperatures from latitude and season, weather drawn from city and date with a climate bias. */
    Object weather(String city) {
        String[] c = cities.get(city == null ? "" : city.trim().replaceAll("市$", ""));
        if (c == null) throw new Refuse(404, "没有找到该城市");
        double lat = Double.parseDouble(c[2]), lng = Double.parseDouble(c[3]), jan = 44 - 1.25 * lat, jul = 33 - 0.2 * lat;
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            Random r = new Random((c[0] + d).hashCode());
            int mo = d.getMonthValue(), x = r.nextInt(100);
            double t = (jan + jul) / 2 - (jul - jan) / 2 * Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0);
            boolean north = lat >= 33, summer = mo >= 6 && mo <= 8, winter = mo >= 11 || mo <= 2;
            int wet = (north ? 18 : 35) + (summer ? 15 : 0);
            String w = x < wet ? (t <= 2 ? "雪" : t >= 20 && r.nextBoolean() ? "雷阵雨" : "小雨")
                    : x < wet + 8 ? (north && mo >= 3 && mo <= 5 && lng < 118 ? "沙尘" : north && winter ? "霾" : "雾")
                    : x < wet + 25 ? "阴" : x < wet + 55 ? "多云" : "晴";
            int range = w.equals("晴") ? 10 : w.equals("多云") ? 8 : 5;
            int day = (int) Math.round(t + range / 2.0) + r.nextInt(5) - 2, night = day - range - r.nextInt(3);
            String wind = WIND[winter ? r.nextInt(4) : mo >= 5 && mo <= 8 ? 4 + r.nextInt(4) : r.nextInt(8)];
            days.add(map("predictDate", d.toString(), "conditionDay", w, "tempDay", String.valueOf(day),
                    "tempNight", String.valueOf(night), "windDirDay", wind));
        }
        return map("city", map("name", c[0], "province", c[1]), "forecast", days);
    }

    /** Blood groups from blood.tsv, signs composed from their elements' pair text (both tables list each pair once). */
    Object matche(String left, String right) {
        List<String> bl = Arrays.asList(BLOOD);
        if (bl.contains(left) && bl.contains(right)) {
            for (String[] r : blood)
                if (r[0].equals(left) && r[1].equals(right) || r[1].equals(left) && r[0].equals(right))
                    return map("shorttxt", r[3], "content", "<b>" + left + "型血 × " + right + "型血</b>（配对指数 " + r[2] + "）<br>" + r[4]);
        }
        String[] a = null, b = null;
        for (String[] s : signs) {
            if (s[0].equals(left)) a = s;
            if (s[0].equals(right)) b = s;
        }
        if (a == null || b == null) throw new Refuse(404, "没有找到配对");
        for (String[] r : elements) {
            boolean swap = !r[0].equals(a[1]) || !r[1].equals(b[1]);
            if (swap && (!r[0].equals(b[1]) || !r[1].equals(a[1]))) continue;
            String[] x = swap ? b : a, y = swap ? a : b;
            int score = Math.min(99, Integer.parseInt(r[2]) + Math.floorMod(a[0].hashCode() + b[0].hashCode(), 11) - 5);
            return map("shorttxt", "<b>" + left + "</b> × <b>" + right + "</b>：" + r[3] + "（配对指数 " + score + "）",
                    "content", r[4].replace("{LT}", x[2]).replace("{RT}", y[2]).replace("{L}", x[0]).replace("{R}", y[0]));
        }
        throw new Refuse(404, "没有找到配对");
    }

    Object addtimes(String code) {
        if (code == null || code.isEmpty()) throw new Refuse(401, "参数错误");
        return map("adcode", code, "times", times.merge(code, 1, Integer::sum));
    }

    Object news(String page, String size) {
        int p = num(page, 1), n = num(size, 10);
        if (p < 1 || n < 1) throw new Refuse(401, "参数错误");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<Object> l = new ArrayList<>();
        for (int i = (int) Math.min(news.size(), (p - 1L) * n); i < Math.min(news.size(), (long) p * n); i++) {
            String[] r = news.get(i);
            String id = String.valueOf(i + 1);
            int read = 300 + Math.floorMod(r[1].hashCode(), 50000) + reads.merge(id, 1, Integer::sum);
            l.add(map("id", id, "title", r[1], "titlepic", img("news" + id), "onclick", String.valueOf(read), "classid", r[0],
                    "smalltext", r[1], "lastdotime", String.valueOf(today - i * 21600L), "outlink", "", "titleurl", url("news" + id)));
        }
        return map("stockmixnews", l);
    }

    Object login(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refuse(402, "手机号格式错误");
        for (Map<String, Object> u : users.values()) if (phone.equals(u.get("phone_num"))) return u;
        String id = String.valueOf(users.size() + 1);
        Map<String, Object> u = map("id", id, "phone_num", phone, "nick_name", "", "headPortrait", "", "birthday_roma", "",
                "sex", "", "spouseSocialIdentity", "", "maritalStatus", "");
        users.put(id, u);
        return u;
    }

    Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        if (u == null) throw new Refuse(404, "用户不存在");
        return u;
    }

    /** Only the fields sent (non-empty) change. */
    Object setuser(Map<String, String> p) {
        Map<String, Object> u = user(p.get("id"));
        String[] f = {"nickName", "nick_name", "birthdayRoma", "birthday_roma", "sex", "sex", "socialIdentity",
                "spouseSocialIdentity", "maritalStatus", "maritalStatus"};
        for (int i = 0; i < f.length; i += 2) {
            String v = p.get(f[i]);
            if (v != null && !v.isEmpty()) u.put(f[i + 1], v);
        }
        return u;
    }

    /** kefu.html from the data dir; other pages are generated for the names the data files link to. */
    String page(String name) throws IOException {
        File f = new File(dir, name + ".html");
        if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        String t = pages.get(name);
        return t == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>"
                + t + "</h1><p>" + t + "</p></body></html>";
    }

    String url(String n) {
        return base + n + ".html";
    }

    String img(String n) {
        return base + "img/" + n + ".png";
    }

    interface Row {
        Object of(String[] r);
    }

    static List<Object> rows(List<String[]> t, Row f) {
        List<Object> l = new ArrayList<>();
        for (String[] r : t) l.add(f.of(r));
        return l;
    }

    static int num(String s, int dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        json(b, o);
        return b.toString();
    }

    static void json(StringBuilder b, Object o) {
        if (o == null || o instanceof Number) b.append(o);
        else if (o instanceof Map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                b.append(sep);
                json(b, String.valueOf(e.getKey()));
                b.append(':');
                json(b, e.getValue());
                sep = ",";
            }
            b.append(sep.equals("{") ? "{}" : "}");
        } else if (o instanceof Collection) {
            String sep = "[";
            for (Object e : (Collection<?>) o) {
                b.append(sep);
                json(b, e);
                sep = ",";
            }
            b.append(sep.equals("[") ? "[]" : "]");
        } else {
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
