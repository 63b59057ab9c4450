// Stands in for the AC platform JSON API the app calls through ACApiService (tokens, tags, contents,
// product search and detail, favourites, shops, brands, news, size charts, store inventory, HTML templates).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Data.Member;
import stubserver.Data.Prod;
import stubserver.Data.Session;
import stubserver.Data.Sku;
import stubserver.Data.Tag;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.blank;
import static stubserver.StubServer.num;
import static stubserver.StubServer.o;
import static stubserver.StubServer.str;

final class AcApi {
    static final int MAXLIMIT = 100;
    private final Data d;

    AcApi(Data d) {
        this.d = d;
    }

    /** s = path segments after /ac/. */
    Resp handle(Req r, List<String> s) {
        if (s.size() >= 2 && s.get(0).equals("ac") && s.get(1).equals("sp-template")) return templates();
        boolean versioned = s.size() >= 3 && s.get(0).matches("\\d+(\\.\\d+)?");
        String res = versioned ? s.get(2) : s.isEmpty() ? "" : s.get(0);
        List<String> rest = versioned ? s.subList(3, s.size()) : s.isEmpty() ? s : s.subList(1, s.size());
        if (versioned && res.equals("register_provisional")) return post(r) ? registerProvisional(r) : notAllowed();
        if (versioned && res.equals("login")) return post(r) ? login(r) : notAllowed();
        Session ses = d.session(r.header("Authorization"));
        if (ses == null) return err(401, "Unauthorized", "missing or invalid Authorization header");
        boolean write = res.equals("logout") || res.equals("update_push_token") || (res.equals("productclass") && rest.size() == 1);
        if (!r.method.equals("GET") && !(write && (r.method.equals("POST") || r.method.equals("PUT")))) return notAllowed();
        if (!versioned) {
            if (res.equals("productsizes") && rest.size() == 1 && rest.get(0).equals("search")) return sizes(r);
            if (res.equals("appInventory") && rest.size() == 1) return inventory(rest.get(0));
            return err(404, "Not Found", "unknown path");
        }
        switch (res) {
            case "logout": return post(r) ? logout(ses) : notAllowed();
            case "update_push_token": return post(r) ? pushToken(r, ses) : notAllowed();
            case "tags": return tags(r);
            case "contents": return rest.isEmpty() ? err(404, "Not Found", "no content path") : content(rest.get(rest.size() - 1));
            case "productclass":
                if (rest.isEmpty()) return search(r, ses);
                if (r.method.equals("PUT")) return like(r, ses, rest.get(0));
                return r.method.equals("GET") ? detail(ses, rest.get(0)) : notAllowed();
            case "shop": return rest.isEmpty() ? shops(r) : shop(rest.get(0));
            case "brand": return brands(r);
            case "news": return rest.isEmpty() ? newsList(r, ses) : newsDetail(rest.get(0));
            default: return err(404, "Not Found", "unknown resource " + res);
        }
    }

    private static boolean post(Req r) {
        return r.method.equals("POST");
    }

    // ---- envelopes ----

    static JsonObject ok(JsonObject o) {
        o.addProperty("lifelimit", 60);
        o.addProperty("status", "OK");
        o.addProperty("statuscode", 200);
        o.addProperty("success", true);
        o.addProperty("system_status", "OK");
        return o;
    }

    static Resp err(int code, String status, String cause) {
        return Resp.json(code, o("statuscode", code, "status", status, "success", false, "system_status", "ERROR", "cause", cause));
    }

    private static Resp notAllowed() {
        return err(405, "Method Not Allowed", "wrong method");
    }

    /** Pages a list and wraps it in the list envelope (total, offset, limit, readsize, remainder...). */
    private static Resp page(List<JsonObject> all, int start, int limit) {
        start = Math.max(0, start);
        limit = limit <= 0 ? 20 : Math.min(limit, MAXLIMIT);
        List<JsonObject> page = start >= all.size() ? List.of() : all.subList(start, Math.min(all.size(), start + limit));
        JsonObject o = o("data", page, "length", page.size(), "limit", limit, "maxlimit", MAXLIMIT, "offset", start,
                "readsize", page.size(), "size", page.size(), "remainder", Math.max(0, all.size() - start - page.size()),
                "total", all.size(), "total_over", false);
        return Resp.json(200, ok(o));
    }

