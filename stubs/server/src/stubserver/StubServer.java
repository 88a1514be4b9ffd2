// Stand-in for the app's own server: a plain JDK HTTP server (routes, form/multipart parsing, placeholder pictures).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class StubServer implements HttpHandler {
    static final Charset UTF8 = StandardCharsets.UTF_8, LATIN1 = StandardCharsets.ISO_8859_1;
    static final Pattern IMG = Pattern.compile("/img/([\\w-]+)\\.png"), FILE = Pattern.compile("/files/([\\w-]+(\\.\\w+)?)"),
            PAGE = Pattern.compile("/([\\w-]+)\\.html");
    final HttpServer http;
    final Api api;
    final String base;
    final Path files;
    final Map<String, byte[]> pngs = new HashMap<>();

    StubServer(HttpServer h, File data) throws IOException {
        http = h;
        base = "http://127.0.0.1:" + h.getAddress().getPort() + "/";
        files = Files.createTempDirectory("stubserver-files");
        api = new Api(data, base);
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer s = new StubServer(h, dataDir);
        h.createContext("/", s);
        h.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        File[] l = files.toFile().listFiles();
        if (l != null) for (File f : l) f.delete();
        files.toFile().delete();
    }

    public static void main(String[] a) throws IOException {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 18080, new File(a.length > 1 ? a[1] : "stubs/server/data"));
        System.out.println("stub server listening on " + s.base);
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        try {
            String p = x.getRequestURI().getPath(), page;
            Matcher m;
            if (p.equals("/api")) {
                Map<String, String> f = new HashMap<>();
                form(x.getRequestURI().getRawQuery(), f);
                form(new String(body(x), UTF8), f);
                send(x, 200, "application/json; charset=utf-8", api.call(f).getBytes(UTF8));
            } else if (p.equals("/upload")) {
                send(x, 200, "application/json; charset=utf-8", upload(x).getBytes(UTF8));
            } else if ((m = IMG.matcher(p)).matches()) {
                send(x, 200, "image/png", png(m.group(1)));
            } else if ((m = FILE.matcher(p)).matches() && Files.isRegularFile(files.resolve(m.group(1)))) {
                String t = URLConnection.guessContentTypeFromName(m.group(1));
                send(x, 200, t == null ? "application/octet-stream" : t, Files.readAllBytes(files.resolve(m.group(1))));
            } else if ((m = PAGE.matcher(p)).matches() && (page = api.page(m.group(1))) != null) {
                send(x, 200, "text/html; charset=utf-8", page.getBytes(UTF8));
            } else {
                send(x, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF8));
            }
        } catch (Exception e) {
            send(x, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF8));
        }
    }

    /** Multipart upload: a field "id" and one file part (named by the id) that is stored under the temp dir. */
    String upload(HttpExchange x) throws IOException {
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        byte[] body = body(x);
        return Api.answer(() -> {
            if (!b.find()) throw new Api.Refuse(401, "参数错误");
            String s = new String(body, LATIN1), bd = "--" + b.group(1), id = null, name = null;
            byte[] file = null;
            for (int i = s.indexOf(bd); i >= 0; ) {
                int st = i + bd.length(), h = s.indexOf("\r\n\r\n", st), nx = h < 0 ? -1 : s.indexOf("\r\n" + bd, h + 4);
                if (s.startsWith("--", st) || nx < 0) break;
                String head = new String(s.substring(st, h).getBytes(LATIN1), UTF8), pn = attr(head, "name"), fn = attr(head, "filename");
                byte[] v = s.substring(h + 4, nx).getBytes(LATIN1);
                if (fn == null && "id".equals(pn)) id = new String(v, UTF8).trim();
                else if (fn != null && (file == null || id != null && id.equals(pn))) { file = v; name = fn; }
                i = nx + 2;
            }
            Map<String, Object> u = api.user(id);
            if (file == null) throw new Api.Refuse(401, "没有文件");
            Matcher e = Pattern.compile("\\.(\\w{1,5})$").matcher(name);
            String stored = "u" + id + "_" + (++api.uploads) + (e.find() ? "." + e.group(1).toLowerCase() : ".jpg");
            Files.write(files.resolve(stored), file);
            u.put("headPortrait", base + "files/" + stored);
            return Api.map("url", u.get("headPortrait"));
        });
    }

    static String attr(String head, String a) {
        Matcher m = Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** One solid colour per name, picked from the name's hash. */
    byte[] png(String n) throws IOException {
        byte[] b = pngs.get(n);
        if (b == null) {
            BufferedImage im = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
            int c = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
            for (int y = 0; y < 120; y++) for (int x = 0; x < 240; x++) im.setRGB(x, y, c);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            pngs.put(n, b = o.toByteArray());
        }
        return b;
    }

    static void form(String s, Map<String, String> p) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] body(HttpExchange x) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        InputStream in = x.getRequestBody();
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
