// Stand-in for the app's back end (see the class comment below): in memory, for tests and trial runs.
package backend;

import com.garverex.xsdgj.api.ApiService;
import com.garverex.xsdgj.base.Constant;
import com.garverex.xsdgj.bean.Base;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import retrofit2.http.POST;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's back end (the HTTP server behind {@code Order/Api/...}), in memory, for
 * tests and trial runs. It answers every call of ApiService with JSON named as the app's beans,
 * keeps users, SMS codes, addresses, orders with their ratings, trades, withdrawals and balances, reads its
 * catalogue from /backend/catalogue.json, stores uploaded photos in a temp dir and serves them at
 * /files/&lt;name&gt;. The SMS gateway is a stand-in too: codes are printed to System.out. What the
 * operator's back office does (advancing orders, crediting, approving real names, settling
 * withdrawals) is the admin part: Java methods here, and /admin/&lt;action&gt; over HTTP.
 */
public class BackEnd {

    private static final String REFUSED = "0";
    private static final int CID_HOUSEKEEPING = 1;
    private static final int CID_REPAIR = 2;
    private static final int CID_ERRAND = 3;
    /** Trade kinds, sent back as orderstatus. */
    private static final int TRADE_HOUSEKEEPING = 1;
    private static final int TRADE_ERRAND = 2;
    private static final int TRADE_VIP = 3;
    private static final String WX_PARTNER = "1900000109";
    private static final String WX_KEY = "stand-in-key";

    /** The call names of ApiService's @POST("Order/Api/<name>"). */
    private static final Set<String> API_NAMES = new HashSet<>();

    static {
        for (Method method : ApiService.class.getMethods()) {
            POST post = method.getAnnotation(POST.class);
            if (post != null) {
                API_NAMES.add(post.value().substring(post.value().lastIndexOf('/') + 1));
            }
        }
    }

    private final HttpServer server;
    private final Path fileDir;
    private final Object lock = new Object();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject cat;
    private final Random random = new Random();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Address> addresses = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    private int nextUser = 1;
    private int nextAddress = 1;
    private int nextOrder = 1001;
    private int nextTrade = 1;
    private int nextWithdrawal = 1;
    private int nextFile = 1;

    private static class User {
        String id, name, pass, phone, groupId, makecard, invite;
        String headpath = "0";
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        List<Map<String, Object>> ledger = new ArrayList<>();
        String isVip = "1";
        long endTime;
        String isRealName = "0";
        String sex = "", realName = "", idNumber = "";
        int num;
    }

    private static class Address {
        String id, userId, areaId, title, address, consignee, mobile;
        boolean def;
    }

    private static class Order {
        String id, userId;
        int cid;
        String corstate = "1", evaluate = "0";
        String oneMenu = "", twoMenu = "", name = "", itemId = "", content = "", picture = "";
        String addname = "", phone = "", address = "";
        long addtime;
        BigDecimal price;
        String starnum = "", rating = "";
    }

    private static class Trade {
        String no, userId, channel, orderId, disnumber = "", yearsnum = "";
        int orderstatus;
        BigDecimal originalpr, nowpr;
        String state = "pending";
    }

    private static class Withdrawal {
        String id, userId, name, bankname, banknumber;
        BigDecimal amount;
        long addtime;
        String status = "0";
    }