    // ---- tokens ----

    private boolean clientOk(String id, String secret) {
        JsonObject c = d.config.getAsJsonObject("clients");
        return id != null && secret != null && c.has(id) && c.get(id).getAsString().equals(secret);
    }

    private Resp tokenResp(Session s) {
        JsonObject data = o("access_token", s.token, "token_type", "Bearer", "id_token", "",
                "expires_in", d.config.get("token_ttl_ms").getAsString(), "refresh_token", s.refresh);
        return Resp.json(200, ok(o("data", data)));
    }

    private Resp registerProvisional(Req r) {
        if (!clientOk(r.p("client_id"), r.p("client_secret"))) return err(401, "Unauthorized", "invalid client");
        if (blank(r.p("uuid"))) return err(400, "Bad Request", "uuid is required");
        return tokenResp(d.issue(r.p("uuid").trim(), null));
    }

    private Resp login(Req r) {
        if (r.p("client_id") != null && !clientOk(r.p("client_id"), r.p("client_secret"))) {
            return err(401, "Unauthorized", "invalid client");
        }
        Member m = d.member(r.p("username"));
        String pw = r.p("password");
        if (m == null || pw == null || !m.get("Password").equalsIgnoreCase(pw.trim())) {
            return err(401, "Unauthorized", "invalid username or password");
        }
        String uuid = blank(r.p("uuid")) ? d.randomToken() : r.p("uuid").trim();
        Session s = d.issue(uuid, m.no());
        // favourites made on this device before logging in move to the member
        Map<String, Long> anon = d.favs.remove("d:" + uuid);
        if (anon != null) anon.forEach((k, v) -> d.favs(s.owner()).putIfAbsent(k, v));
        return tokenResp(s);
    }

    private Resp logout(Session s) {
        d.sessions.remove(s.token);
        return Resp.json(200, ok(o()));
    }

    private Resp pushToken(Req r, Session s) {
        if (blank(r.p("pushtoken"))) return err(400, "Bad Request", "pushtoken is required");
        JsonObject t = o("pushtoken", r.p("pushtoken"), "app_name", r.p("app_name"), "app_version", r.p("app_version"),
                "app_status", r.p("app_status"), "updated_at", Data.ts(Data.now()));
        d.pushTokens.put(s.owner(), t);
        return Resp.json(200, ok(o("data", t)));
    }

    // ---- tags and contents ----

    private Resp tags(Req r) {
        String path = blank(r.p("pathname")) ? "company.shop.area" : r.p("pathname").trim();
        Tag t = d.tags.get(path);
        if (t == null) return err(404, "Not Found", "no tag " + path);
        if ("tree".equalsIgnoreCase(r.p("scope"))) return Resp.json(200, ok(o("data", t.tree())));
        JsonArray kids = t.tree().getAsJsonArray("children");
        return Resp.json(200, ok(o("data", kids, "size", kids.size(), "total", kids.size(), "offset", 0)));
    }

