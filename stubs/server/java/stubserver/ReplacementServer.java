/*
 * ReplacementServer: a stand-in replacement of the app's server, for local runs and tests.
 * It answers the calls the app makes (main API under /api/, pay server under /pay/, phone lookup
 * under /phone/, uploaded and script files under /files/, device websocket at /ws?uuid=...) from
 * state kept in memory per instance, on 127.0.0.1 and a free port. Orders are paid only through
 * the in-process method markPaid; no route marks an order paid.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public final class ReplacementServer {
    /** Salt of the pay server's sign; the same text as the app's PAY_KEY (OrderPayViewModelKt.kt). */
    static final String PAY_KEY = "YOUR_PAY_KEY";
    /** Key text of encrypted scripts; the same text as the app's AES_CODE (RunScriptToolKt.kt). */
    static final String AES_CODE = "YOUR_AES_KEY_16B";
    static final int CAT_SCRIPT = 64, CAT_COURSE = 65, CAT_GOODS = 66;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A refusal answered as {errCode, msg}. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    /** A route answer that is sent as it is, without the {errCode, msg, data} wrapper. */
    record Raw(Object body) { }

    static final class User {
        int id; String mobile, password, nickname, avatar, regSource;
        final List<Map<String, Object>> addresses = new ArrayList<>();
    }

    static final class Device {
        String uuid; int userId; Map<String, Object> info = new LinkedHashMap<>();
        int online = 1, run = 1, runProjectId, bindProjectId; String projectName = "", runTime = "";
    }

    static final class Order {
        int id, userId, productId, num, payCycle, payType, settled, holdingId, appId;
        JsonObject sku; float price; String tradeNo = "", created, payTime = "", startTime = "", endTime = "";
    }

    static final class Share {
        int id, userId; String title, link; LocalDateTime date;
    }

    /** One request: parameters from the query and form body, the JSON body, and the token. */
    final class Req {
        final Map<String, List<String>> p; final JsonObject body; final String token;
        Req(Map<String, List<String>> p, JsonObject body, String token) { this.p = p; this.body = body; this.token = token; }
        List<String> all(String k) { return p.getOrDefault(k, List.of()); }
        String s(String k) { List<String> v = all(k); return v.isEmpty() ? null : v.get(0); }
        String need(String k) {
            String v = s(k);
            if (v == null || v.isEmpty()) throw new Refusal(400, "缺少参数 " + k);
            return v;
        }
        int num(String k, int def) {
            String v = s(k);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim()); }
            catch (NumberFormatException e) { throw new Refusal(400, "参数格式错误 " + k); }
        }
        JsonObject json() { if (body == null) throw new Refusal(400, "请求体不是JSON"); return body; }
        String js(String k) { JsonElement e = json().get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        int ji(String k, int def) {
            JsonElement e = json().get(k);
            try { return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsInt(); }
            catch (RuntimeException x) { throw new Refusal(400, "参数格式错误 " + k); }
        }
        User user() {
            User u = token == null ? null : tokens.get(token);
            if (u == null) throw new Refusal(401, "请先登录");
            return u;
        }
    }

    private final Wsd http = new Wsd();
    private final JsonObject catalogue;
    private final Map<String, String> regions = new HashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, BiFunction<ReplacementServer, Req, Object>> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Order> projects = new LinkedHashMap<>(), courses = new LinkedHashMap<>();
    private final Map<String, Set<Socket>> sockets = new HashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private int lastShare;
    private int lastUser, lastOrder, lastHolding, lastAddress, lastFile;
    private int apkCode; private String apkName, apkInfo;

    private ReplacementServer() throws IOException {
        try (InputStream in = resource("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/city_data.json")) { // the app's own city picker data
            regionNames(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            int id = p.get("productId").getAsInt();
            products.put(id, p);
            JsonArray skus = p.getAsJsonArray("skus"); // each SKU gets productSkuId = productId * 10 + position
            for (int i = 0; i < skus.size(); i++) skus.get(i).getAsJsonObject().addProperty("productSkuId", id * 10 + i + 1);
            for (String img : List.of("product-" + id + "-1", "product-" + id + "-2", "product-" + id + "-c")) png(img);
            if (p.has("script")) {
                String script = p.get("script").getAsString();
                byte[] text;
                try (InputStream in = resource("scripts/" + script)) { text = in.readAllBytes(); }
                files.put(scriptFile(p), encrypted(p) ? encrypt(text) : text);
            }
        }
        for (JsonElement e : catalogue.getAsJsonObject("home").getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("image")) png(b.get("image").getAsString());
            if (b.has("poster")) png(b.get("poster").getAsString());
            if (b.has("video")) files.put(b.get("video").getAsString(), "stand-in video".getBytes(StandardCharsets.UTF_8));
        }
        png("logo"); png("avatar");
        try (InputStream in = resource("help.html")) { files.put("help.html", in.readAllBytes()); }
        setApkVersion(117, "1.1.7", "新版本：修复已知问题，提升稳定性。");
        route("GET api/front/index/index", ReplacementServer::home);
        route("POST api/front/product/product/lists", ReplacementServer::productList);
        route("GET api/front/product/product/detail", ReplacementServer::productDetail);
        route("POST api/front/user/user/sendCode", ReplacementServer::sendCode);
        route("POST api/front/user/user/register", ReplacementServer::register);
        route("POST api/front/user/user/phoneLogin", ReplacementServer::login);
        route("GET api/front/user/index/setting", (s, r) -> Map.of("userInfo", s.userJson(r.user())));
        route("POST api/front/user/user/updateInfo", ReplacementServer::updateInfo);
        route("POST api/front/file/update/apk", ReplacementServer::apkUpdate);
        route("GET api/front/user/address/lists", ReplacementServer::addressList);
        route("POST api/front/user/address/add", (s, r) -> s.saveAddress(r, false));
        route("POST api/front/user/address/edit", (s, r) -> s.saveAddress(r, true));
        route("POST api/front/order/order/buy", ReplacementServer::buy);
        route("POST api/front/user/order/pay", ReplacementServer::pay);
        route("POST api/front/user/order/lists", ReplacementServer::orderList);
        route("GET api/front/user/order/detail", (s, r) -> Map.of("detail", s.orderJson(s.ownOrder(r, r.num("orderId", 0)))));
        route("POST api/front/user/order/paySuccessDetail", ReplacementServer::payCheck);
        route("GET api/front/project/project/lists", ReplacementServer::projectList);
        route("GET api/front/project/project/course/list", ReplacementServer::courseList);
        route("GET api/front/project/project/detail", (s, r) -> s.projectJson(s.ownProject(r, r.num("projectId", 0))));
        route("POST api/front/device/device/update", ReplacementServer::deviceUpdate);
        route("POST api/front/device/device/device", (s, r) -> s.deviceJson(s.ownDevice(r.user(), r.need("uuid"))));
        route("POST api/front/device/device/lists", ReplacementServer::deviceList);
        route("POST api/front/device/device/group", ReplacementServer::deviceGroup);
        route("POST api/front/device/device/bind", (s, r) -> s.bind(r, true));
        route("POST api/front/device/device/binds", (s, r) -> s.bind(r, true));
        route("POST api/front/device/device/delete", (s, r) -> s.bind(r, false));
        route("POST api/front/device/device/deletes", (s, r) -> s.bind(r, false));
        route("POST api/front/message/state", ReplacementServer::stateMessage);
        route("POST api/front/message/bind", ReplacementServer::bindMessage);
        route("POST api/front/file/upload/image", ReplacementServer::upload);
        route("GET pay/createOrder", ReplacementServer::createPayOrder);
        route("GET phone/api/ip/shouji.php", ReplacementServer::phoneLookup);
        route("GET api/user/{cid}/share_articles/{page}/json", (s, r) -> s.shareList(r, s.sharer(r.num("cid", 0))));
        route("GET api/user/lg/private_articles/{page}/json", (s, r) -> s.shareList(r, r.user()));
        route("POST api/lg/user_article/add/json", ReplacementServer::addShare);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer s = new ReplacementServer();
        s.http.start(0, true); // no read timeout: websocket connections stay open
        return s;
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() { return "http://127.0.0.1:" + http.getListeningPort() + "/"; }

    public void stop() { http.stop(); }

    /** Marks an order paid and gives its buyer what it bought (a project, a course, or nothing for goods). */
    public synchronized void markPaid(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        LocalDateTime now = LocalDateTime.now();
        o.settled = 1;
        o.payTime = now.format(TIME);
        int category = category(o);
        if (category == CAT_SCRIPT || category == CAT_COURSE) {
            LocalDateTime from = o.endTime.isEmpty() ? now : LocalDateTime.parse(o.endTime, TIME);
            if (from.isBefore(now)) from = now;
            o.endTime = (o.payCycle == 0 ? from.plusMonths(1) : from.plusYears(1)).format(TIME);
            if (o.holdingId == 0) {
                o.holdingId = ++lastHolding;
                o.startTime = o.payTime;
                (category == CAT_SCRIPT ? projects : courses).put(o.holdingId, o);
            }
        }
    }

    /** Sets the version answered by the apk update route (default 117, "1.1.7"). */
    public synchronized void setApkVersion(int code, String name, String info) {
        apkCode = code; apkName = name; apkInfo = info;
        files.put("app-" + code + ".apk", ("stand-in apk " + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Ages a project (and its order) so that its end time is in the past. */
    public synchronized void expireProject(int projectId) {
        Order o = projects.get(projectId);
        if (o == null) throw new IllegalArgumentException("no project " + projectId);
        o.endTime = LocalDateTime.now().minusDays(1).format(TIME);
    }

    /** Adds a device to a user, as if that user had signed in on it. */
    public synchronized void addDevice(int userId, String uuid, String model) {
        if (!users.containsKey(userId)) throw new IllegalArgumentException("no user " + userId);
        Device d = devices.computeIfAbsent(uuid, u -> new Device());
        d.uuid = uuid; d.userId = userId;
        for (String k : List.of("brand", "deviceName", "manufacturer", "hardware", "board", "serialNumber",
                "androidVersion", "sdkInt", "imei", "ipAddress")) d.info.putIfAbsent(k, "");
        d.info.put("model", model);
        if (sockets.containsKey(uuid)) d.online = 2;
    }

    // ---------------------------------------------------------------- shop

    private Object home(Req r) {
        JsonObject home = catalogue.getAsJsonObject("home");
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : home.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(m("imgUrl", b.has("image") ? image(b.get("image").getAsString()) : "",
                    "videoUrl", b.has("video") ? fileUrl(b.get("video").getAsString()) : "",
                    "posterUrl", b.has("poster") ? image(b.get("poster").getAsString()) : "",
                    "linkUrl", url() + b.get("linkUrl").getAsString()));
        }
        return Map.of("page", Map.of("items", List.of(m("data", banners, "name", str(home, "name"),
                "type", str(home, "type"), "group", str(home, "group")))));
    }

    private Object productList(Req r) {
        int category = r.ji("categoryId", 0), size = Math.max(1, r.ji("pageSize", 16)), page = Math.max(1, r.ji("pageIndex", 1));
        String search = r.js("search") == null ? "" : r.js("search");
        Comparator<JsonObject> order = !"price".equals(r.js("sortType")) ? Comparator.comparingInt(p -> -p.get("sales").getAsInt())
                : r.ji("sortPrice", 0) == 0 ? Comparator.comparingDouble(p -> price(p, true))
                : Comparator.comparingDouble((JsonObject p) -> price(p, true)).reversed();
        List<JsonObject> found = products.values().stream()
                .filter(p -> category == 0 || p.get("categoryId").getAsInt() == category)
                .filter(p -> str(p, "productName").contains(search)).sorted(order).collect(Collectors.toList());
        List<Object> records = page(found, page, size).stream().map(this::productItem).collect(Collectors.toList());
        return m("total", found.size(), "records", records, "pageIndex", page, "pageSize", size, "lastPage", lastPage(found.size(), size));
    }

    private Object productDetail(Req r) {
        JsonObject p = product(r.num("productId", 0));
        List<Object> skus = new ArrayList<>(), items = new ArrayList<>();
        for (JsonObject sku : skus(p)) {
            skus.add(skuJson(p, sku));
            items.add(m("itemId", sku.get("productSkuId").getAsInt(), "specValue", str(sku, "attr")));
        }
        int id = p.get("productId").getAsInt();
        Map<String, Object> d = productCommon(p);
        d.put("productSort", id);
        d.put("deductStockType", 20);
        d.put("deliveryId", 0);
        d.put("shopSupplierId", supplier().get("shopSupplierId"));
        d.put("supplierPrice", str(skus(p).get(0), "price"));
        d.put("auditRemark", "");
        d.put("image", List.of(m("imageId", id * 10 + 1, "filePath", image("product-" + id + "-1")),
                m("imageId", id * 10 + 2, "filePath", image("product-" + id + "-2"))));
        d.put("contentImage", List.of(m("imageId", id * 10 + 3, "filePath", image("product-" + id + "-c"))));
        d.put("skuList", skus);
        d.put("productSku", skus.get(0));
        d.put("supplier", supplier());
        return m("detail", d, "specData", m("specAttr", List.of(m("groupName", "规格", "specItems", items))));
    }

    private Map<String, Object> productItem(JsonObject p) {
        Map<String, Object> d = productCommon(p);
        d.put("productPrice", price(p, true));
        d.put("linePrice", Float.parseFloat(str(skus(p).get(0), "linePrice")));
        d.put("highPrice", price(p, false));
        d.put("deductStockType", "20");
        d.put("categoryName", catalogue.getAsJsonObject("categoryNames").get(p.get("categoryId").getAsString()).getAsString());
        d.put("productImage", d.get("imagePath"));
        return d;
    }

    /** Fields shared by a list item and a detail; prices as the detail's strings. */
    private Map<String, Object> productCommon(JsonObject p) {
        int id = p.get("productId").getAsInt(), category = p.get("categoryId").getAsInt();
        List<JsonObject> skus = skus(p);
        long stock = skus.stream().mapToLong(s -> s.get("stock").getAsLong()).sum();
        return m("productId", id, "productName", str(p, "productName"), "productPrice", str(skus.get(0), "price"),
                "linePrice", str(skus.get(0), "linePrice"),
                "highPrice", String.valueOf(price(p, false)),
                "productNo", "P" + (10000 + id), "productStock", stock, "videoId", 0, "posterId", 0,
                "sellingPoint", str(p, "sellingPoint"), "categoryId", category, "specType", 20, "content", str(p, "content"),
                "salesInitial", 0, "salesActual", p.get("sales").getAsInt(), "viewTimes", p.get("sales").getAsInt() * 3,
                "isPointsGift", 0, "isPointsDiscount", 0, "maxPointsDiscount", 0, "isEnableGrade", 0, "isAloneGrade", 0,
                "aloneGradeEquity", "", "aloneGradeType", 10, "productStatus", 10,
                "isVirtual", category == CAT_GOODS ? 0 : 1, "limitNum", 0, "gradeIds", "", "virtualAuto", category == CAT_GOODS ? 0 : 1,
                "virtualContent", "", "isPicture", 0, "auditStatus", 10, "validity", 0,
                "isValidity", skus.get(0).get("isValidity").getAsInt(), "imagePath", image("product-" + id + "-1"),
                "videoFilePath", "", "posterFilePath", "");
    }

    private Map<String, Object> skuJson(JsonObject p, JsonObject sku) {
        int id = p.get("productId").getAsInt(), skuId = sku.get("productSkuId").getAsInt();
        return m("productSkuId", skuId, "productId", id, "specSkuId", String.valueOf(skuId), "imageId", id * 10 + 1,
                "productNo", "P" + (10000 + id), "productPrice", Float.parseFloat(str(sku, "price")),
                "linePrice", Float.parseFloat(str(sku, "linePrice")), "lowPrice", Float.parseFloat(str(sku, "price")),
                "stockNum", sku.get("stock").getAsInt(), "productSales", p.get("sales").getAsInt(), "productWeight", 0.0,
                "appId", 0, "createTime", "", "updateTime", "", "imagePath", image("product-" + id + "-1"),
                "productAttr", str(sku, "attr"), "payCycle", 0, "isValidity", sku.get("isValidity").getAsInt(),
                "purchasedCount", sku.get("seats").getAsInt());
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal(400, "手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return code;
    }

    private Object register(Req r) {
        String mobile = r.js("mobile"), code = r.js("code"), password = r.js("password");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refusal(400, "手机号格式不正确");
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Refusal(500, "验证码错误");
        if (password == null || password.isEmpty()) throw new Refusal(400, "请输入密码");
        if (users.values().stream().anyMatch(u -> u.mobile.equals(mobile))) throw new Refusal(500, "该手机号已注册");
        smsCodes.remove(mobile);
        User u = new User();
        u.id = ++lastUser; u.mobile = mobile; u.password = password;
        String name = r.js("username"), avatar = r.js("avatarUrl"), source = r.js("regSource");
        u.nickname = name == null || name.isEmpty() ? mobile.substring(0, 3) + "****" + mobile.substring(7) : name;
        u.avatar = avatar == null || avatar.isEmpty() ? image("avatar") : avatar;
        u.regSource = source == null ? "" : source;
        users.put(u.id, u);
        return signIn(u, r.js("deviceParam"));
    }

    private Object login(Req r) {
        String mobile = r.need("mobile"), password = r.need("password");
        User u = users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst()
                .orElseThrow(() -> new Refusal(404, "该手机号未注册"));
        if (!u.password.equals(password)) throw new Refusal(500, "密码错误");
        return signIn(u, r.s("deviceParam"));
    }

    /** Issues a token and keeps the device described by deviceParam as this user's device. */
    private Object signIn(User u, String deviceParam) {
        Map<String, Object> info = deviceInfo(deviceParam);
        Object serial = info.getOrDefault("serialNumber", info.getOrDefault("imei", ""));
        String uuid = UUID.nameUUIDFromBytes((u.id + ":" + serial).getBytes(StandardCharsets.UTF_8)).toString();
        Device d = devices.computeIfAbsent(uuid, x -> new Device());
        d.uuid = uuid; d.userId = u.id;
        Object online = info.remove("onlineStatus");
        d.info.putAll(info);
        d.online = sockets.containsKey(uuid) ? 2 : online instanceof Number n ? n.intValue() : 1;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return m("token", token, "loginUserVo", m("userId", u.id, "uuid", uuid));
    }

    /** deviceParam is URL-encoded JSON; answers its keys with string values (onlineStatus as a number). */
    private static Map<String, Object> deviceInfo(String deviceParam) {
        Map<String, Object> info = new LinkedHashMap<>();
        if (deviceParam == null || deviceParam.isBlank()) return info;
        String text = deviceParam.trim().startsWith("{") ? deviceParam : URLDecoder.decode(deviceParam, StandardCharsets.UTF_8);
        JsonObject o;
        try { o = JsonParser.parseString(text).getAsJsonObject(); }
        catch (RuntimeException e) { throw new Refusal(400, "设备信息格式错误"); }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            info.put(e.getKey(), e.getKey().equals("onlineStatus") ? e.getValue().getAsInt() : e.getValue().getAsString());
        }
        return info;
    }

    private Map<String, Object> userJson(User u) {
        return m("userId", u.id, "openId", "", "regSource", u.regSource, "nickname", u.nickname, "mobile", u.mobile,
                "salt", "", "avatarurl", u.avatar, "gender", 0);
    }

    private Object updateInfo(Req r) {
        User u = r.user();
        String type = r.need("updateType"), value = r.need("updateValue");
        switch (type) {
            case "nickname" -> u.nickname = value;
            case "avatarurl" -> u.avatar = value;
            default -> throw new Refusal(400, "不支持的修改类型 " + type);
        }
        return userJson(u);
    }

    private Object apkUpdate(Req r) {
        int current = r.num("versionCode", 0);
        return m("versionCode", apkCode, "versionName", apkName, "versionInfo", apkInfo,
                "apkUrl", fileUrl("app-" + apkCode + ".apk"), "updateState", apkCode > current ? 1 : 0);
    }

    // ---------------------------------------------------------------- addresses

    private Object addressList(Req r) {
        User u = r.user();
        int size = Math.max(1, r.num("pageSize", 10)), page = Math.max(1, r.num("pageIndex", 1));
        return Map.of("list", page(u.addresses, page, size));
    }

    private Object saveAddress(Req r, boolean edit) {
        User u = r.user();
        String name = r.js("name"), phone = r.js("phone"), detail = r.js("detail");
        if (name == null || name.isEmpty() || phone == null || phone.isEmpty() || detail == null || detail.isEmpty())
            throw new Refusal(400, "请填写完整的收货地址");
        Map<String, Object> a;
        if (edit) {
            int id = r.ji("addressId", 0);
            a = u.addresses.stream().filter(x -> x.get("addressId").equals(id)).findFirst()
                    .orElseThrow(() -> new Refusal(404, "地址不存在"));
        } else {
            a = new LinkedHashMap<>();
            a.put("addressId", ++lastAddress);
            a.put("userId", u.id);
            u.addresses.add(a);
        }
        int province = r.ji("provinceId", 0), city = r.ji("cityId", 0), region = r.ji("regionId", 0);
        Map<String, Object> names = m("province", region(province), "city", region(city), "region", region(region));
        a.putAll(m("name", name, "phone", phone, "detail", detail, "provinceId", province, "cityId", city,
                "regionId", region, "region", names, "district", names.get("region")));
        return null;
    }

    private String region(int code) {
        return regions.getOrDefault(String.valueOf(code), String.valueOf(code));
    }

    /** Notes each {label, value} of the picker's nested province / city / district lists. */
    private void regionNames(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::regionNames);
        else regions.put(e.getAsJsonObject().get("value").getAsString(), e.getAsJsonObject().get("label").getAsString());
    }

    // ---------------------------------------------------------------- orders

    private Object buy(Req r) {
        User u = r.user();
        JsonObject p = product(r.ji("productId", 0));
        int skuId = r.ji("productSkuId", 0);
        JsonObject sku = skus(p).stream().filter(s -> s.get("productSkuId").getAsInt() == skuId).findFirst()
                .orElseThrow(() -> new Refusal(404, "商品规格不存在"));
        int num = r.ji("productNum", 1), cycle = r.ji("payCycle", 0);
        if (num < 1) throw new Refusal(400, "购买数量不正确");
        if (cycle != 0 && cycle != 1) throw new Refusal(400, "租期不正确");
        Order o = new Order();
        o.id = ++lastOrder; o.userId = u.id; o.productId = p.get("productId").getAsInt(); o.sku = sku; o.num = num;
        o.payCycle = cycle; o.appId = r.ji("appId", 0);
        o.price = Math.round(Float.parseFloat(str(sku, "price")) * num * 100) / 100f;
        o.created = LocalDateTime.now().format(TIME);
        orders.put(o.id, o);
        return String.valueOf(o.id);
    }

    private Object pay(Req r) {
        Order o = ownOrder(r, r.ji("orderId", 0));
        int payType = r.ji("payType", 0);
        if (payType != 10 && payType != 20) throw new Refusal(400, "不支持的支付方式");
        boolean renewable = !o.endTime.isEmpty() && LocalDateTime.parse(o.endTime, TIME).isBefore(LocalDateTime.now());
        if (o.settled == 1 && !renewable) throw new Refusal(500, "订单已支付");
        o.settled = 0; // a renewal waits for its new payment
        o.payType = payType;
        o.tradeNo = "T" + o.id + "" + System.currentTimeMillis();
        return m("orderType", 10, "payType", payType, "orderId", String.valueOf(o.id), "payment", o.price, "tradeNo", o.tradeNo);
    }

    private Object orderList(Req r) {
        User u = r.user();
        int size = Math.max(1, r.ji("pageSize", 30)), page = Math.max(0, r.ji("pageIndex", 0));
        List<Order> mine = orders.values().stream().filter(o -> o.userId == u.id)
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
        List<Object> records = page(mine, page + 1, size).stream().map(this::orderJson).collect(Collectors.toList());
        return m("pageIndex", page, "pageSize", size, "lastPage", lastPage(mine.size(), size), "records", records);
    }

    private Object payCheck(Req r) {
        Order o = ownOrder(r, r.num("orderId", 0));
        return m("pointsBonus", 0, "orderId", o.id, "payPrice", Double.parseDouble(Float.toString(o.price)), "isSettled", o.settled);
    }

    private Map<String, Object> orderJson(Order o) {
        JsonObject p = products.get(o.productId);
        boolean goods = category(o) == CAT_GOODS;
        User u = users.get(o.userId);
        String payTypeText = o.payType == 10 ? "微信支付" : o.payType == 20 ? "支付宝" : "";
        return m("orderId", o.id, "orderNo", "NO" + o.created.replaceAll("\\D", "").substring(0, 8) + String.format("%06d", o.id),
                "totalPrice", o.price, "orderPrice", o.price, "payPrice", o.price, "payType", o.payType, "paySource", "h5",
                "payStatus", o.settled == 1 ? 20 : 10, "payTime", o.payTime, "endTime", o.endTime,
                "deliveryType", goods ? 10 : 30, "deliveryStatus", 10, "receiptStatus", 10, "orderStatus", 10,
                "isSettled", o.settled, "userId", o.userId, "shopSupplierId", supplier().get("shopSupplierId"),
                "virtualAuto", goods ? 0 : 1, "onlineMoney", o.settled == 1 ? o.price : 0f, "tradeNo", o.tradeNo,
                "appId", o.appId, "createTime", o.created, "updateTime", o.payTime.isEmpty() ? o.created : o.payTime,
                "nickname", u.nickname, "avatarurl", u.avatar, "orderSourceText", "普通订单",
                "orderStatusText", o.settled == 1 ? "已付款" : "待付款", "payTypeText", payTypeText, "payCycle", o.payCycle,
                "deliveryTypeText", goods ? "快递配送" : "无需物流", "payStatusText", o.settled == 1 ? "已付款" : "待付款",
                "deliveryStatusText", goods ? "待发货" : "无需发货", "receiptStatusText", goods ? "待收货" : "无需收货",
                "product", List.of(orderProduct(o, p)), "updatePriceSymbol", "");
    }

    private Map<String, Object> orderProduct(Order o, JsonObject p) {
        return m("imagePath", image("product-" + o.productId + "-1"), "productName", str(p, "productName"),
                "productAttr", str(o.sku, "attr"), "orderCreateTime", o.created, "refund", false, "refundType", 0, "isAgree", 0);
    }

    private Order ownOrder(Req r, int orderId) {
        User u = r.user();
        Order o = orders.get(orderId);
        if (o == null || o.userId != u.id) throw new Refusal(404, "订单不存在");
        return o;
    }

    // ---------------------------------------------------------------- pay server and phone lookup

    private Object createPayOrder(Req r) {
        String payId = r.need("payId"), sign = r.need("sign"), param = r.need("param");
        int type = r.num("type", 0);
        float price, really;
        try { price = Float.parseFloat(r.need("price")); really = Float.parseFloat(r.need("reallyPrice")); }
        catch (NumberFormatException e) { throw new Refusal(400, "金额格式错误"); }
        if (!md5(payId + param + type + price + PAY_KEY).equalsIgnoreCase(sign)) throw new Refusal(401, "签名错误");
        if (type != 1 && type != 2) throw new Refusal(400, "不支持的支付方式");
        Order o = null;
        try { o = orders.get(Integer.parseInt(param)); } catch (NumberFormatException ignored) { }
        if (o == null || !payId.equals(o.tradeNo)) throw new Refusal(404, "订单不存在");
        if (price != o.price || really != o.price) throw new Refusal(500, "金额与订单不符");
        return m("payId", payId, "orderId", param, "payType", type, "price", price, "reallyPrice", really,
                "payUrl", url() + "pay/qr/" + payId, "isAuto", 0, "state", o.settled == 1 ? 1 : 0, "timeOut", 5,
                "date", System.currentTimeMillis());
    }

    private Object phoneLookup(Req r) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return new Raw(m("code", 400, "msg", "手机号格式不正确"));
        String prefix = phone.substring(0, 3);
        String carrier = Set.of("130", "131", "132", "145", "155", "156", "166", "175", "176", "185", "186").contains(prefix) ? "中国联通"
                : Set.of("133", "149", "153", "173", "177", "180", "181", "189", "191", "199").contains(prefix) ? "中国电信"
                : Set.of("134", "135", "136", "137", "138", "139", "147", "150", "151", "152", "157", "158", "159",
                         "172", "178", "182", "183", "184", "187", "188", "195", "197", "198").contains(prefix) ? "中国移动" : "未知";
        return new Raw(m("code", 200, "msg", "ok", "phone", phone, "prefix", prefix, "carrier", carrier));
    }

    // ---------------------------------------------------------------- projects and courses

    private Object projectList(Req r) {
        User u = r.user();
        int size = Math.max(1, r.num("pageSize", 5)), page = Math.max(1, r.num("pageIndex", 1));
        List<Integer> mine = projects.entrySet().stream().filter(e -> e.getValue().userId == u.id).map(Map.Entry::getKey).collect(Collectors.toList());
        List<Object> records = page(mine, page, size).stream().map(this::projectJson).collect(Collectors.toList());
        return m("total", mine.size(), "records", records, "pageIndex", page, "pageSize", size, "lastPage", lastPage(mine.size(), size));
    }

    private Object courseList(Req r) {
        User u = r.user();
        int size = Math.max(1, r.num("pageSize", 5)), page = Math.max(1, r.num("pageIndex", 1));
        List<Map.Entry<Integer, Order>> mine = courses.entrySet().stream().filter(e -> e.getValue().userId == u.id).collect(Collectors.toList());
        List<Object> records = new ArrayList<>();
        for (Map.Entry<Integer, Order> e : page(mine, page, size)) {
            Order o = e.getValue();
            JsonObject p = products.get(o.productId);
            records.add(m("courseId", e.getKey(), "courseName", str(p, "productName"), "userId", o.userId,
                    "productId", String.valueOf(o.productId), "imagePath", image("product-" + o.productId + "-1"),
                    "productName", str(p, "productName"), "content", str(p, "content"), "sellingPoint", str(p, "sellingPoint"),
                    "panUrl", str(p, "panUrl"), "panCode", str(p, "panCode"), "validity", o.payCycle == 0 ? "1个月" : "1年",
                    "status", expired(o) ? 1 : 0, "endTime", o.endTime, "orderId", o.id, "appId", o.appId, "payStatus", 1));
        }
        return m("pageIndex", page, "pageSize", size, "lastPage", lastPage(mine.size(), size), "records", records);
    }

    /** ProjectEntry (list) or ProjectDetailEntry (detail); in both, orderProduct holds product entries. */
    private Map<String, Object> projectJson(int projectId) {
        Order o = projects.get(projectId);
        JsonObject p = products.get(o.productId);
        List<Device> bound = devices.values().stream().filter(d -> d.userId == o.userId && d.bindProjectId == projectId).collect(Collectors.toList());
        Map<String, Object> order = orderJson(o);
        return m("projectId", projectId, "projectName", str(p, "productName"), "userId", o.userId,
                "productId", String.valueOf(o.productId), "imagePath", image("product-" + o.productId + "-1"),
                "productName", str(p, "productName"), "content", str(p, "content"), "sellingPoint", str(p, "sellingPoint"),
                "jsVersion", "1.0", "runDevicesCount", (int) bound.stream().filter(d -> d.run == 2).count(),
                "validity", o.payCycle == 0 ? "1个月" : "1年", "status", expired(o) ? 1 : 0, "purchasedCount", seats(o),
                "appendCount", bound.size(), "jsFileUrl", fileUrl(scriptFile(p)), "isEncrypt", encrypted(p) ? 0 : 1,
                "orderDetail", order, "orderProduct", List.of(orderProduct(o, p)),
                "startingTime", o.startTime, "endTime", o.endTime, "orderId", o.id, "appId", o.appId, "payStatus", 1);
    }

    private int ownProject(Req r, int projectId) {
        User u = r.user();
        Order o = projects.get(projectId);
        if (o == null || o.userId != u.id) throw new Refusal(404, "项目不存在");
        return projectId;
    }

    // ---------------------------------------------------------------- devices

    private Object deviceUpdate(Req r) {
        Device d = ownDevice(r.user(), r.need("uuid"));
        int run = r.num("runStatus", d.run), projectId = r.num("projectId", d.runProjectId);
        if (run == 2 && d.run != 2) d.runTime = LocalDateTime.now().format(TIME);
        d.run = run; d.runProjectId = projectId;
        d.online = r.num("onlineStatus", d.online);
        String name = r.s("projectName");
        if (name != null) d.projectName = name;
        return "更新成功";
    }

    private Object deviceList(Req r) {
        User u = r.user();
        int project = r.num("bindProjectId", 0), run = r.num("runStatus", 0), online = r.num("onlineStatus", 0);
        boolean candidates = r.num("isBindStateDevice", 0) == 1; // 1: devices to bind to the project; else: its bound devices
        int size = Math.max(1, r.num("pageSize", 30)), page = Math.max(1, r.num("pageIndex", 1));
        List<Device> found = devices.values().stream().filter(d -> d.userId == u.id)
                .filter(d -> candidates ? d.bindProjectId != project : d.bindProjectId == project)
                .filter(d -> run <= 0 || d.run == run).filter(d -> online <= 0 || d.online == online).collect(Collectors.toList());
        List<Object> records = page(found, page, size).stream().map(this::deviceJson).collect(Collectors.toList());
        return m("pageIndex", page, "pageSize", size, "lastPage", lastPage(found.size(), size), "records", records);
    }

    private Object deviceGroup(Req r) {
        Device d = ownDevice(r.user(), r.need("uuid"));
        if (d.bindProjectId == 0) throw new Refusal(404, "设备未绑定项目");
        return m("groupId", d.bindProjectId);
    }

    private Object bind(Req r, boolean bind) {
        User u = r.user();
        int projectId = ownProject(r, r.num("projectId", 0));
        List<String> uuids = r.all("uuid");
        if (uuids.isEmpty()) throw new Refusal(400, "缺少参数 uuid");
        List<Device> targets = uuids.stream().distinct().map(id -> ownDevice(u, id)).collect(Collectors.toList());
        Order o = projects.get(projectId);
        if (!bind) {
            targets.stream().filter(d -> d.bindProjectId == projectId).forEach(d -> d.bindProjectId = 0);
            return "解绑成功";
        }
        if (expired(o)) throw new Refusal(500, "项目已失效");
        long bound = devices.values().stream().filter(d -> d.userId == u.id && d.bindProjectId == projectId).count();
        long adding = targets.stream().filter(d -> d.bindProjectId != projectId).count();
        if (bound + adding > seats(o)) throw new Refusal(500, "超出已购买数量");
        targets.forEach(d -> d.bindProjectId = projectId);
        return "绑定成功";
    }

    private Map<String, Object> deviceJson(Device d) {
        Map<String, Object> j = new LinkedHashMap<>(d.info);
        String name = d.projectName;
        if (name.isEmpty() && projects.containsKey(d.bindProjectId))
            name = str(products.get(projects.get(d.bindProjectId).productId), "productName");
        j.putAll(m("projectName", name, "runProjectId", d.runProjectId, "onlineStatus", d.online, "uuid", d.uuid,
                "runStatus", d.run, "runTime", d.runTime, "bindProjectId", d.bindProjectId));
        return j;
    }

    private Device ownDevice(User u, String uuid) {
        Device d = devices.get(uuid);
        if (d == null || d.userId != u.id) throw new Refusal(404, "设备不存在");
        return d;
    }

    // ---------------------------------------------------------------- device commands (websocket relay)

    private Object stateMessage(Req r) {
        User u = r.user();
        String runUuid = r.s("runUuid") == null ? "" : r.s("runUuid");
        int projectId = r.num("projectId", 0);
        List<String> targets;
        if (!runUuid.isEmpty()) targets = List.of(ownDevice(u, runUuid).uuid);
        else {
            ownProject(r, projectId);
            targets = devices.values().stream().filter(d -> d.userId == u.id && d.bindProjectId == projectId)
                    .map(d -> d.uuid).collect(Collectors.toList());
        }
        relay(targets, m("type", "state", "state", r.num("state", 0), "uuid", r.s("uuid"), "group", r.s("group"),
                "msg", r.s("msg"), "projectId", projectId, "runUuid", runUuid, "userId", u.id));
        return "发送成功";
    }

    private Object bindMessage(Req r) {
        User u = r.user();
        List<String> targets = r.all("uuid").stream().distinct().map(id -> ownDevice(u, id).uuid).collect(Collectors.toList());
        relay(targets, m("type", "bind", "uuid", targets, "group", r.s("group"), "msg", r.s("msg"), "userId", u.id));
        return "发送成功";
    }

    private void relay(List<String> uuids, Map<String, Object> frame) {
        String text = GSON.toJson(frame);
        for (String uuid : uuids)
            for (Socket s : sockets.getOrDefault(uuid, Set.of())) s.sendQuietly(text);
    }

    private final class Socket extends NanoWSD.WebSocket {
        final String uuid;
        Socket(IHTTPSession handshake) {
            super(handshake);
            List<String> u = handshake.getParameters().get("uuid");
            uuid = u == null || u.isEmpty() ? "" : u.get(0);
        }
        @Override protected void onOpen() {
            synchronized (ReplacementServer.this) {
                sockets.computeIfAbsent(uuid, k -> new HashSet<>()).add(this);
                Device d = devices.get(uuid);
                if (d != null) d.online = 2;
            }
            sendQuietly(GSON.toJson(m("type", "hello", "uuid", uuid)));
        }
        @Override protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean remote) {
            synchronized (ReplacementServer.this) {
                Set<Socket> set = sockets.get(uuid);
                if (set != null && set.remove(this) && set.isEmpty()) {
                    sockets.remove(uuid);
                    Device d = devices.get(uuid);
                    if (d != null) d.online = 1;
                }
            }
        }
        @Override protected void onMessage(WebSocketFrame frame) {
            try {
                JsonObject o = JsonParser.parseString(frame.getTextPayload()).getAsJsonObject();
                if (o.has("type") && "ping".equals(o.get("type").getAsString())) sendQuietly("{\"type\":\"pong\"}");
            } catch (RuntimeException ignored) { // not a JSON object: nothing to answer
            }
        }
        @Override protected void onPong(WebSocketFrame pong) { }
        @Override protected void onException(IOException e) { }
        void sendQuietly(String text) {
            try { send(text); } catch (IOException ignored) { } // a broken socket is closed by its reader
        }
    }

    // ---------------------------------------------------------------- shares

    private User sharer(int userId) {
        User u = users.get(userId);
        if (u == null) throw new Refusal(404, "用户不存在");
        return u;
    }

    /** A user's shares, newest first, 20 a page from page 1, with the user's rank by number of shares. */
    private Object shareList(Req r, User u) {
        int size = 20, page = Math.max(1, r.num("page", 1));
        List<Share> mine = shares.stream().filter(x -> x.userId == u.id)
                .sorted(Comparator.comparingInt((Share x) -> x.id).reversed()).collect(Collectors.toList());
        long rank = 1 + users.values().stream().filter(x -> shares.stream().filter(y -> y.userId == x.id).count() > mine.size()).count();
        List<Object> datas = page(mine, page, size).stream().map(x -> shareJson(x, u)).collect(Collectors.toList());
        int pageCount = lastPage(mine.size(), size);
        return m("coinInfo", m("userId", u.id, "username", u.nickname, "rank", rank),
                "shareArticles", m("curPage", page, "datas", datas, "offset", (page - 1) * size, "over", page >= pageCount,
                        "pageCount", pageCount, "size", size, "total", mine.size()));
    }

    private Object addShare(Req r) {
        User u = r.user();
        Share x = new Share();
        x.title = r.need("title"); x.link = r.need("link");
        x.id = ++lastShare; x.userId = u.id; x.date = LocalDateTime.now();
        shares.add(x);
        return "分享成功";
    }

    /** A share in the app's Article form; "fresh" within a day of sharing. */
    private static Map<String, Object> shareJson(Share x, User u) {
        long time = x.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        String date = x.date.format(TIME);
        return m("apkLink", "", "audit", 1, "author", "", "canEdit", false, "chapterId", 0, "chapterName", "分享",
                "collect", false, "courseId", 0, "desc", "", "descMd", "", "envelopePic", "",
                "fresh", x.date.isAfter(LocalDateTime.now().minusDays(1)), "id", x.id, "link", x.link,
                "niceDate", date, "niceShareDate", date, "origin", "", "prefix", "", "projectLink", "",
                "publishTime", time, "selfVisible", 0, "shareDate", time, "shareUser", u.nickname,
                "superChapterId", 0, "superChapterName", "", "title", x.title, "type", 0, "userId", u.id, "visible", 1, "zan", 0);
    }

    // ---------------------------------------------------------------- upload and files

    private Object upload(Req r) {
        String token = r.token;
        if (token == null || !tokens.containsKey(token)) return new Raw(m("errCode", 401, "msg", "请先登录", "code", 401));
        if (r.s("iFile#bytes") == null) return new Raw(m("errCode", 400, "msg", "缺少文件 iFile", "code", 400));
        byte[] bytes = r.s("iFile#bytes").getBytes(StandardCharsets.ISO_8859_1);
        String original = r.s("iFile") == null ? "file" : r.s("iFile");
        int id = ++lastFile;
        String name = "upload-" + id + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return new Raw(m("data", m("fileId", id, "filePath", fileUrl(name)), "errCode", 200, "msg", "上传成功", "code", 200));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private final class Wsd extends NanoWSD {
        Wsd() { super("127.0.0.1", 0); }
        @Override public Response serve(IHTTPSession s) {
            if (isWebsocketRequested(s) && !"/ws".equals(s.getUri())) return text(Response.Status.NOT_FOUND, "not found");
            return super.serve(s);
        }
        @Override protected WebSocket openWebSocket(IHTTPSession s) { return new Socket(s); }
        @Override protected Response serveHttp(IHTTPSession s) { return handle(s); }
        @Override protected boolean useGzipWhenAccepted(Response r) { return false; }
    }

    private void route(String key, BiFunction<ReplacementServer, Req, Object> handler) { routes.put(key, handler); }

    private Response handle(IHTTPSession s) {
        String path = s.getUri().replaceFirst("^/+", "");
        try {
            Map<String, List<String>> params = new LinkedHashMap<>();
            form(s.getQueryParameterString(), params);
            JsonObject json = null;
            String type = s.getHeaders().getOrDefault("content-type", "");
            if (s.getMethod() == Method.POST && type.startsWith("multipart/form-data")) {
                Map<String, String> tmp = new HashMap<>();
                s.parseBody(tmp);
                s.getParameters().forEach((k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
                for (Map.Entry<String, String> f : tmp.entrySet()) // file parts, read before NanoHTTPD deletes them
                    params.put(f.getKey() + "#bytes", List.of(new String(Files.readAllBytes(Path.of(f.getValue())), StandardCharsets.ISO_8859_1)));
            } else if (s.getMethod() == Method.POST || s.getMethod() == Method.PUT) {
                String cl = s.getHeaders().get("content-length");
                byte[] body = s.getInputStream().readNBytes(cl == null ? 0 : Integer.parseInt(cl.trim()));
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) form(text, params);
                else if (!text.isBlank()) {
                    try { json = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException ignored) { }
                }
            }
            if (s.getMethod() == Method.GET && path.startsWith("files/")) {
                byte[] b = files.get(path.substring(6));
                if (b == null) return text(Response.Status.NOT_FOUND, "not found");
                return NanoWSD.newFixedLengthResponse(Response.Status.OK, mime(path), new java.io.ByteArrayInputStream(b), b.length);
            }
            BiFunction<ReplacementServer, Req, Object> handler = routes.get(s.getMethod() + " " + path);
            if (handler == null) handler = pathRoute(s.getMethod() + " " + path, params);
            if (handler == null) return json(m("errCode", 404, "msg", "接口不存在"));
            String token = s.getHeaders().get("token");
            if (token == null || token.isEmpty()) token = params.containsKey("token") ? params.get("token").get(0) : null;
            Req req = new Req(params, json, token);
            Object data;
            synchronized (this) { data = handler.apply(this, req); }
            if (data instanceof Raw raw) return json(raw.body());
            return json(m("errCode", 200, "msg", "success", "data", data));
        } catch (Refusal e) {
            return json(m("errCode", e.code, "msg", e.getMessage()));
        } catch (Exception e) {
            return json(m("errCode", 500, "msg", "服务器错误: " + e));
        }
    }

    /** The route whose key has {name} segments matching this path; those segments are added to the parameters. */
    private BiFunction<ReplacementServer, Req, Object> pathRoute(String key, Map<String, List<String>> params) {
        String[] parts = key.split("/");
        for (Map.Entry<String, BiFunction<ReplacementServer, Req, Object>> e : routes.entrySet()) {
            String[] pattern = e.getKey().split("/");
            if (!e.getKey().contains("{") || pattern.length != parts.length) continue;
            Map<String, List<String>> found = new HashMap<>();
            int i = 0;
            for (; i < parts.length; i++) {
                if (pattern[i].startsWith("{")) found.put(pattern[i].substring(1, pattern[i].length() - 1), List.of(parts[i]));
                else if (!pattern[i].equals(parts[i])) break;
            }
            if (i == parts.length) { params.putAll(found); return e.getValue(); }
        }
        return null;
    }

    private static Response json(Object body) {
        return NanoWSD.newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Response text(Response.Status status, String text) {
        return NanoWSD.newFixedLengthResponse(status, "text/plain; charset=utf-8", text);
    }

    private static void form(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String mime(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".js")) return "application/javascript";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- small helpers

    /** An ordered map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static int lastPage(int total, int size) { return Math.max(1, (total + size - 1) / size); }

    private static String str(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }

    private JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Refusal(404, "商品不存在");
        return p;
    }

    private static List<JsonObject> skus(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        p.getAsJsonArray("skus").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The lowest or the highest SKU price. */
    private static float price(JsonObject p, boolean lowest) {
        DoubleSummaryStatistics st = skus(p).stream().mapToDouble(s -> Float.parseFloat(str(s, "price"))).summaryStatistics();
        return (float) (lowest ? st.getMin() : st.getMax());
    }

    private Map<String, Object> supplier() {
        Map<String, Object> s = new LinkedHashMap<>();
        catalogue.getAsJsonObject("supplier").entrySet().forEach(e ->
                s.put(e.getKey(), e.getValue().getAsJsonPrimitive().isNumber() ? (Object) e.getValue().getAsInt() : e.getValue().getAsString()));
        s.put("logoFilePath", image("logo"));
        return s;
    }

    private int category(Order o) { return products.get(o.productId).get("categoryId").getAsInt(); }
    private static int seats(Order o) { return o.sku.get("seats").getAsInt() * o.num; }
    private static boolean expired(Order o) {
        return !o.endTime.isEmpty() && LocalDateTime.parse(o.endTime, TIME).isBefore(LocalDateTime.now());
    }
    private static boolean encrypted(JsonObject p) { return p.has("encrypted") && p.get("encrypted").getAsBoolean(); }
    private static String scriptFile(JsonObject p) {
        return "p" + p.get("productId").getAsInt() + (encrypted(p) ? "-enc-" : "-") + p.get("script").getAsString();
    }

    private String fileUrl(String name) { return url() + "files/" + name; }
    private String image(String name) { return fileUrl(name + ".png"); }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ReplacementServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) throw new IOException("missing resource stubserver/" + name);
        return in;
    }

    /** A small PNG whose colour follows the name, served as files/NAME.png. */
    private void png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        files.put(name + ".png", out.toByteArray());
    }

    /**
     * Encrypts a script in the format AESDecode.decodeAES(AES_CODE, bytes) reads: AES/ECB/PKCS5Padding
     * whose key bytes are the UTF-8 text of Base64(first 16 bytes of SHA-256(AES_CODE)).
     */
    static byte[] encrypt(byte[] plain) {
        try {
            byte[] digest = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(AES_CODE.getBytes(StandardCharsets.UTF_8)), 16);
            byte[] key = Base64.getEncoder().encodeToString(digest).getBytes(StandardCharsets.UTF_8);
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return c.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