    private BackEnd(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                BackEnd.class.getResourceAsStream("/backend/catalogue.json"), StandardCharsets.UTF_8)) {
            cat = gson.fromJson(reader, JsonObject.class);
        }
        fileDir = Files.createTempDirectory("backend-files");
        catalogueImages();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 and a free port. */
    public static BackEnd start() {
        try {
            return new BackEnd(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackEnd backEnd = new BackEnd(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Back end at " + backEnd.baseUrl());
        System.out.println("Admin calls at " + backEnd.host() + "/admin/<action>?...");
    }

    /** The base URL the app uses: http://127.0.0.1:&lt;port&gt;/admin.php/ */
    public String baseUrl() {
        return host() + "/admin.php/";
    }

    private String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- admin part (Java)

    /** The code last sent to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (lock) {
            return codes.get(phone);
        }
    }

    /** Creates an account as the back office would; returns its user id. */
    public String addUser(String userName, String password, String phone) {
        synchronized (lock) {
            if (findByName(userName) != null) {
                throw new IllegalArgumentException("user name taken: " + userName);
            }
            return newUser(userName, password, phone, "10", "").id;
        }
    }

    public String userId(String userName) {
        synchronized (lock) {
            User u = findByName(userName);
            return u == null ? null : u.id;
        }
    }

    /** Moves a repair, housekeeping or errand order to its next state */
    public void advanceOrder(String orderId) {
        synchronized (lock) {
            Order o = requireOrder(orderId);
            int state = Integer.parseInt(o.corstate);
            int last = o.cid == CID_HOUSEKEEPING ? 4 : 3;
            if (state >= last) {
                throw new IllegalStateException("order " + orderId + " has no next state (corstate " + o.corstate + ")");
            }
            o.corstate = String.valueOf(state + 1);
            if (state + 1 == last) {
                o.evaluate = "1";
            }
        }
    }

    public void credit(String userId, String amount) {
        synchronized (lock) {
            User u = requireUser(userId);
            BigDecimal a = money(amount);
            if (a == null || a.signum() <= 0) {
                throw new IllegalArgumentException("bad amount: " + amount);
            }
            u.balance = u.balance.add(a);
            ledger(u, "充值", a, "后台充值");
        }
    }

    public void approveRealName(String userId) {
        synchronized (lock) {
            User u = requireUser(userId);
            if (!"1".equals(u.isRealName)) {
                throw new IllegalStateException("no real-name data waiting for user " + userId);
            }
            u.isRealName = "2";
        }
    }

    /** The operator starts paying out: status 0 申请中 → 1 提现中. */
    public void processWithdrawal(String id) {
        synchronized (lock) {
            Withdrawal w = requireWithdrawal(id);
            if (!"0".equals(w.status)) {
                throw new IllegalStateException("withdrawal " + id + " is not waiting");
            }
            w.status = "1";
        }
    }

    /** ok: status 2 已完成; not ok: status 3 提现失败 and the held amount goes back. */
    public void settleWithdrawal(String id, boolean ok) {
        synchronized (lock) {
            Withdrawal w = requireWithdrawal(id);
            if (!"0".equals(w.status) && !"1".equals(w.status)) {
                throw new IllegalStateException("withdrawal " + id + " already settled");
            }
            if (ok) {
                w.status = "2";
            } else {
                w.status = "3";
                User u = users.get(w.userId);
                u.balance = u.balance.add(w.amount);
                ledger(u, "提现退回", w.amount, w.name);
            }
        }
    }

    public String balance(String userId) {
        synchronized (lock) {
            return fmt(requireUser(userId).balance);
        }
    }

    /** A copy of the order's fields. */
    public Map<String, Object> order(String orderId) {
        synchronized (lock) {
            Order o = requireOrder(orderId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("cid", o.cid);
            m.put("user_id", o.userId);
            m.put("corstate", o.corstate);
            m.put("evaluate", o.evaluate);
            m.put("one_menu", o.oneMenu);
            m.put("two_menu", o.twoMenu);
            m.put("name", o.name);
            m.put("content", o.content);
            m.put("picture", o.picture);
            m.put("consignee", consignee(o));
            m.put("addtime", String.valueOf(o.addtime));
            m.put("price", o.price == null ? "" : fmt(o.price));
            m.put("starnum", o.starnum);
            m.put("rating", o.rating);
            return m;
        }
    }

    /** Ids of the user's orders of every kind, oldest first. */
    public List<String> orderIds(String userId) {
        synchronized (lock) {
            List<String> ids = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.userId.equals(userId)) {
                    ids.add(o.id);
                }
            }
            return ids;
        }
    }

    /** Ids of the user's withdrawals, oldest first. */
    public List<String> withdrawalIds(String userId) {
        synchronized (lock) {
            List<String> ids = new ArrayList<>();
            for (Withdrawal w : withdrawals.values()) {
                if (w.userId.equals(userId)) {
                    ids.add(w.id);
                }
            }
            return ids;
        }
    }

    /** A withdrawal's status: "0" 申请中, "1" 提现中, "2" 已完成, "3" 提现失败. */
    public String withdrawalStatus(String id) {
        synchronized (lock) {
            Withdrawal w = withdrawals.get(id);
            return w == null ? null : w.status;
        }
    }

    /** A copy of the user's fields (no password). */
    public Map<String, Object> user(String userId) {
        synchronized (lock) {
            User u = requireUser(userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", u.id);
            m.put("user", u.name);
            m.put("phone", u.phone);
            m.put("group_id", u.groupId);
            m.put("makecard", u.makecard);
            m.put("invite", u.invite);
            m.put("headpath", u.headpath);
            m.put("money", fmt(u.balance));
            m.put("is_vip", vipState(u));
            m.put("end_time", String.valueOf(u.endTime));
            m.put("is_real_name", u.isRealName);
            m.put("sex", u.sex);
            m.put("name", u.realName);
            m.put("idnumber", u.idNumber);
            m.put("num", String.valueOf(u.num));
            m.put("ledger", new ArrayList<>(u.ledger));
            return m;
        }
    }

    /** The user's addresses, oldest first, as my_addr lists them. */
    public List<Map<String, Object>> addresses(String userId) {
        synchronized (lock) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Address a : addresses.values()) {
                if (a.userId.equals(userId)) {
                    list.add(addressRow(a));
                }
            }
            return list;
        }
    }

    /** A trade's state: "pending", "paid" or "failed"; null when unknown. */
    public String tradeState(String outTradeNo) {
        synchronized (lock) {
            Trade t = trades.get(outTradeNo);
            return t == null ? null : t.state;
        }
    }

    /** Numbers of the user's Alipay and WeChat trades, oldest first. */
    public List<String> tradeNos(String userId) {
        synchronized (lock) {
            List<String> nos = new ArrayList<>();
            for (Trade t : trades.values()) {
                if (t.userId.equals(userId)) {
                    nos.add(t.no);
                }
            }
            return nos;
        }
    }

    public String vipEnd(String userId) {
        synchronized (lock) {
            return String.valueOf(requireUser(userId).endTime);
        }
    }

    public boolean isVip(String userId) {
        synchronized (lock) {
            return isVip(requireUser(userId));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            List<Multipart.Part> uploads = new ArrayList<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                String boundary = Multipart.boundary(type);
                if (boundary != null) {
                    for (Multipart.Part part : Multipart.parse(body, boundary)) {
                        if (part.filename != null) {
                            uploads.add(part);
                        } else {
                            params.put(part.name, part.text());
                        }
                    }
                }
            } else if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            Map<String, Object> answer = null;
            int apiAt = path.indexOf("/Order/Api/");
            if (apiAt >= 0) {
                String name = path.substring(apiAt + "/Order/Api/".length());
                synchronized (lock) {
                    answer = api(name, params, uploads);
                }
            } else if (path.startsWith("/admin/")) {
                answer = admin(path.substring("/admin/".length()), params);
            }
            if (answer == null) {
                send(ex, 404, gson.toJson(fail("接口不存在")));
            } else {
                send(ex, 200, gson.toJson(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, gson.toJson(fail("服务器错误")));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = fileDir.resolve(name).normalize();
        if (name.isEmpty() || !file.getParent().equals(fileDir) || !Files.isRegularFile(file)) {
            send(ex, 404, gson.toJson(fail("文件不存在")));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        byte[] data = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> admin(String action, Map<String, String> p) {
        try {
            Map<String, Object> m = ok("ok");
            switch (action) {
                case "advanceOrder":
                    advanceOrder(p.get("order_id"));
                    m.put("content", order(p.get("order_id")));
                    return m;
                case "credit":
                    credit(p.get("user_id"), p.get("amount"));
                    m.put("content", balance(p.get("user_id")));
                    return m;
                case "approveRealName":
                    approveRealName(p.get("user_id"));
                    return m;
                case "processWithdrawal":
                    processWithdrawal(p.get("id"));
                    m.put("content", withdrawalStatus(p.get("id")));
                    return m;
                case "settleWithdrawal":
                    settleWithdrawal(p.get("id"), "true".equals(p.get("ok")) || "1".equals(p.get("ok")));
                    m.put("content", withdrawalStatus(p.get("id")));
                    return m;
                case "addUser":
                    m.put("content", addUser(p.get("user"), p.get("pass"), p.get("phone")));
                    return m;
                case "userId":
                    m.put("content", userId(p.get("user")));
                    return m;
                case "user":
                    m.put("content", user(p.get("user_id")));
                    return m;
                case "balance":
                    m.put("content", balance(p.get("user_id")));
                    return m;
                case "order":
                    m.put("content", order(p.get("order_id")));
                    return m;
                case "orders":
                    m.put("content", orderIds(p.get("user_id")));
                    return m;
                case "withdrawals":
                    m.put("content", withdrawalIds(p.get("user_id")));
                    return m;
                case "vip":
                    m.put("is_vip", isVip(p.get("user_id")));
                    m.put("end_time", vipEnd(p.get("user_id")));
                    return m;
                case "lastCode":
                    m.put("content", lastCode(p.get("phone")));
                    return m;
                default:
                    return null;
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            return fail(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- Order/Api/<name>

    private Map<String, Object> api(String name, Map<String, String> p, List<Multipart.Part> uploads) throws IOException {
        if (!API_NAMES.contains(name)) {
            return null;
        }
        switch (name) {
            case "getCode": return getCode(p, false);
            case "ForgetPassGetCode": return getCode(p, true);
            case "register": return register(p);
            case "login": return login(p);
            case "forgetPass": return forgetPass(p);
            case "agreement": return content(ok("获取成功"), str(cat, "agreement"));
            case "UseDiscount": return useDiscount(p);
            case "UserConfirm": return userConfirm(p);
            case "appIndex": return appIndex(p);
            case "RetuAlipy": return settleTrade(p, "alipay");
            case "WeChatSuccess": return settleTrade(p, "wechat");
            case "OrderFail": return failTrade(p, "alipay");
            case "WeChatError": return failTrade(p, "wechat");
            default:
                break;
        }
        User u = users.get(val(p, "user_id"));
        if (u == null) {
            return fail("用户不存在，请重新登录");
        }
        switch (name) {
            case "username": return username(u);
            case "change_pass": return changePass(u, p);
            case "personal_center": return personalCenter(u);
            case "headportUp": return headportUp(u, uploads);
            case "real_name_authentication": return realName(u, p);
            case "area": return area();
            case "my_addr": return myAddr(u);
            case "add_addr": return addAddr(u, p);
            case "alter_addr": return alterAddr(u, p);
            case "default_addr": return defaultAddr(u, p);
            case "consignee_delete": return deleteAddr(u, p);
            case "Repairorder": return repairorder(u);
            case "acceptRepair": return acceptRepair(u, p, uploads);
            case "MyRepair": return orderList(u, CID_REPAIR, CID_REPAIR);
            case "myRepair_list": return rate(u, p);
            case "GetHousekeeping": return getHousekeeping(u);
            case "ReceiveHousek": return receiveHousek(u, p, uploads);
            case "Housekeeping_list": return housekeepingList();
            case "MyHousekList": return orderList(u, CID_HOUSEKEEPING, CID_HOUSEKEEPING);
            case "Housek_price": return price(u, p, CID_HOUSEKEEPING);
            case "Houseklement": return pay(u, p, CID_HOUSEKEEPING);
            case "errands_list": return errandsList(u);
            case "errands": return errands(u, p);
            case "errands_price": return price(u, p, CID_ERRAND);
            case "settle_errands": return pay(u, p, CID_ERRAND);
            case "my_errands": return orderList(u, CID_ERRAND, CID_ERRAND);
            case "my_issue": return myIssue(u);
            case "my_appointment": return orderList(u, CID_HOUSEKEEPING, CID_REPAIR);
            case "userUpgrade": return userUpgrade(u);
            case "ReceiveMember": return receiveMember(u, p);
            case "surplus_money": return surplusMoney(u);
            case "balance": return balanceList(u);
            case "GetWith": return getWith(u);
            case "ReceiveCarry": return receiveCarry(u, p);
            case "Carry_List": return carryList(u);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> getCode(Map<String, String> p, boolean forget) {
        String phone = val(p, "phone");
        if (phone.isEmpty()) {
            return fail("请输入手机号");
        }
        if (forget && findByPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private Map<String, Object> register(Map<String, String> p) {
        String user = val(p, "user");
        String pass = val(p, "pass");
        String pasconfirm = val(p, "pasconfirm");
        String phone = val(p, "phone");
        String code = val(p, "code");
        if (user.isEmpty()) {
            return fail("请输入用户名");
        }
        if (pass.isEmpty()) {
            return fail("请输入密码");
        }
        if (pasconfirm.isEmpty()) {
            return fail("请确认密码");
        }
        if (phone.isEmpty()) {
            return fail("请输入手机号");
        }
        if (code.isEmpty()) {
            return fail("请输入验证码");
        }
        if (!code.equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        if (!pass.equals(pasconfirm)) {
            return fail("两次密码不一致");
        }
        if (findByName(user) != null) {
            return fail("用户名已存在");
        }
        if (findByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        String group = val(p, "group_id");
        newUser(user, pass, phone, group.isEmpty() ? "10" : group, val(p, "makecard"));
        return ok("注册成功");
    }

    private Map<String, Object> login(Map<String, String> p) {
        User u = findByName(val(p, "user"));
        if (u == null || !u.pass.equals(val(p, "pass"))) {
            return fail("用户名或密码错误");
        }
        Map<String, Object> m = ok("登录成功");
        m.put("user_id", u.id);
        return m;
    }

    private Map<String, Object> forgetPass(Map<String, String> p) {
        String phone = val(p, "phone");
        String pass = val(p, "pass");
        User u = findByPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!val(p, "code").equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        if (pass.isEmpty()) {
            return fail("请输入新密码");
        }
        if (!pass.equals(val(p, "pasconfirm"))) {
            return fail("两次密码不一致");
        }
        u.pass = pass;
        return ok("密码重置成功");
    }

    private Map<String, Object> changePass(User u, Map<String, String> p) {
        if (!u.pass.equals(val(p, "pass"))) {
            return fail("原密码错误");
        }
        String newPass = val(p, "new_pass");
        if (newPass.isEmpty()) {
            return fail("请输入新密码");
        }
        if (!newPass.equals(val(p, "new_dou"))) {
            return fail("两次密码不一致");
        }
        u.pass = newPass;
        return ok("密码修改成功");
    }

    private Map<String, Object> username(User u) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("user", u.name);
        c.put("phone", u.phone);
        return content(ok("获取成功"), c);
    }

    private Map<String, Object> personalCenter(User u) {
        int repairs = 0;
        int housekeeping = 0;
        for (Order o : orders.values()) {
            if (o.userId.equals(u.id)) {
                if (o.cid == CID_REPAIR) {
                    repairs++;
                } else if (o.cid == CID_HOUSEKEEPING) {
                    housekeeping++;
                }
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("headpath", u.headpath);
        c.put("user", u.name);
        c.put("makecard", u.invite);
        c.put("guaranteeCount", String.valueOf(repairs));
        c.put("errandsCount", String.valueOf(housekeeping));
        c.put("money", fmt(u.balance));
        c.put("is_vip", vipState(u));
        c.put("end_time", String.valueOf(u.endTime));
        c.put("is_real_name", u.isRealName);
        return content(ok("获取成功"), c);
    }

    private Map<String, Object> headportUp(User u, List<Multipart.Part> uploads) throws IOException {
        if (uploads.isEmpty()) {
            return fail("请选择头像图片");
        }
        u.headpath = store(uploads.get(0));
        return ok("头像上传成功");
    }

    private Map<String, Object> realName(User u, Map<String, String> p) {
        if ("2".equals(u.isRealName)) {
            return fail("已认证，无需重复操作");
        }
        if ("1".equals(u.isRealName)) {
            return fail("资料审核中，请耐心等待");
        }
        String name = val(p, "name");
        String idnumber = val(p, "idnumber");
        if (name.isEmpty()) {
            return fail("请输入您的真实姓名");
        }
        if (idnumber.isEmpty()) {
            return fail("请输入您的身份证号");
        }
        u.sex = val(p, "sex");
        u.realName = name;
        u.idNumber = idnumber;
        u.isRealName = "1";
        return ok("提交成功，请等待审核");
    }

    // ---------------------------------------------------------------- home

    private Map<String, Object> appIndex(Map<String, String> p) {
        User u = users.get(val(p, "user_id"));
        Map<String, Object> m = ok("获取成功");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("address", u == null ? "暂无" : addressBlock(u).get("address"));
        m.put("address", address);
        m.put("notice", str(cat, "notice"));
        List<Map<String, Object>> slides = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("slides")) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("img_url", absolute(str(e.getAsJsonObject(), "img_url")));
            s.put("a_url", str(e.getAsJsonObject(), "a_url"));
            slides.add(s);
        }
        m.put("slide", slides);
        m.put("menuPhoto", photos("menuPhoto"));
        m.put("flootPhoto", photos("flootPhoto"));
        return m;
    }

    private List<Map<String, Object>> photos(String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(key)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("title", str(e.getAsJsonObject(), "title"));
            s.put("thumb", absolute(str(e.getAsJsonObject(), "thumb")));
            list.add(s);
        }
        return list;
    }

    // ---------------------------------------------------------------- addresses

    private Map<String, Object> area() {
        return content(ok("获取成功"), fields(cat.getAsJsonArray("communities"), "id", "title"));
    }

    private Map<String, Object> myAddr(User u) {
        List<Map<String, Object>> list = addresses(u.id);
        Map<String, Object> m = ok(list.isEmpty() ? "暂无地址" : "获取成功");
        m.put("num", String.valueOf(u.num));
        m.put("content", list);
        return m;
    }

    private Map<String, Object> addAddr(User u, Map<String, String> p) {
        String refused = checkAddress(p);
        if (refused != null) {
            return fail(refused);
        }
        JsonObject area = community(val(p, "id"));
        if (area == null) {
            return fail("请选择小区");
        }
        Address a = new Address();
        a.id = String.valueOf(nextAddress++);
        a.userId = u.id;
        a.areaId = str(area, "id");
        a.title = str(area, "title");
        a.address = val(p, "address");
        a.consignee = val(p, "consignee");
        a.mobile = val(p, "mobile");
        a.def = defaultAddress(u) == null;
        addresses.put(a.id, a);
        return ok("添加成功");
    }

    private Map<String, Object> alterAddr(User u, Map<String, String> p) {
        Address a = addresses.get(val(p, "addr_id"));
        if (a == null || !a.userId.equals(u.id)) {
            return fail("地址不存在");
        }
        if (u.num <= 0) {
            return fail("修改次数已用完");
        }
        String refused = checkAddress(p);
        if (refused != null) {
            return fail(refused);
        }
        String areaId = val(p, "area_id");
        if (!areaId.isEmpty()) {
            JsonObject area = community(areaId);
            if (area == null) {
                return fail("请选择小区");
            }
            a.areaId = str(area, "id");
            a.title = str(area, "title");
        }
        a.address = val(p, "address");
        a.consignee = val(p, "consignee");
        a.mobile = val(p, "mobile");
        u.num--;
        return ok("修改成功");
    }

    private static String checkAddress(Map<String, String> p) {
        if (val(p, "consignee").isEmpty()) {
            return "请输入您的姓名";
        }
        if (val(p, "mobile").isEmpty()) {
            return "请输入您的联系方式";
        }
        if (val(p, "address").isEmpty()) {
            return "请填写详细地址（楼号、门牌号等）";
        }
        return null;
    }

    private Map<String, Object> defaultAddr(User u, Map<String, String> p) {
        Address a = addresses.get(val(p, "id"));
        if (a == null || !a.userId.equals(u.id)) {
            return fail("地址不存在");
        }
        if ("1".equals(val(p, "default"))) {
            for (Address other : addresses.values()) {
                if (other.userId.equals(u.id)) {
                    other.def = false;
                }
            }
            a.def = true;
        } else {
            a.def = false;
        }
        return ok("设置成功");
    }

    private Map<String, Object> deleteAddr(User u, Map<String, String> p) {
        Address a = addresses.get(val(p, "id"));
        if (a == null || !a.userId.equals(u.id)) {
            return fail("地址不存在");
        }
        addresses.remove(a.id);
        if (a.def) {
            for (Address other : addresses.values()) {
                if (other.userId.equals(u.id)) {
                    other.def = true;
                    break;
                }
            }
        }
        return ok("删除成功");
    }

    private Map<String, Object> addressRow(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("consignee", a.consignee);
        m.put("mobile", a.mobile);
        m.put("address", a.address);
        m.put("title", a.title);
        m.put("default", a.def ? "1" : "0");
        return m;
    }

    private Address defaultAddress(User u) {
        for (Address a : addresses.values()) {
            if (a.userId.equals(u.id) && a.def) {
                return a;
            }
        }
        return null;
    }

    /** {address, username, phone} of the default address; address "暂无" when there is none. */
    private Map<String, Object> addressBlock(User u) {
        Address a = defaultAddress(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", a == null ? "暂无" : a.title + a.address);
        m.put("username", a == null ? "" : a.consignee);
        m.put("phone", a == null ? "" : a.mobile);
        return m;
    }

    // ---------------------------------------------------------------- repair

    private Map<String, Object> repairorder(User u) {
        JsonObject repair = cat.getAsJsonObject("repair");
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : repair.getAsJsonArray("categories")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", str(e.getAsJsonObject(), "name"));
            c.put("productclass", fields(e.getAsJsonObject().getAsJsonArray("products"), "id", "name"));
            categories.add(c);
        }
        Map<String, Object> m = ok("获取成功");
        m.put("address", addressBlock(u));
        m.put("repairorder", categories);
        m.put("service", fields(repair.getAsJsonArray("services"), "id", "name"));
        return m;
    }

    private Map<String, Object> acceptRepair(User u, Map<String, String> p, List<Multipart.Part> uploads) throws IOException {
        if (!isVip(u)) {
            return fail("您还不是会员，请先开通会员");
        }
        String refused = checkOrder(p, "order_content");
        if (refused != null) {
            return fail(refused);
        }
        JsonObject repair = cat.getAsJsonObject("repair");
        JsonObject category = null;
        JsonObject product = null;
        for (JsonElement e : repair.getAsJsonArray("categories")) {
            JsonObject found = byId(e.getAsJsonObject().getAsJsonArray("products"), val(p, "class_id"));
            if (found != null) {
                category = e.getAsJsonObject();
                product = found;
            }
        }
        if (product == null) {
            return fail("请选择报修项目");
        }
        JsonObject service = byId(repair.getAsJsonArray("services"), val(p, "order_status"));
        if (service == null) {
            return fail("请选择服务类型");
        }
        Order o = newOrder(u, CID_REPAIR, p, "order_content");
        o.oneMenu = str(category, "name");
        o.twoMenu = str(product, "name") + "（" + str(service, "name") + "）";
        o.picture = storeAll(uploads);
        return ok("报修提交成功");
    }

    // ---------------------------------------------------------------- housekeeping

    private Map<String, Object> getHousekeeping(User u) {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("housekeeping")) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", str(e.getAsJsonObject(), "name"));
            c.put("submenu", fields(e.getAsJsonObject().getAsJsonArray("items"), "id", "name", "price"));
            categories.add(c);
        }
        Map<String, Object> m = ok("获取成功");
        m.put("address", addressBlock(u));
        m.put("housekeeping", categories);
        return m;
    }

    private Map<String, Object> receiveHousek(User u, Map<String, String> p, List<Multipart.Part> uploads) throws IOException {
        String refused = checkOrder(p, "order_content");
        if (refused != null) {
            return fail(refused);
        }
        JsonObject category = null;
        JsonObject item = null;
        for (JsonElement e : cat.getAsJsonArray("housekeeping")) {
            JsonObject found = byId(e.getAsJsonObject().getAsJsonArray("items"), val(p, "class_id"));
            if (found != null) {
                category = e.getAsJsonObject();
                item = found;
            }
        }
        if (item == null) {
            return fail("请选择服务项目");
        }
        Order o = newOrder(u, CID_HOUSEKEEPING, p, "order_content");
        o.oneMenu = str(category, "name");
        o.twoMenu = str(item, "name");
        o.itemId = str(item, "id");
        o.price = housekeepingPrice(u, item);
        o.picture = storeAll(uploads);
        return content(ok("下单成功，请支付"), o.id);
    }

    private Map<String, Object> housekeepingList() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("keep", fields(cat.getAsJsonArray("housekeepers"), "name", "age", "city", "category", "phone", "content"));
        return content(ok("获取成功"), c);
    }

    /** "normal,member": the member price for a VIP, else the normal one. */
    private BigDecimal housekeepingPrice(User u, JsonObject item) {
        String[] prices = str(item, "price").split(",");
        return money(isVip(u) && prices.length > 1 ? prices[1] : prices[0]);
    }

    private JsonObject housekeepingItem(String id) {
        for (JsonElement e : cat.getAsJsonArray("housekeeping")) {
            JsonObject found = byId(e.getAsJsonObject().getAsJsonArray("items"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- errands

    private Map<String, Object> errandsList(User u) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("address", addressBlock(u));
        c.put("model_sys", fields(cat.getAsJsonArray("errands"), "id", "name", "price"));
        return content(ok("获取成功"), c);
    }

    private Map<String, Object> errands(User u, Map<String, String> p) {
        String refused = checkOrder(p, "remark");
        if (refused != null) {
            return fail(refused);
        }
        JsonObject kind = byId(cat.getAsJsonArray("errands"), val(p, "id"));
        if (kind == null) {
            return fail("请选择跑腿类型");
        }
        Order o = newOrder(u, CID_ERRAND, p, "remark");
        o.name = str(kind, "name");
        o.oneMenu = "跑腿服务";
        o.twoMenu = o.name;
        o.price = money(str(kind, "price"));
        return content(ok("下单成功，请支付"), o.id);
    }

    // ---------------------------------------------------------------- orders

    private static String checkOrder(Map<String, String> p, String contentKey) {
        String address = val(p, "address");
        if (address.isEmpty() || "暂无".equals(address)) {
            return "请先添加地址";
        }
        if (val(p, contentKey).isEmpty()) {
            return "remark".equals(contentKey) ? "请输入需要注意的事项或者备注信息" : "请输入故障问题或者备注信息";
        }
        return null;
    }

    private Order newOrder(User u, int cid, Map<String, String> p, String contentKey) {
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.userId = u.id;
        o.cid = cid;
        o.content = val(p, contentKey);
        o.addname = val(p, "addname");
        o.phone = val(p, "phone");
        o.address = val(p, "address");
        o.addtime = now();
        orders.put(o.id, o);
        return o;
    }

    /** The user's orders of kind a or b, newest first, with every field a list screen reads. */
    private Map<String, Object> orderList(User u, int a, int b) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(u.id) && (o.cid == a || o.cid == b)) {
                list.add(orderRow(o));
            }
        }
        Collections.reverse(list);
        Map<String, Object> m = ok(list.isEmpty() ? "暂无订单" : "获取成功");
        if (a == CID_HOUSEKEEPING && b == CID_HOUSEKEEPING) {
            m.put("telephone", str(cat, "hotline"));
        }
        m.put("content", list);
        return m;
    }

    private Map<String, Object> myIssue(User u) {
        List<Map<String, Object>> order = new ArrayList<>();
        List<Map<String, Object>> errands = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(u.id) && o.cid == CID_REPAIR) {
                order.add(orderRow(o));
            } else if (o.userId.equals(u.id) && o.cid == CID_ERRAND) {
                errands.add(orderRow(o));
            }
        }
        Collections.reverse(order);
        Collections.reverse(errands);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("order", order);
        c.put("errands", errands);
        return content(ok("获取成功"), c);
    }

    private Map<String, Object> orderRow(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("cid", o.cid);
        m.put("class_id", o.cid);
        m.put("corstate", o.corstate);
        m.put("evaluate", o.evaluate);
        m.put("one_menu", o.oneMenu);
        m.put("two_menu", o.twoMenu);
        m.put("name", o.cid == CID_ERRAND ? o.name : o.twoMenu);
        m.put("time", String.valueOf(o.addtime));
        m.put("addtime", String.valueOf(o.addtime));
        m.put("describe", o.content);
        m.put("remark", o.content);
        m.put("picture", o.picture);
        m.put("consignee", consignee(o));
        m.put("price", o.price == null ? "" : fmt(o.price));
        return m;
    }

    private static String consignee(Order o) {
        return o.addname + "," + o.phone + "," + o.address;
    }

    private Map<String, Object> userConfirm(Map<String, String> p) {
        Order o = orders.get(val(p, "order_id"));
        String classId = val(p, "class_id");
        if (o != null && String.valueOf(CID_REPAIR).equals(classId) && o.cid == CID_REPAIR && "2".equals(o.corstate)) {
            o.corstate = "3";
        } else if (o != null && String.valueOf(CID_HOUSEKEEPING).equals(classId) && o.cid == CID_HOUSEKEEPING && "3".equals(o.corstate)) {
            o.corstate = "4";
        } else {
            return fail("订单当前状态不能确认完成");
        }
        o.evaluate = "1";
        return ok("已确认完成");
    }

    private Map<String, Object> rate(User u, Map<String, String> p) {
        Order o = orders.get(val(p, "order_id"));
        String classId = val(p, "class_id");
        if (o == null || !o.userId.equals(u.id) || (!classId.isEmpty() && !classId.equals(String.valueOf(o.cid)))) {
            return fail("订单不存在");
        }
        if (!"1".equals(o.evaluate)) {
            return fail("该订单不能评价");
        }
        double star;
        try {
            star = Double.parseDouble(val(p, "starnum"));
        } catch (NumberFormatException e) {
            star = 0;
        }
        if (star < 1 || star > 5) {
            return fail("请给本次服务打分");
        }
        if (val(p, "content").isEmpty()) {
            return fail("请输入评价内容");
        }
        o.evaluate = "2";
        o.starnum = val(p, "starnum");
        o.rating = val(p, "content");
        return ok("评价成功");
    }

    // ---------------------------------------------------------------- paying for orders

    private Order ownOrder(User u, String id, int cid) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id) || o.cid != cid) {
            return null;
        }
        return o;
    }

    private Map<String, Object> price(User u, Map<String, String> p, int cid) {
        Order o = ownOrder(u, val(p, "id"), cid);
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(o.corstate)) {
            return fail("订单已支付");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        if (cid == CID_HOUSEKEEPING) {
            o.price = housekeepingPrice(u, housekeepingItem(o.itemId));
            c.put("price", fmt(o.price));
            c.put("name", o.twoMenu);
        } else {
            c.put("price", "费用" + fmt(o.price) + "元");
            c.put("name", o.name);
        }
        Map<String, Object> m = content(ok("获取成功"), c);
        payRoutes(m);
        return m;
    }

    private Map<String, Object> pay(User u, Map<String, String> p, int cid) {
        Order o = ownOrder(u, val(p, "id"), cid);
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(o.corstate)) {
            return fail("订单已支付");
        }
        if (cid == CID_HOUSEKEEPING) {
            o.price = housekeepingPrice(u, housekeepingItem(o.itemId));
        }
        String what = cid == CID_HOUSEKEEPING ? "家政支付" : "跑腿支付";
        String type = val(p, "price_type");
        if ("0".equals(type)) {
            if (u.balance.compareTo(o.price) < 0) {
                return fail("余额不足");
            }
            u.balance = u.balance.subtract(o.price);
            ledger(u, what, o.price.negate(), "余额支付");
            o.corstate = "2";
            return ok("支付成功");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail("请选择支付方式");
        }
        Trade t = newTrade(u, "2".equals(type) ? "alipay" : "wechat",
                cid == CID_HOUSEKEEPING ? TRADE_HOUSEKEEPING : TRADE_ERRAND, o.price, o.price);
        t.orderId = o.id;
        Map<String, Object> m = tradeAnswer(t, what + "-" + (cid == CID_HOUSEKEEPING ? o.twoMenu : o.name));
        m.put("nowpr", fmt(t.nowpr));
        return m;
    }

    // ---------------------------------------------------------------- VIP

    private Map<String, Object> userUpgrade(User u) {
        JsonObject vip = cat.getAsJsonObject("vip");
        Map<String, Object> m = ok("获取成功");
        m.put("oneprice", str(vip, "one"));
        m.put("threeprice", str(vip, "three"));
        m.put("fiveprice", str(vip, "five"));
        m.put("money", fmt(u.balance));
        m.put("telephone", str(cat, "hotline"));
        m.put("is_vip", vipState(u));
        m.put("end_time", String.valueOf(u.endTime));
        payRoutes(m);
        return m;
    }

    private Map<String, Object> useDiscount(Map<String, String> p) {
        BigDecimal price = money(val(p, "orprice"));
        if (price == null) {
            return fail("价格有误");
        }
        BigDecimal discount = coupon(val(p, "dis_number"));
        Map<String, Object> c = new LinkedHashMap<>();
        Map<String, Object> m;
        if (discount == null) {
            m = ok("优惠卷不可用");
            c.put("status", "1");
            m.put("orprice", fmt(price));
        } else {
            m = ok("优惠券可用");
            c.put("status", "0");
            m.put("orprice", fmt(price.multiply(discount)));
        }
        m.put("content", c);
        return m;
    }

    private Map<String, Object> receiveMember(User u, Map<String, String> p) {
        String years = val(p, "yearsnum");
        String key = "1".equals(years) ? "one" : "3".equals(years) ? "three" : "5".equals(years) ? "five" : null;
        if (key == null) {
            return fail("请选择开通年限");
        }
        BigDecimal original = money(str(cat.getAsJsonObject("vip"), key));
        String disnum = val(p, "disnum");
        BigDecimal discount = coupon(disnum);
        BigDecimal now = discount == null ? original : original.multiply(discount).setScale(2, RoundingMode.HALF_UP);
        String type = val(p, "price_type");
        if ("0".equals(type)) {
            if (u.balance.compareTo(now) < 0) {
                return fail("余额不足");
            }
            u.balance = u.balance.subtract(now);
            ledger(u, "开通会员", now.negate(), "余额支付");
            extendVip(u, Integer.parseInt(years));
            return ok("开通成功");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail("请选择支付方式");
        }
        Trade t = newTrade(u, "2".equals(type) ? "alipay" : "wechat", TRADE_VIP, original, now);
        t.disnumber = discount == null ? "" : disnum;
        t.yearsnum = years;
        Map<String, Object> m = tradeAnswer(t, "开通会员" + years + "年");
        m.put("originalpr", fmt(t.originalpr));
        m.put("nowpr", fmt(t.nowpr));
        m.put("disnumber", t.disnumber);
        m.put("yearsnum", t.yearsnum);
        if ("alipay".equals(t.channel)) {
            m.put("user_id", u.id);
        }
        return m;
    }

    private void extendVip(User u, int years) {
        long from = Math.max(now(), u.endTime);
        u.endTime = Instant.ofEpochSecond(from).atZone(ZoneId.systemDefault()).plusYears(years).toEpochSecond();
        u.isVip = "2";
    }

    private BigDecimal coupon(String code) {
        if (code.isEmpty()) {
            return null;
        }
        for (JsonElement e : cat.getAsJsonArray("coupons")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) {
                return new BigDecimal(str(e.getAsJsonObject(), "discount"));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- trades (Alipay / WeChat)

    private Trade newTrade(User u, String channel, int orderstatus, BigDecimal original, BigDecimal now) {
        Trade t = new Trade();
        t.no = "XS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextTrade++);
        t.userId = u.id;
        t.channel = channel;
        t.orderstatus = orderstatus;
        t.originalpr = original;
        t.nowpr = now;
        trades.put(t.no, t);
        return t;
    }

    /** out_trade_no, orderstatus and, for Alipay, content (the order string) or, for WeChat, prepay_order. */
    private Map<String, Object> tradeAnswer(Trade t, String subject) {
        Map<String, Object> m = ok("订单已生成");
        if ("alipay".equals(t.channel)) {
            // Alipay's app SDK takes a signed order string whose fields include app_id, method,
            // biz_content and sign; this one carries only the trade number, amount and subject,
            // with no signature.
            m.put("content", "out_trade_no=" + t.no + "&total_amount=" + fmt(t.nowpr) + "&subject=" + subject);
        } else {
            Map<String, Object> prepay = new LinkedHashMap<>();
            long timestamp = now();
            String nonce = Long.toHexString(random.nextLong());
            // The prepay id is built here from the trade number and the sign uses this class's own
            // key, whereas a WeChat Pay prepay id is issued by WeChat's unified order call and
            // WeChat checks the sign against the merchant's key.
            String prepayId = "wx" + t.no;
            prepay.put("appid", Constant.WX_APP_ID);
            prepay.put("partnerid", WX_PARTNER);
            prepay.put("prepayid", prepayId);
            prepay.put("noncestr", nonce);
            prepay.put("timestamp", timestamp);
            prepay.put("sign", md5("appid=" + Constant.WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + WX_PARTNER + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + WX_KEY));
            m.put("prepay_order", prepay);
        }
        m.put("out_trade_no", t.no);
        m.put("orderstatus", t.orderstatus);
        return m;
    }

    private Map<String, Object> settleTrade(Map<String, String> p, String channel) {
        Trade t = trades.get(val(p, "out_trade_no"));
        String refused = checkTrade(t, p, channel);
        if (refused != null) {
            return fail(refused);
        }
        User u = users.get(t.userId);
        String business = "alipay".equals(channel) ? "支付宝支付" : "微信支付";
        if (t.orderstatus == TRADE_VIP) {
            extendVip(u, Integer.parseInt(t.yearsnum));
            ledger(u, "开通会员", t.nowpr.negate(), business);
        } else {
            Order o = orders.get(t.orderId);
            if (!"1".equals(o.corstate)) {
                return fail("订单已支付");
            }
            o.corstate = "2";
            o.price = t.nowpr;
            ledger(u, t.orderstatus == TRADE_HOUSEKEEPING ? "家政支付" : "跑腿支付", t.nowpr.negate(), business);
        }
        t.state = "paid";
        return ok("支付成功");
    }

    private Map<String, Object> failTrade(Map<String, String> p, String channel) {
        Trade t = trades.get(val(p, "out_trade_no"));
        String refused = checkTrade(t, p, channel);
        if (refused != null) {
            return fail(refused);
        }
        t.state = "failed";
        return ok("支付未完成");
    }

    private static String checkTrade(Trade t, Map<String, String> p, String channel) {
        String userId = val(p, "user_id");
        if (t == null || (!userId.isEmpty() && !userId.equals(t.userId))) {
            return "订单不存在";
        }
        if (!t.channel.equals(channel)) {
            return "支付方式不符";
        }
        if (!"pending".equals(t.state)) {
            return "paid".equals(t.state) ? "订单已支付" : "订单已关闭";
        }
        return null;
    }

    // ---------------------------------------------------------------- wallet

    private Map<String, Object> surplusMoney(User u) {
        Map<String, Object> m = ok("获取成功");
        List<String> money = new ArrayList<>();
        money.add(fmt(u.balance));
        m.put("money", money);
        return m;
    }

    private Map<String, Object> balanceList(User u) {
        List<Map<String, Object>> list = new ArrayList<>(u.ledger);
        Collections.reverse(list);
        return content(ok(list.isEmpty() ? "暂无明细" : "获取成功"), list);
    }

    private Map<String, Object> getWith(User u) {
        JsonObject w = cat.getAsJsonObject("withdraw");
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("type", str(w, "type"));
        setting.put("poundage", str(w, "poundage"));
        setting.put("withdraw_rate", str(w, "withdraw_rate"));
        Map<String, Object> m = content(ok("获取成功"), fields(w.getAsJsonArray("channels"), "id", "name"));
        m.put("telephone", str(cat, "hotline"));
        m.put("freeze", str(w, "freeze"));
        m.put("money", fmt(u.balance));
        m.put("withdraw_setting", setting);
        return m;
    }

    private Map<String, Object> receiveCarry(User u, Map<String, String> p) {
        JsonObject w = cat.getAsJsonObject("withdraw");
        if (val(p, "amount").isEmpty()) {
            return fail("请输入提现金额");
        }
        BigDecimal amount = money(val(p, "amount"));
        if (amount == null || amount.signum() <= 0) {
            return fail("请输入正确的提现金额");
        }
        if (amount.compareTo(money(str(w, "freeze"))) < 0) {
            return fail("满" + str(w, "freeze") + "可提现");
        }
        if (amount.compareTo(u.balance) > 0) {
            return fail("余额不足");
        }
        JsonObject channel = byId(w.getAsJsonArray("channels"), val(p, "way"));
        if (channel == null) {
            return fail("请选择提现方式");
        }
        if (val(p, "aliname").isEmpty()) {
            return fail("请输入姓名");
        }
        if (val(p, "number").isEmpty()) {
            return fail("请输入账号");
        }
        if ("银行卡".equals(str(channel, "name")) && val(p, "openbank").isEmpty()) {
            return fail("请输入开户行");
        }
        Withdrawal wd = new Withdrawal();
        wd.id = String.valueOf(nextWithdrawal++);
        wd.userId = u.id;
        wd.name = str(channel, "name");
        wd.bankname = val(p, "openbank");
        wd.banknumber = val(p, "number");
        wd.amount = amount;
        wd.addtime = now();
        withdrawals.put(wd.id, wd);
        u.balance = u.balance.subtract(amount);
        ledger(u, "提现", amount.negate(), wd.name);
        return ok("提现申请已提交");
    }

    private Map<String, Object> carryList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Withdrawal w : withdrawals.values()) {
            if (w.userId.equals(u.id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", w.name);
                m.put("bankname", w.bankname);
                m.put("banknumber", w.banknumber);
                m.put("amount", fmt(w.amount));
                m.put("addtime", format.format(new Date(w.addtime * 1000)));
                m.put("status", w.status);
                list.add(m);
            }
        }
        Collections.reverse(list);
        return content(ok(list.isEmpty() ? "暂无提现记录" : "获取成功"), list);
    }

    private void ledger(User u, String operation, BigDecimal signed, String business) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("operation_type", operation);
        line.put("money", (signed.signum() >= 0 ? "+" : "") + fmt(signed));
        line.put("business_type", business);
        line.put("addtime", String.valueOf(now()));
        u.ledger.add(line);
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String name, String pass, String phone, String group, String makecard) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.name = name;
        u.pass = pass;
        u.phone = phone;
        u.groupId = group;
        u.makecard = makecard;
        u.invite = "XS" + (100000 + Integer.parseInt(u.id));
        u.num = cat.get("addressEdits").getAsInt();
        users.put(u.id, u);
        return u;
    }

    private User findByName(String name) {
        for (User u : users.values()) {
            if (u.name.equals(name)) {
                return u;
            }
        }
        return null;
    }

    private User findByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private User requireUser(String userId) {
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        return u;
    }

    private Order requireOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        return o;
    }

    private Withdrawal requireWithdrawal(String id) {
        Withdrawal w = withdrawals.get(id);
        if (w == null) {
            throw new IllegalArgumentException("no withdrawal " + id);
        }
        return w;
    }

    private static boolean isVip(User u) {
        return "2".equals(u.isVip) && u.endTime > now();
    }

    private static String vipState(User u) {
        return isVip(u) ? "2" : "1";
    }

    private JsonObject community(String id) {
        return byId(cat.getAsJsonArray("communities"), id);
    }

    private static JsonObject byId(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The catalogue rows with just these keys, as strings. */
    private static List<Map<String, Object>> fields(JsonArray array, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : array) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : keys) {
                m.put(key, str(e.getAsJsonObject(), key));
            }
            list.add(m);
        }
        return list;
    }

    private String store(Multipart.Part part) throws IOException {
        String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.startsWith(".")) {
            name = "photo.png";
        }
        name = (nextFile++) + "_" + name;
        Files.write(fileDir.resolve(name), part.data);
        return host() + "/files/" + name;
    }

    /** The catalogue's pictures (slides, menu and floor thumbs) as small solid PNGs under /files/. */
    private void catalogueImages() throws IOException {
        int n = 0;
        for (String key : new String[]{"slides", "menuPhoto", "flootPhoto"}) {
            for (JsonElement e : cat.getAsJsonArray(key)) {
                String url = str(e.getAsJsonObject(), "slides".equals(key) ? "img_url" : "thumb");
                if (url.startsWith("/files/")) {
                    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(150, 68, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics g = img.getGraphics();
                    g.setColor(java.awt.Color.getHSBColor(n++ * 0.15f, 0.5f, 0.9f));
                    g.fillRect(0, 0, 150, 68);
                    g.dispose();
                    javax.imageio.ImageIO.write(img, "png", fileDir.resolve(url.substring("/files/".length())).toFile());
                }
            }
        }
    }

    private String storeAll(List<Multipart.Part> uploads) throws IOException {
        StringBuilder urls = new StringBuilder();
        for (Multipart.Part part : uploads) {
            if (urls.length() > 0) {
                urls.append(',');
            }
            urls.append(store(part));
        }
        return urls.toString();
    }

    private String absolute(String url) {
        return url.startsWith("/") ? host() + url : url;
    }

    /** The catalogue's pay-route switches, as wx and ali with state "1" (on) or "0" (off). */
    private void payRoutes(Map<String, Object> m) {
        JsonObject routes = cat.getAsJsonObject("payRoutes");
        m.put("wx", state(str(routes, "wx")));
        m.put("ali", state(str(routes, "ali")));
    }

    private static Map<String, Object> state(String state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        return m;
    }

    private static Map<String, Object> ok(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", Base.SUCCESS);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", REFUSED);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> content(Map<String, Object> m, Object content) {
        m.put("content", content);
        return m;
    }

    private static String val(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String fmt(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
