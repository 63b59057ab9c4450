// Stands in for the STAFF START articles API, the store website (Atom topics feed, pages the web views
// load, social-login callback, images) and social PLUS (LINE token -> JWT carrying a site login token).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Data.Member;
import stubserver.Data.Prod;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.blank;
import static stubserver.StubServer.o;
import static stubserver.StubServer.str;

final class OtherApis {
    private static final DateTimeFormatter ATOM = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final Data d;
    private final Map<String, byte[]> pngs = new HashMap<>();

    OtherApis(Data d) {
        this.d = d;
    }

    // ---- STAFF START: GET v2/articles/ ----

    Resp staffStart(Req r, List<String> s) {
        if (!s.equals(List.of("v2", "articles"))) return Resp.json(404, o("code", 404, "item", List.of(), "total", 0));
        if (!d.config.get("merchant_id").getAsString().equals(r.p("merchant_id"))) {
            return Resp.json(400, o("code", 400, "item", List.of(), "total", 0, "message", "unknown merchant_id"));
        }
        Set<String> want = new HashSet<>();
        if (!blank(r.p("tag_id"))) want.add(r.p("tag_id").trim());
        if (!blank(r.p("and_condition"))) for (String t : r.p("and_condition").split(",")) if (!t.isBlank()) want.add(t.trim());
        long now = Data.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.articles.getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            Set<String> have = new HashSet<>();
            for (JsonElement t : a.getAsJsonArray("tags")) have.add(t.getAsString());
            if (d.at(a.get("published")) <= now && have.containsAll(want)) list.add(a);
        }
        String sort = r.p("sort") == null ? "" : r.p("sort").trim().toLowerCase();
        Comparator<JsonObject> c = sort.contains("pv")
                ? Comparator.comparingInt((JsonObject a) -> a.get("pv").getAsInt()).reversed()
                : Comparator.comparingLong((JsonObject a) -> d.at(a.get("published"))).reversed();
        list.sort(c.thenComparing(a -> str(a, "id", "")));
        int offset = Math.max(0, r.pi("offset", 0)), count = r.pi("count", 10);
        count = count <= 0 ? 10 : Math.min(count, 100);
        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < list.size() && page.size() < count; i++) page.add(articleJson(list.get(i)));
        return Resp.json(200, o("code", 0, "total", list.size(), "item", page));
    }

    private JsonObject articleJson(JsonObject a) {
        JsonObject names = d.config.getAsJsonObject("staffstart_tags");
        List<Object> tags = new ArrayList<>();
        for (JsonElement t : a.getAsJsonArray("tags")) tags.add(o("tag_id", t.getAsString(), "name", str(names, t.getAsString(), "")));
        JsonObject shop = d.shop(str(a, "shop", ""));
        JsonObject brand = shop == null ? null : d.brands.get(shop.getAsJsonArray("brands").get(0).getAsString());
        String uid = str(a, "user", "");
        JsonObject u = d.articles.getAsJsonObject("users").getAsJsonObject(uid);
        String img = str(a, "img", "");
        return o("article_id", str(a, "id", ""),
                "label", o("label_id", str(brand, "id", ""), "label_code", "B" + str(brand, "id", ""), "name", str(brand, "name", ""),
                        "name_kana", str(brand, "kana", "")),
                "shop", o("shop_id", str(shop, "id", ""), "shop_code", str(shop, "code", ""), "name", str(shop, "name", ""),
                        "name_kana", str(shop, "kana", "")),
                "user", o("user_id", uid, "user_code", uid.toUpperCase(), "name", str(u, "name", ""), "name_kana", str(u, "kana", ""),
                        "height", str(u, "height", ""), "gender_code", str(u, "gender", ""), "gender_name", str(u, "gender_name", ""),
                        "image_url", d.img("staff_" + uid)),
                "title", str(a, "title", ""), "description", str(a, "desc", ""),
                "first_published_at", Data.ts(d.at(a.get("published"))), "latest_published_at", Data.ts(d.at(a.get("latest"))),
                "tags", tags, "pv", a.get("pv").getAsInt(),
                "resized_main_images", o("org", d.img(img), "s", d.img(img + "_s"), "m", d.img(img + "_m"), "l", d.img(img + "_l")));
    }

    // ---- store website ----

    Resp site(Req r, List<String> s) {
        String path = String.join("/", s);
        JsonObject pages = d.contents.getAsJsonObject("pages");
        if (s.size() == 2 && s.get(0).equals("img") && s.get(1).endsWith(".png")) return png(s.get(1));
        switch (path) {
            case "news/atom.xml": return atom();
            case "": return page(pages.getAsJsonArray("").get(0).getAsString(), pages.getAsJsonArray("").get(1).getAsString() + index());
            case "mypage": return mypage(r);
            case "item_list.html": return itemList(r);
            case "news": return newsPage();
            case "news/detail.php": return article(r.p("article_id"));
            case "styling": return styling(pages);
            case "blog": return blog(pages);
            case "sns_login_callback.aspx": return snsCallback(r);
            default:
        }
        if (s.size() == 2 && s.get(0).equals("item") && s.get(1).endsWith(".html")) return item(s.get(1).replace(".html", ""));
        JsonArray pg = pages.has(path) ? pages.getAsJsonArray(path) : pages.getAsJsonArray(path + "/");
        if (pg != null) return page(pg.get(0).getAsString(), pg.get(1).getAsString());
        return Resp.html(404, layout("ページが見つかりません", "<p>" + esc(path) + " はありません。</p>"));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String layout(String title, String body) {
        return "<!DOCTYPE html><html lang=\"ja\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><header><a href=\"" + d.base + "/site/\">STORE</a></header><main><h1>"
                + esc(title) + "</h1>" + body + "</main><footer>&copy; the store</footer></body></html>";
    }

    private Resp page(String title, String body) {
        return Resp.html(200, layout(title, body));
    }

    private String index() {
        StringBuilder sb = new StringBuilder("<ul>");
        String[][] links = {{"item_list.html", "商品一覧"}, {"news/", "お知らせ"}, {"blog/", "ブログ"}, {"styling/", "スタイリング"},
                {"mypage/", "マイページ"}, {"favorite/item/", "お気に入り"}, {"cart/", "カート"}};
        for (String[] l : links) sb.append("<li><a href=\"").append(d.base).append("/site/").append(l[0]).append("\">").append(l[1]).append("</a></li>");
        return sb.append("</ul>").toString();
    }

    private Resp atom() {
        long now = Data.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.topics.getAsJsonArray("entries")) if (d.at(e.getAsJsonObject().get("published")) <= now) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong((JsonObject e) -> d.at(e.get("published"))).reversed());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\">\n<title>")
                .append(esc(str(d.topics, "title", ""))).append("</title>\n");
        for (JsonObject e : list) {
            sb.append("<entry>\n<title>").append(esc(str(e, "title", ""))).append("</title>\n<published>")
                    .append(ATOM.format(Instant.ofEpochMilli(d.at(e.get("published"))))).append("</published>\n<thumbnail>")
                    .append(esc(d.img(str(e, "thumb", "")))).append("</thumbnail>\n<link href=\"")
                    .append(esc(d.base + "/site/" + str(e, "link", ""))).append("\"/>\n");
            for (JsonElement c : e.getAsJsonArray("cats")) sb.append("<category term=\"").append(esc(c.getAsString())).append("\"/>\n");
            sb.append("</entry>\n");
        }
        return new Resp(200, "application/atom+xml; charset=UTF-8", sb.append("</feed>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour PNG whose colour is derived from the file name. */
    private Resp png(String name) {
        byte[] b = pngs.computeIfAbsent(name, n -> {
            BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) im.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(im, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return new Resp(200, "image/png", b);
    }

    private Resp mypage(Req r) {
        String form = "<form method=\"post\" action=\"" + d.base + "/site/mypage/\"><input name=\"uid\" type=\"email\">"
                + "<input name=\"pwd\" type=\"password\"><button type=\"submit\">ログイン</button></form>";
        if (!r.method.equals("POST")) return page("マイページ ログイン", form);
        Member m = d.member(r.p("uid"));
        String pwd = r.p("pwd") == null ? "" : r.p("pwd").trim();
        if (m == null || !(m.get("Password").equalsIgnoreCase(pwd) || m.get("Password").equals(Data.sha512(pwd)))) {
            return Resp.html(401, layout("マイページ ログイン", "<p class=\"error\">メールアドレスまたはパスワードが正しくありません。</p>" + form));
        }
        return page("マイページ", "<p>" + esc(m.get("NameKj1") + " " + m.get("NameKj2")) + " 様</p><p>会員番号: " + m.no()
                + "</p><p>保有ポイント: " + m.points + "pt</p>");
    }

    private String productCard(Prod p) {
        return "<li><a href=\"" + d.base + "/site/item/" + p.no + ".html\">" + esc(p.brandName()) + " " + esc(p.name) + "</a> ¥"
                + String.format("%,d", p.eff()) + (p.onSale ? " (SALE " + p.discount() + "%OFF)" : "") + "</li>";
    }

    private Resp itemList(Req r) {
        long now = Data.now();
        String kw = r.p("keyword") == null ? "" : r.p("keyword").trim().toLowerCase();
        boolean sale = "true".equalsIgnoreCase(r.p("on_sale"));
        StringBuilder sb = new StringBuilder("<ul>");
        int n = 0;
        for (Prod p : d.prods) {
            if (!p.visible(now) || (sale && !p.onSale) || (!kw.isEmpty() && !p.text.contains(kw))) continue;
            sb.append(productCard(p));
            n++;
        }
        return page(sale ? "セール商品一覧" : "商品一覧", "<p>" + n + "件</p>" + sb.append("</ul>"));
    }

    private Resp item(String no) {
        Prod p = d.prod(no);
        if (p == null || !p.visible(Data.now())) return Resp.html(404, layout("商品が見つかりません", "<p>" + esc(no) + "</p>"));
        StringBuilder sb = new StringBuilder("<img src=\"" + d.img(p.no + "_1") + "\" alt=\"\"><p>" + esc(p.brandName()) + "</p>");
        sb.append("<p class=\"price\">¥").append(String.format("%,d", p.eff())).append(p.onSale ? "（通常 ¥" + String.format("%,d", p.price) + "）" : "")
                .append("</p>").append(p.desc).append("<table>");
        for (Data.Sku k : p.skus) {
            sb.append("<tr><td>").append(esc(k.color)).append("</td><td>").append(k.size).append("</td><td>")
                    .append(k.online == 0 ? "在庫なし" : k.online < 5 ? "残りわずか" : "在庫あり").append("</td></tr>");
        }
        return page(p.name, sb.append("</table><p>素材: ").append(esc(p.material)).append("</p><p>原産国: ").append(esc(p.country))
                .append("</p><p>品番: ").append(p.no).append("</p>").toString());
    }

    private Resp newsPage() {
        long now = Data.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.news) if (d.at(e.getAsJsonObject().get("public")) <= now) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingLong((JsonObject n) -> d.at(n.get("public"))).reversed());
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonObject n : list) {
            sb.append("<li>").append(Data.ts(d.at(n.get("public"))), 0, 10).append(" ").append(esc(str(n, "title", "")))
                    .append(str(n, "content", "")).append("</li>");
        }
        return page("お知らせ", sb.append("</ul>").toString());
    }

    private Resp article(String id) {
        for (JsonElement e : d.articles.getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id", "").equals(id) && d.at(a.get("published")) <= Data.now()) {
                JsonObject j = articleJson(a);
                return page(str(a, "title", ""), "<img src=\"" + str(j.getAsJsonObject("resized_main_images"), "l", "") + "\" alt=\"\"><p>"
                        + esc(str(a, "desc", "")) + "</p><p>" + esc(str(j.getAsJsonObject("user"), "name", "")) + " / "
                        + esc(str(j.getAsJsonObject("shop"), "name", "")) + "</p><p>" + Data.ts(d.at(a.get("published"))).substring(0, 10) + "</p>");
            }
        }
        return Resp.html(404, layout("記事が見つかりません", "<p>article_id=" + esc(id) + "</p>"));
    }

    private Resp styling(JsonObject pages) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.articles.getAsJsonArray("items")) if (d.at(e.getAsJsonObject().get("published")) <= Data.now()) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingInt((JsonObject a) -> a.get("pv").getAsInt()).reversed());
        StringBuilder sb = new StringBuilder(pages.getAsJsonArray("styling/").get(1).getAsString()).append("<ol>");
        for (JsonObject a : list) {
            sb.append("<li><a href=\"").append(d.base).append("/site/news/detail.php?article_id=").append(str(a, "id", "")).append("\">")
                    .append(esc(str(a, "title", ""))).append("</a> (").append(a.get("pv").getAsInt()).append(" views)</li>");
        }
        return page(pages.getAsJsonArray("styling/").get(0).getAsString(), sb.append("</ol>").toString());
    }

    private Resp blog(JsonObject pages) {
        StringBuilder sb = new StringBuilder(pages.getAsJsonArray("blog/").get(1).getAsString()).append("<ul>");
        for (JsonElement e : d.topics.getAsJsonArray("entries")) {
            JsonObject t = e.getAsJsonObject();
            if (d.at(t.get("published")) > Data.now()) continue;
            sb.append("<li><a href=\"").append(d.base).append("/site/").append(str(t, "link", "")).append("\">")
                    .append(esc(str(t, "title", ""))).append("</a></li>");
        }
        return page(pages.getAsJsonArray("blog/").get(0).getAsString(), sb.append("</ul>").toString());
    }

    private Resp snsCallback(Req r) {
        String no = "authorized".equals(r.p("status")) && r.p("token") != null ? d.siteTokens.get(r.p("token")) : null;
        Member m = no == null ? null : d.members.get(no);
        if (m == null) return Resp.html(401, layout("ログインできませんでした", "<p>ソーシャルログインの認証に失敗しました。</p>"));
        return page("ログインしました", "<p>" + esc(m.get("NameKj1") + " " + m.get("NameKj2")) + " 様としてログインしました。</p><p>会員番号: "
                + m.no() + "</p>");
    }

    // ---- social PLUS: POST line/inject ----

    Resp socialPlus(Req r, List<String> s) {
        if (!s.equals(List.of("line", "inject"))) return Resp.json(404, o("status", "error", "token", ""));
        if (!r.method.equals("POST")) return Resp.json(405, o("status", "error", "token", ""));
        String access = r.p("access_token");
        JsonObject links = d.config.getAsJsonObject("line_links");
        Member m = blank(access) || !links.has(access.trim()) ? null : d.members.get(links.get(access.trim()).getAsString());
        if (m == null) return Resp.json(401, o("status", "error", "token", ""));
        String siteToken = d.randomToken();
        d.siteTokens.put(siteToken, m.no());
        long iat = Data.now() / 1000;
        JsonObject payload = o("iss", d.base + "/socialplus/", "sub", "line:" + access.trim().hashCode(), "iat", iat, "exp", iat + 600,
                "socp", o("token", siteToken));
        return Resp.json(200, o("status", "ok", "token", jwt(payload)));
    }

    private String jwt(JsonObject payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(StubServer.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(d.config.get("jwt_secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
