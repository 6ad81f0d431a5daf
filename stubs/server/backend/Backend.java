/*
 * Replacement, for runs and tests, of the shop backend (user.php, dingdan.php, yingshou.php,
 * fuwu.php, xiaoxi.php), the IP look-up service (cityjson/) and the image hosts (photo/...) that
 * the app talks to. It loads one JSON data file (stubs/data/shop.json), keeps SMS codes, logins and
 * push switches in memory and computes every answer from the data and the request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on the JDK's com.sun.net.httpserver. Requests are matched on the end of their
 * path, since the app keeps the original path and only swaps scheme, host and port (system property
 * quanovia.server set to {@link #url()}). Every JSON answer carries code, 200 on success.
 */
public final class Backend {
    /** The secret util/AppUtil.encryptSign mixes into the SMS request's sign. */
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    /** The micro site link the app shares (MicroPresenter.getShareUrl); the QR code encodes it. */
    private static final String MICRO_SITE =
            "http://www.microsite.example//m/mobiles/index.html#/page/main?share=yes&id=";
    private static final int PAGE_SIZE = 10;
    private static final int SMS_PER_DAY = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Actions that work on one shop, picked by shanghuid. */
    private static final Set<String> SHOP_ROUTES = Set.of("user.php?zichan", "user.php?huiyuan",
            "user.php?yuangong", "yingshou.php?yingshou", "dingdan.php?dingdan", "fuwu.php?fuwu",
            "xiaoxi.php?xiaoxiliebiao");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path photoDir;
    private final Data data;
    private final List<Rec> records = new ArrayList<>();
    private final List<Rec> members = new ArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** Last code sent per phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Codes sent per phone and day. */
    private final Map<String, Integer> smsCounts = new HashMap<>();
    /** Push switches per shop, openid and biaoshi. */
    private final Map<String, String> switches = new HashMap<>();
    private final Random random = new Random();