    private Resp content(String name) {
        JsonObject recs = d.contents.getAsJsonObject("records");
        JsonObject c = null;
        for (Map.Entry<String, JsonElement> e : recs.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) c = e.getValue().getAsJsonObject();
        }
        long now = Data.now();
        if (c == null || !open(c, now)) return err(404, "Not Found", "no public content " + name);
        List<JsonObject> images = new ArrayList<>();
        if (c.has("images")) {
            for (JsonElement e : c.getAsJsonArray("images")) {
                JsonObject i = e.getAsJsonObject();
                if (!open(i, now)) continue;
                String link = str(i, "link", "");
                if (!link.isEmpty() && !link.contains("://")) link = d.base + "/site/" + link;
                images.add(o("display_level", num(i, "level", 0), "height", 400, "id", str(i, "id", ""), "link", link,
                        "title", str(i, "title", ""), "url", d.img(str(i, "img", "")), "url_link", link,
                        "url_xs", d.img(str(i, "img", "") + "_xs"), "width", 750));
            }
        }
        images.sort(Comparator.comparingInt(i -> i.get("display_level").getAsInt()));
        JsonElement ce = c.get("content");
        String content = ce == null ? "" : ce.isJsonPrimitive() ? ce.getAsString() : StubServer.GSON.toJson(ce);
        String from = Data.ts(d.at(c.get("from"))), to = Data.ts(d.at(c.get("to")));
        JsonObject data = o("brand_id", 0, "brands", List.of(), "categories", List.of(), "close_at", to, "company_id", 1,
                "content", content, "created_at", from, "id", str(c, "id", ""), "image_id", "",
                "image_url", images.isEmpty() ? "" : str(images.get(0), "url", ""), "images", images, "links", List.of(),
                "name", name, "pathname", "contents." + name, "powertypes", List.of(), "public_at", from, "shops", List.of(),
                "status_id", 1, "tags", List.of(), "targets", List.of(), "title", str(c, "title", ""), "type", "contents",
                "updated_at", from);
        return Resp.json(200, ok(o("data", data)));
    }

    private boolean open(JsonObject o, long now) {
        return d.at(o.get("from")) <= now && (!o.has("to") || now < d.at(o.get("to")));
    }

    private Resp templates() {
        return Resp.json(200, o("data", d.contents.getAsJsonObject("templates")));
    }

    // ---- products ----

    /** SortCategory values and their aliases mapped to the canonical sort keys. */
    static String canonicalOrder(String v) {
        if (v == null) return "new";
        switch (v.trim().toLowerCase().replace(" ", "")) {
            case "price": case "+price": case "low_price": case "lowprice": case "price_asc": case "effective_sell_price":
            case "+effective_sell_price": case "priceasc":
                return "price";
            case "-price": case "high_price": case "highprice": case "price_desc": case "-effective_sell_price": case "pricedesc":
                return "-price";
            case "ranking": case "-ranking": case "rank": case "popular": case "hot": case "score":
                return "ranking";
            case "discount_rate": case "-discount_rate": case "off_rate": case "offrate": case "sale_rate": case "discount":
                return "discount_rate";
            case "like": case "-like": case "liked_at": case "-liked_at":
                return "like";
            default:
                return "new";
        }
    }

    private Resp search(Req r, Session ses) {
        long now = Data.now();
        String owner = ses.owner();
        Map<String, Long> liked = d.favs(owner);
        List<Prod> list = new ArrayList<>();
        for (Prod p : d.prods) if (p.visible(now)) list.add(p);

        String number = r.p("product_number");
        if (!blank(number)) list.removeIf(p -> !p.no.equalsIgnoreCase(number.trim()));
        if ("true".equalsIgnoreCase(r.p("like"))) list.removeIf(p -> !liked.containsKey(p.id));
        String kw = r.p("keywords");
        if (!blank(kw)) {
            for (String w : kw.trim().toLowerCase().split("[\\s\u3000]+")) list.removeIf(p -> !p.text.contains(w));
        }
        List<String> tagPaths = new ArrayList<>();
        for (String key : new String[]{"tagp", "tags"}) {
            for (String v : r.all(key)) for (String t : v.split(",")) if (!t.isBlank()) tagPaths.add(t.trim());
        }
        if (!tagPaths.isEmpty()) {
            boolean any = "OR".equalsIgnoreCase(r.p("tagOps"));
            list.removeIf(p -> any ? tagPaths.stream().noneMatch(p::hasTag) : !tagPaths.stream().allMatch(p::hasTag));
        }
        String brands = r.p("brands");
        if (!blank(brands)) {
            Set<String> want = new HashSet<>();
            for (String b : brands.split(",")) if (!b.isBlank()) want.add(b.trim().toLowerCase());
            list.removeIf(p -> !want.contains(p.brandId.toLowerCase()) && !want.contains(p.brandName().toLowerCase()));
        }
        String range = r.p("effective_sell_price_range");
        if (!blank(range)) {
            int dash = range.indexOf('-');
            int min = Data.parseInt(dash < 0 ? range : range.substring(0, dash));
            int max = dash < 0 ? 0 : Data.parseInt(range.substring(dash + 1));
            list.removeIf(p -> p.eff() < min || (max > 0 && p.eff() > max));
        }
        if ("true".equalsIgnoreCase(r.p("on_sale"))) list.removeIf(p -> !p.onSale);

        String order = canonicalOrder(r.p("orderby") != null ? r.p("orderby") : r.p("order by"));
        Comparator<Prod> c;
        switch (order) {
            case "price": c = Comparator.comparingInt(Prod::eff); break;
            case "-price": c = Comparator.comparingInt(Prod::eff).reversed(); break;
            case "ranking": c = Comparator.comparingInt((Prod p) -> p.score).reversed(); break;
            case "discount_rate": c = Comparator.comparingInt(Prod::discount).reversed(); break;
            case "like": c = Comparator.comparingLong((Prod p) -> liked.getOrDefault(p.id, Long.MIN_VALUE)).reversed(); break;
            default: c = Comparator.comparingLong((Prod p) -> p.publish).reversed();
        }
        list.sort(c.thenComparing(p -> p.id));
        List<JsonObject> out = new ArrayList<>();
        for (Prod p : list) out.add(d.productJson(p, owner));
        return page(out, r.pi("start", 0), r.pi("limit", 20));
    }

    private Resp detail(Session ses, String id) {
        Prod p = d.prod(id);
        if (p == null || !p.visible(Data.now())) return err(404, "Not Found", "no product " + id);
        return Resp.json(200, ok(o("data", d.productJson(p, ses.owner()))));
    }

    private Resp like(Req r, Session ses, String id) {
        Prod p = d.prod(id);
        if (p == null) return err(404, "Not Found", "no product " + id);
        String like = r.p("like");
        if (!"true".equalsIgnoreCase(like) && !"false".equalsIgnoreCase(like)) return err(400, "Bad Request", "like must be true or false");
        Map<String, Long> f = d.favs(ses.owner());
        boolean on = "true".equalsIgnoreCase(like);
        if (on) f.putIfAbsent(p.id, Data.now());
        else f.remove(p.id);
        return Resp.json(200, ok(o("data", o("like_status", on ? "new" : "remove"))));
    }

    // ---- shops, brands ----

    private Resp shops(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : d.shops) if (num(s, "status", 1) == 1) out.add(d.shopJson(s));
        out.sort(Comparator.comparingInt((JsonObject s) -> s.has("display_level") && !s.get("display_level").isJsonNull()
                ? s.get("display_level").getAsInt() : Integer.MAX_VALUE).thenComparingLong(s -> Long.parseLong(str(s, "id", "0"))));
        return page(out, r.pi("start", 0), r.pi("limit", MAXLIMIT));
    }

    private Resp shop(String id) {
        JsonObject s = d.shop(id);
        if (s == null || num(s, "status", 1) != 1) return err(404, "Not Found", "no shop " + id);
        return Resp.json(200, ok(o("data", d.shopJson(s))));
    }

    private Resp brands(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : d.brands.values()) out.add(d.brandJson(b));
        out.sort(Comparator.comparing((JsonObject b) -> str(b, "name", ""), String.CASE_INSENSITIVE_ORDER));
        return page(out, r.pi("start", 0), r.pi("limit", MAXLIMIT));
    }

    // ---- news ----

    private JsonObject newsJson(JsonObject n) {
        long pub = d.at(n.get("public"));
        List<Object> tags = new ArrayList<>();
        int i = 0;
        for (JsonElement t : n.getAsJsonArray("tags")) {
            String name = t.getAsString();
            tags.add(o("display_level", ++i, "id", "news-" + name, "name", name, "pathname", "company.news." + name,
                    "children", List.of(), "title", name));
        }
        String url = str(n, "url", "");
        if (!url.isEmpty() && !url.contains("://")) url = d.base + "/site/" + url;
        String id = str(n, "id", "");
        return o("id", id, "shortid", str(n, "shortid", ""), "type", "news", "content", str(n, "content", ""),
                "title", str(n, "title", ""), "name", str(n, "title", ""), "brands", List.of(),
                "images", List.of(d.image("news-" + id, "news_" + id)), "links", List.of(), "shops", List.of(), "tags", tags,
                "belonging_to", List.of(o("class_id", "news", "id", "news-" + id, "name", "news", "resource", "news")),
                "updated_at", Data.ts(pub), "public_at", Data.ts(pub), "created_at", Data.ts(pub), "like", false,
                "liked", false, "follow", false, "followed", false, "properties", "",
                "content_summary", str(n, "content", "").replaceAll("<[^>]*>", ""), "url", url);
    }

    private List<JsonObject> publicNews() {
        long now = Data.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.news) if (d.at(e.getAsJsonObject().get("public")) <= now) out.add(e.getAsJsonObject());
        return out;
    }

    private Resp newsList(Req r, Session ses) {
        List<JsonObject> list = publicNews();
        if ("true".equalsIgnoreCase(r.p("like"))) list.clear(); // news items cannot be liked here, so none is liked
        String tags = r.p("tags");
        if (!blank(tags)) {
            List<String> want = new ArrayList<>();
            for (String t : tags.split(",")) if (!t.isBlank()) want.add(t.trim());
            boolean all = "AND".equalsIgnoreCase(r.p("tagOps"));
            list.removeIf(n -> {
                Set<String> have = new HashSet<>();
                for (JsonElement t : n.getAsJsonArray("tags")) have.add(t.getAsString());
                return all ? !have.containsAll(want) : want.stream().noneMatch(have::contains);
            });
        }
        String ob = r.p("order by") != null ? r.p("order by") : r.p("orderby");
        String obn = ob == null ? "" : ob.trim().toLowerCase();
        boolean asc = obn.equals("public_at") || obn.equals("+public_at") || obn.endsWith(" asc");
        Comparator<JsonObject> c = Comparator.comparingLong(n -> d.at(n.get("public")));
        list.sort(asc ? c : c.reversed());
        int start = Math.max(0, r.pi("start", 0)), limit = r.pi("limit", 20);
        limit = limit <= 0 ? 20 : Math.min(limit, MAXLIMIT);
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < list.size() && page.size() < limit; i++) page.add(newsJson(list.get(i)));
        return Resp.json(200, ok(o("data", page, "size", page.size(), "offset", start, "total", list.size(), "cause", "",
                "maintenance_undergoing", false)));
    }

    private Resp newsDetail(String id) {
        for (JsonObject n : publicNews()) {
            if (str(n, "id", "").equals(id) || str(n, "shortid", "").equalsIgnoreCase(id)) {
                return Resp.json(200, ok(o("data", newsJson(n))));
            }
        }
        return err(404, "Not Found", "no news " + id);
    }

    // ---- size chart and store stock ----

    /** Product by number, id or one of its SKU numbers. */
    private Prod owning(String code) {
        Prod p = d.prod(code);
        if (p != null) return p;
        for (Prod q : d.prods) if (q.sku(code) != null) return q;
        return null;
    }

    private Resp sizes(Req r) {
        JsonArray out = new JsonArray();
        String param = r.p("parameter");
        Prod p = blank(param) ? null : owning(param.trim());
        if (p != null && p.measure != null) {
            JsonArray cols = p.measure.getAsJsonArray("cols");
            StringBuilder h = new StringBuilder("<table class=\"size\"><tr><th>サイズ</th>");
            for (JsonElement c : cols) h.append("<th>").append(c.getAsString()).append("</th>");
            h.append("</tr>");
            Set<String> seen = new HashSet<>();
            for (Sku k : p.skus) {
                if (!seen.add(k.size) || !p.measure.has(k.size)) continue;
                h.append("<tr><td>").append(k.size).append("</td>");
                for (JsonElement v : p.measure.getAsJsonArray(k.size)) h.append("<td>").append(v.getAsString()).append("</td>");
                h.append("</tr>");
            }
            h.append("</table>");
            out.add(o("ITEM_CD", p.no, "FREE_ITEM21", h.toString()));
        }
        return Resp.json(200, out);
    }

    private Resp inventory(String code) {
        Prod p = owning(code);
        JsonArray out = new JsonArray();
        if (p == null) return Resp.json(200, out);
        Sku only = p.sku(code);
        int plenty = d.config.get("stock_plenty").getAsInt();
        Map<String, Sku> skus = new LinkedHashMap<>();
        for (Sku k : p.skus) if (only == null || k == only) skus.put(k.no, k);
        for (JsonArray row : d.stock) {
            Sku k = skus.get(row.get(0).getAsString());
            if (k == null) continue;
            int qty = row.get(2).getAsInt(), sold = row.get(3).getAsInt();
            String cs = String.format("%02d", k.colorIndex + 1) + k.size;
            out.add(o("CSCode", cs, "c_s_code", cs, "inventQuantity", qty, "mov7SalesQuantity", sold, "mov7_sales_quantity", sold,
                    "productCode", k.no, "storeCode", Data.parseInt(row.get(1).getAsString()),
                    "threshold", qty >= plenty ? "○" : qty > 0 ? "△" : "×"));
        }
        return Resp.json(200, out);
    }
}