    private Backend(int port, Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, Data.class);
        }
        for (List<String> row : data.records) {
            records.add(new Rec(data.recordColumns, row));
        }
        for (List<String> row : data.members) {
            members.add(new Rec(data.memberColumns, row));
        }
        photoDir = dataFile.toAbsolutePath().getParent().resolve("photo").normalize();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Loads the data file and starts serving on the port (0 picks a free one).
     */
    public static Backend start(int port, Path dataFile) {
        try {
            return new Backend(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts the replacement: args are the port (default 0) and the data file (default
     * stubs/data/shop.json); prints the URL to give as quanovia.server.
     */
    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Paths.get(args.length > 1 ? args[1] : "stubs/data/shop.json"));
        System.out.println(backend.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The requests received so far, each as path?query.
     */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            requests.add(query == null ? path : path + "?" + query);
            int photo = path.indexOf("/photo/");
            if (photo >= 0) {
                photo(ex, path.substring(photo + "/photo/".length()));
            } else if (path.contains("/cityjson")) {
                send(ex, 200, "application/javascript; charset=utf-8", cityJson(ex.getRemoteAddress().getAddress()));
            } else {
                Map<String, Object> answer = route(path.substring(path.lastIndexOf('/') + 1), query(query));
                boolean found = answer != null;
                byte[] body = gson.toJson(found ? answer : answer(404, null)).getBytes(StandardCharsets.UTF_8);
                send(ex, found ? 200 : 404, "application/json; charset=utf-8", body);
            }
        } catch (RuntimeException | WriterException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * Answers the JSON actions, picked by the path's file name and bs; null when there is none.
     */
    private Map<String, Object> route(String file, Map<String, String> q) {
        String route = file + "?" + q.get("bs");
        switch (route) {
            case "user.php?sms":
                return sms(q);
            case "user.php?login":
                return login(q);
            case "user.php?userinfo": {
                Manager m = manager(x -> x.openid.equals(q.get("openid")));
                return m == null ? answer(4001, null) : answer(200, shopList(m));
            }
            case "user.php?tuichu": {
                Manager m = manager(x -> x.openid.equals(q.get("openid")));
                if (m == null) {
                    return answer(4001, null);
                }
                m.cid = null;
                return answer(200, null);
            }
            case "xiaoxi.php?xiaoxishezhi":
                switches.put(q.get("shanghuid") + "/" + q.get("openid") + "/" + q.get("biaoshi"), q.get("zhuangtai"));
                return answer(200, null);
            case "xiaoxi.php?xiaoxishezhiliebiao": {
                String key = q.get("shanghuid") + "/" + q.get("openid") + "/";
                return answer(200, obj("yingyebaobiao", obj("zhuangtai", switches.getOrDefault(key + "1", "1")),
                        "guanlizixun", obj("zhuangtai", switches.getOrDefault(key + "2", "1"))));
            }
            default:
                break;
        }
        if (!SHOP_ROUTES.contains(route)) {
            return null;
        }
        Shop shop = data.shops.stream().filter(s -> s.id.equals(q.get("shanghuid"))).findFirst().orElse(null);
        if (shop == null) {
            return answer(4001, null);
        }
        switch (route) {
            case "user.php?zichan":
                return answer(200, obj("duanxinshuliang", String.valueOf(shop.duanxin), "jicikashuliang",
                        String.valueOf(select(records, shop.id, null, r -> r.is("jicika")).size())));
            case "yingshou.php?yingshou":
                return answer(200, income(shop.id, chartSpan(q)));
            case "dingdan.php?dingdan":
                return answer(200, orders(shop.id, chartSpan(q)));
            case "user.php?huiyuan":
                return answer(200, memberStats(shop.id, chartSpan(q)));
            case "fuwu.php?fuwu":
                return answer(200, obj("list", services(shop.id, span(q))));
            case "user.php?yuangong":
                return answer(200, obj("list", staff(shop.id, span(q))));
            default:
                return answer(200, messages(shop.id, q.get("page")));
        }
    }

    /**
     * Sends a login code when the sign matches: 4005 bad sign, 4001 no such manager, 4002 over the
     * day's limit. The printed line is the SMS gateway's (leixing 2 asks for a voice call).
     */
    private Map<String, Object> sms(Map<String, String> q) {
        String phone = String.valueOf(q.get("phone"));
        String sign;
        try {
            sign = md5((Long.parseLong(q.get("time")) - 444) + phone + SIGN_SECRET + q.get("ip"));
        } catch (NumberFormatException e) {
            return answer(4005, null);
        }
        if (!sign.equals(q.get("sign"))) {
            return answer(4005, null);
        }
        Manager m = manager(x -> x.phone.equals(phone));
        if (m == null) {
            return answer(4001, null);
        }
        if (smsCounts.merge(phone + "/" + LocalDate.now(), 1, Integer::sum) > SMS_PER_DAY) {
            return answer(4002, null);
        }
        String code = m.code != null ? m.code : String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS " + phone + " " + code);
        return answer(200, null);
    }

    /**
     * Phone and code (4001 unknown phone, 4003 wrong code) log in with 200, or with a wxopenid bind
     * it (201 when another manager has it, else 203); a wxopenid alone logs in when bound (200),
     * else 202. The cid is stored on the manager.
     */
    private Map<String, Object> login(Map<String, String> q) {
        String phone = q.get("phone");
        String wx = q.get("wxopenid");
        Manager m;
        int code = 200;
        if (!isEmpty(phone)) {
            m = manager(x -> x.phone.equals(phone));
            if (m == null) {
                return answer(4001, null);
            }
            String sms = q.get("sms");
            if (sms == null || !sms.equals(smsCodes.getOrDefault(phone, m.code))) {
                return answer(4003, null);
            }
            if (!isEmpty(wx)) {
                Manager owner = manager(x -> wx.equals(x.wxopenid));
                if (owner != null && owner != m) {
                    return answer(201, null);
                }
                m.wxopenid = wx;
                code = 203;
            }
        } else if (!isEmpty(wx)) {
            m = manager(x -> wx.equals(x.wxopenid));
            if (m == null) {
                return answer(202, null);
            }
        } else {
            return answer(4001, null);
        }
        if (q.get("cid") != null) {
            m.cid = q.get("cid");
        }
        return answer(code, shopList(m));
    }

    /**
     * One UserInfoItemBean per shop of the manager.
     */
    private Map<String, Object> shopList(Manager m) {
        List<Object> list = new ArrayList<>();
        for (String id : m.shops) {
            for (Shop s : data.shops) {
                if (s.id.equals(id)) {
                    list.add(obj("openid", m.openid, "phone", m.phone, "nicheng", m.nicheng, "touxiang", m.touxiang,
                            "dianpu", obj("id", s.id, "mingcheng", s.mingcheng, "dizhi", s.dizhi, "logo", s.logo,
                                    "cover", s.cover, "jianjie", s.jianjie)));
                }
            }
        }
        return obj("list", list);
    }

    /**
     * Per day service income (fuwu) and sales (xiaoshou), with totals and shares.
     */
    private Map<String, Object> income(String shop, Span span) {
        List<Rec> recs = select(records, shop, span, r -> true);
        List<Object> list = new ArrayList<>();
        for (LocalDate d : span.days()) {
            list.add(obj("shijian", DAY.format(d), "yingye", num(sum(recs, r -> r.on(d) && r.is("fuwu"))),
                    "xiaofei", num(sum(recs, r -> r.on(d) && r.is("xiaoshou")))));
        }
        double service = sum(recs, r -> r.is("fuwu"));
        double sales = sum(recs, r -> r.is("xiaoshou"));
        return obj("list", list, "zongshouru", num(service + sales), "yingyeshouru", num(service),
                "xiaofeishouru", num(sales), "yingyezhanbi", pct(service, service + sales),
                "xiaofeizhanbi", pct(sales, service + sales));
    }

    /**
     * Per day bookings and paid orders; paid orders by member level, source and payment.
     */
    private Map<String, Object> orders(String shop, Span span) {
        List<Rec> recs = select(records, shop, span, r -> true);
        List<Rec> paid = select(recs, null, null, Rec::paid);
        int total = paid.size();
        List<Object> perDay = new ArrayList<>();
        for (LocalDate d : span.days()) {
            perDay.add(obj("shijian", DAY.format(d), "yuyue", String.valueOf(count(recs, r -> r.on(d) && r.is("yuyue"))),
                    "zhifu", String.valueOf(count(paid, r -> r.on(d)))));
        }
        List<Object> levels = new ArrayList<>();
        countBy(paid, r -> r.get("dengji")).forEach((id, n) -> levels.add(obj("dengjimingcheng",
                "0".equals(id) ? "散客" : data.dengji.getOrDefault(id, id), "dengjidingdanshu", String.valueOf(n),
                "dengjidingdanzhanbi", pct(n, total))));
        List<Object> sources = new ArrayList<>();
        countBy(paid, r -> r.get("laiyuan")).forEach((id, n) -> sources.add(obj("laiyuanid", id,
                "laiyuan", data.laiyuan.getOrDefault(id, id), "laiyuanshu", String.valueOf(n), "laiyuanzhanbi", pct(n, total))));
        List<Object> pays = new ArrayList<>();
        countBy(paid, r -> r.get("zhifu")).forEach((id, n) -> pays.add(obj("zhifufangshiid", id,
                "zhifufangshi", data.zhifu.getOrDefault(id, id), "zhifushu", String.valueOf(n), "zhifuzhanbi", pct(n, total))));
        int guests = count(paid, r -> !r.member());
        return obj("dingdanshu", String.valueOf(total), "sankedingdan", String.valueOf(guests),
                "huiyuandingdan", String.valueOf(total - guests), "sankedingdanzhanbi", pct(guests, total),
                "huiyuandingdanzhanbi", pct(total - guests, total), "dingdanlist", perDay, "zhifulist", pays,
                "laiyuanlist", sources, "kehujiegou", levels);
    }

    /**
     * New members and member spending per day; members by level up to the range's end.
     */
    private Map<String, Object> memberStats(String shop, Span span) {
        List<Rec> recs = select(records, shop, span, r -> true);
        List<Rec> joined = select(members, shop, null, r -> !r.date().isAfter(span.to()));
        List<Object> perDay = new ArrayList<>();
        List<Object> spending = new ArrayList<>();
        for (LocalDate d : span.days()) {
            perDay.add(obj("shijian", DAY.format(d), "huiyuanshu", String.valueOf(count(joined, r -> r.on(d)))));
            spending.add(obj("shijian", DAY.format(d),
                    "huiyuanxiaofei", num(sum(recs, r -> r.on(d) && r.paid() && r.member())),
                    "huiyuanchuzhi", num(sum(recs, r -> r.on(d) && r.is("chuzhi"))),
                    "huiyuanjicika", num(sum(recs, r -> r.on(d) && r.is("jicika")))));
        }
        List<Object> levels = new ArrayList<>();
        countBy(joined, r -> r.get("dengji")).forEach((id, n) -> levels.add(obj("dengjiid", id,
                "dengjimingcheng", data.dengji.getOrDefault(id, id), "huiyuanshu", String.valueOf(n),
                "huiyuandengjizhanbi", pct(n, joined.size()))));
        return obj("huiyuanshu", joined.size(), "huiyuanlist", perDay, "huiyuanxiaofeilist", spending,
                "huiyuandengjilist", levels);
    }

    /**
     * Services used in the range, most used first.
     */
    private List<Map<String, Object>> services(String shop, Span span) {
        List<Rec> done = select(records, shop, span, r -> r.is("fuwu"));
        Map<String, Integer> uses = countBy(done, r -> r.get("fuwu"));
        return data.services.stream()
                .filter(s -> s.shop.equals(shop) && uses.containsKey(s.id))
                .sorted(Comparator.comparing((Service s) -> -uses.get(s.id)))
                .map(s -> obj("fuwumingcheng", s.mingcheng, "photo", s.photo, "fuwushu", String.valueOf(uses.get(s.id)),
                        "fuwushuzhanbi", pct(uses.get(s.id), done.size())))
                .collect(Collectors.toList());
    }

    /**
     * Every staff member's services and sales in the range, highest total first.
     */
    private List<Map<String, Object>> staff(String shop, Span span) {
        List<Rec> recs = select(records, shop, span, r -> true);
        return data.staff.stream()
                .filter(s -> s.shop.equals(shop))
                .map(s -> {
                    Predicate<Rec> theirs = r -> s.id.equals(r.get("yuangong"));
                    double service = sum(recs, theirs.and(r -> r.is("fuwu")));
                    double sales = sum(recs, theirs.and(r -> r.is("xiaoshou")));
                    return obj("openid", s.openid, "name", s.name, "shanghunicheng", s.nicheng,
                            "zhiyezhao", s.zhiyezhao, "fuwushu", String.valueOf(count(recs, theirs.and(r -> r.is("fuwu")))),
                            "yingyejine", num(service), "xiaoshoushu",
                            String.valueOf(count(recs, theirs.and(r -> r.is("xiaoshou")))),
                            "xiaoshoujine", num(sales), "zongjine", num(service + sales));
                })
                .sorted(Comparator.comparing(m -> -Double.parseDouble((String) m.get("zongjine"))))
                .collect(Collectors.toList());
    }

    /**
     * One page (from 1) of the shop's messages, newest first; zongyeshu is the page count.
     */
    private Map<String, Object> messages(String shop, String page) {
        List<Message> all = data.messages.stream()
                .filter(m -> m.shop.equals(shop))
                .sorted(Comparator.comparing(Message::addtime).thenComparing(m -> Long.parseLong(m.id)).reversed())
                .collect(Collectors.toList());
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from;
        try {
            from = Math.max(0, (Integer.parseInt(page) - 1) * PAGE_SIZE);
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<Object> list = new ArrayList<>();
        for (Message m : all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()))) {
            list.add(obj("xinxiid", m.id, "shanghuid", m.shop, "leixing", m.leixing, "title", m.title,
                    "miaoshu", m.miaoshu, "photo", m.photo == null ? "" : m.photo, "addtime", String.valueOf(m.addtime())));
        }
        return obj("list", list, "zongyeshu", pages);
    }

    /**
     * Serves the shop's QR code under erweima/, other files from the data folder's photo/.
     */
    private void photo(HttpExchange ex, String name) throws IOException, WriterException {
        if (name.startsWith("erweima/") && name.endsWith(".png")) {
            String id = name.substring("erweima/".length(), name.length() - ".png".length());
            if (data.shops.stream().anyMatch(s -> s.id.equals(id))) {
                send(ex, 200, "image/png", qr(MICRO_SITE + id));
                return;
            }
        }
        Path file = photoDir.resolve(name).normalize();
        if (file.startsWith(photoDir) && Files.isRegularFile(file)) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] qr(String text) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The IP look-up service's answer for the caller's address.
     */
    private static byte[] cityJson(InetAddress caller) {
        // This answer does not locate the caller. It only echoes the caller's address and sets a
        // fixed code and area name, one pair for loopback or site-local callers and another for
        // all other callers. The public look-up service instead names the caller's area.
        boolean local = caller.isLoopbackAddress() || caller.isSiteLocalAddress();
        return ("var returnCitySN = {\"cip\": \"" + caller.getHostAddress() + "\", \"cid\": \""
                + (local ? "00" : "000000") + "\", \"cname\": \"" + (local ? "局域网" : "未知地区") + "\"};")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /**
     * Range of the chart actions: leixing 0 the last 7 days, 1 the last 30, 2 kaishishijian to
     * jieshushijian.
     */
    private static Span chartSpan(Map<String, String> q) {
        LocalDate today = LocalDate.now();
        switch (String.valueOf(q.get("leixing"))) {
            case "1":
                return new Span(today.minusDays(29), today);
            case "2":
                return span(q);
            default:
                return new Span(today.minusDays(6), today);
        }
    }

    /**
     * The days from kaishishijian to jieshushijian (epoch seconds).
     */
    private static Span span(Map<String, String> q) {
        return new Span(day(q.get("kaishishijian")), day(q.get("jieshushijian")));
    }

    private static LocalDate day(String seconds) {
        long s;
        try {
            s = Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            s = 0;
        }
        return Instant.ofEpochSecond(s).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private Manager manager(Predicate<Manager> p) {
        return data.managers.stream().filter(p).findFirst().orElse(null);
    }

    /**
     * The rows of one shop (any when null) within the span (any when null) that pass the test.
     */
    private static List<Rec> select(List<Rec> rows, String shop, Span span, Predicate<Rec> p) {
        return rows.stream()
                .filter(r -> (shop == null || shop.equals(r.get("shop"))) && (span == null || span.contains(r.date())))
                .filter(p)
                .collect(Collectors.toList());
    }

    private static double sum(List<Rec> rows, Predicate<Rec> p) {
        return rows.stream().filter(p).mapToDouble(r -> Double.parseDouble(r.get("jine"))).sum();
    }

    private static int count(List<Rec> rows, Predicate<Rec> p) {
        return (int) rows.stream().filter(p).count();
    }

    private static Map<String, Integer> countBy(List<Rec> rows, Function<Rec, String> key) {
        Map<String, Integer> counts = new TreeMap<>();
        rows.forEach(r -> counts.merge(key.apply(r), 1, Integer::sum));
        return counts;
    }

    private static Map<String, Object> answer(int code, Object obj) {
        return obj == null ? obj("code", code) : obj("code", code, "obj", obj);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** An amount with at most two decimals, e.g. 39.9 or 128. */
    private static String num(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A share such as 61.5%; 0% of nothing. */
    private static String pct(double part, double total) {
        return total == 0 ? "0%" : BigDecimal.valueOf(part * 100 / total).setScale(1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString() + "%";
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whole days, both ends included. */
    private record Span(LocalDate from, LocalDate to) {
        boolean contains(LocalDate d) {
            return !d.isBefore(from) && !d.isAfter(to);
        }

        List<LocalDate> days() {
            List<LocalDate> days = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                days.add(d);
            }
            return days;
        }
    }

    /** One row of the data file's records or members, read by column name; day is an offset from today. */
    private static final class Rec {
        private final Map<String, String> values = new HashMap<>();

        Rec(List<String> columns, List<String> row) {
            for (int i = 0; i < columns.size(); i++) {
                values.put(columns.get(i), row.get(i));
            }
        }

        String get(String column) {
            return values.get(column);
        }

        LocalDate date() {
            return LocalDate.now().plusDays(Long.parseLong(get("day")));
        }

        boolean on(LocalDate d) {
            return date().equals(d);
        }

        boolean is(String kind) {
            return kind.equals(get("kind"));
        }

        /** Paid orders are services and sales. */
        boolean paid() {
            return is("fuwu") || is("xiaoshou");
        }

        boolean member() {
            return !"0".equals(get("dengji"));
        }
    }

    /** The data file; numbers are read as text where the answers carry text. */
    private static final class Data {
        List<Manager> managers;
        List<Shop> shops;
        Map<String, String> dengji;
        Map<String, String> laiyuan;
        Map<String, String> zhifu;
        List<Service> services;
        List<Staff> staff;
        List<Message> messages;
        List<String> memberColumns;
        List<List<String>> members;
        List<String> recordColumns;
        List<List<String>> records;
    }

    private static final class Manager {
        String phone;
        /** Fixed SMS code, or null for a random one. */
        String code;
        String openid;
        String nicheng;
        String touxiang;
        String wxopenid;
        String cid;
        List<String> shops;
    }

    private static final class Shop {
        String id;
        String mingcheng;
        String dizhi;
        String logo;
        String cover;
        String jianjie;
        int duanxin;
    }

    private static final class Service {
        String id;
        String shop;
        String mingcheng;
        String photo;
    }

    private static final class Staff {
        String id;
        String shop;
        String openid;
        String name;
        String nicheng;
        String zhiyezhao;
    }

    private static final class Message {
        String id;
        String shop;
        String leixing;
        String title;
        String miaoshu;
        String photo;
        int day;

        /** Sent at nine in the morning of its day. */
        long addtime() {
            return LocalDate.now().plusDays(day).atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        }
    }
}
