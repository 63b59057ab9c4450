// Seed data and in-memory state of the replacement server (catalogue, shops, stock, contents, members,
// tokens, favourites). Seed dates are day offsets from the moment the data is loaded.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static stubserver.StubServer.blank;
import static stubserver.StubServer.num;
import static stubserver.StubServer.o;
import static stubserver.StubServer.str;

final class Data {
    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    static final long DAY = 86_400_000L;
    static final String ITEM_CATEGORY = "company.product.category.item";
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(JST);
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(JST);

    final String base;
    final long t0 = System.currentTimeMillis() / 1000 * 1000;
    final JsonObject config;
    private final SecureRandom rnd = new SecureRandom();

    final Map<String, Tag> tags = new LinkedHashMap<>();
    private int tagSeq = 0;
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final List<Prod> prods = new ArrayList<>();
    final List<JsonObject> shops = new ArrayList<>();
    final List<JsonArray> stock = new ArrayList<>();
    final JsonObject contents;
    final JsonArray news;
    final JsonObject topics;
    final JsonObject articles;

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, LinkedHashMap<String, Long>> favs = new HashMap<>();
    final Map<String, JsonObject> pushTokens = new HashMap<>();
    final Map<String, String> siteTokens = new HashMap<>();

    Data(String base) {
        this.base = base;
        config = read("config.json").getAsJsonObject();
        for (JsonElement e : read("tags.json").getAsJsonArray()) addTag(null, e.getAsJsonObject());
        for (JsonElement e : read("brands.json").getAsJsonArray()) brands.put(str(e.getAsJsonObject(), "id", ""), e.getAsJsonObject());
        for (JsonElement e : read("products.json").getAsJsonArray()) prods.add(new Prod(e.getAsJsonObject()));
        for (JsonElement e : read("shops.json").getAsJsonArray()) shops.add(e.getAsJsonObject());
        for (JsonElement e : read("stock.json").getAsJsonArray()) stock.add(e.getAsJsonArray());
        contents = read("contents.json").getAsJsonObject();
        news = read("news.json").getAsJsonArray();
        topics = read("topics.json").getAsJsonObject();
        articles = read("articles.json").getAsJsonObject();
        for (JsonElement e : read("members.json").getAsJsonArray()) {
            Member m = new Member(e.getAsJsonObject());
            members.put(m.no(), m);
            // seeded favourites [product id, day liked], kept under the owner key a logged-in session of the member has
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("favorites")) {
                favs("m:" + m.no()).put(f.getAsJsonArray().get(0).getAsString(), at(f.getAsJsonArray().get(1)));
            }
        }
    }

    /** Reads stubserver/data/<file> from the class path, else from stubs/server/data (or data/) under the working dir. */
    static JsonElement read(String file) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data/" + file)) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // fall through to the file system
        }
        for (String dir : new String[]{"stubs/server/data", "data"}) {
            Path p = Path.of(dir, file);
            if (Files.isRegularFile(p)) {
                try {
                    return JsonParser.parseString(Files.readString(p));
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + p, e);
                }
            }
        }
        throw new IllegalStateException("seed file not found: " + file);
    }

    // ---- time ----

    long at(JsonElement days) {
        return days == null || days.isJsonNull() ? t0 : t0 + Math.round(days.getAsDouble() * DAY);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String ts(long ms) {
        return TS.format(Instant.ofEpochMilli(ms));
    }

    static String ymd(long ms) {
        return YMD.format(Instant.ofEpochMilli(ms));
    }

    // ---- images (served by /site/img) ----

    String img(String name) {
        return base + "/site/img/" + URLEncoder.encode(name, StandardCharsets.UTF_8) + ".png";
    }

    JsonObject image(String id, String name) {
        return o("id", id, "image_kind", 1, "image_kind_name", "main", "url", img(name), "url_xs", img(name + "_xs"));
    }

    // ---- tags ----

    static final class Tag {
        int id;
        String path, name, title, desc;
        int level;
        final List<Tag> kids = new ArrayList<>();

        JsonObject json() {
            return o("display_level", level, "id", String.valueOf(id), "label", name, "name", name, "pathname", path, "title", title);
        }

        /** Node with its whole subtree, children ordered by display_level. */
        JsonObject tree() {
            List<Object> c = new ArrayList<>();
            kids.stream().sorted((a, b) -> Integer.compare(a.level, b.level)).forEach(k -> c.add(k.tree()));
            return o("children", c, "description", desc, "display_level", level, "id", String.valueOf(id), "name", name,
                    "pathname", path, "publish_at", "2020-01-01T00:00:00+0900", "status_id", 1, "status_id__name", "公開",
                    "title", title);
        }
    }

    private void addTag(Tag parent, JsonObject n) {
        Tag t = new Tag();
        t.id = ++tagSeq;
        t.path = (parent == null ? "" : parent.path + ".") + str(n, "k", "");
        t.name = str(n, "n", str(n, "k", ""));
        t.title = str(n, "t", t.name);
        t.desc = str(n, "d", "");
        t.level = parent == null ? 1 : parent.kids.size() + 1;
        if (parent != null) parent.kids.add(t);
        tags.put(t.path, t);
        if (n.has("c")) for (JsonElement c : n.getAsJsonArray("c")) addTag(t, c.getAsJsonObject());
    }

    /** The tag with that pathname; missing tags (and their parents) are added, named after their last segment. */
    Tag tag(String path) {
        Tag t = tags.get(path);
        if (t != null) return t;
        int dot = path.lastIndexOf('.');
        JsonObject n = o("k", path.substring(dot + 1));
        Tag parent = dot < 0 ? null : tag(path.substring(0, dot));
        addTag(parent, n);
        return tags.get(path);
    }

    // ---- catalogue ----

    final class Sku {
        final String id, no, color, size;
        final int colorIndex, online;

        Sku(Prod p, int ci, String size, int online) {
            this.colorIndex = ci;
            this.color = p.colors.get(ci);
            this.size = size;
            this.id = p.id + String.format("%02d", p.skus.size() + 1);
            this.no = p.no + "-" + String.format("%02d", ci + 1) + "-" + size;
            this.online = online;
            tag("company.product.size." + size);
        }
    }

    final class Prod {
        final String id, no, name, brandId, desc, material, country;
        final int price, sale, score, status;
        final boolean onSale;
        final long publish;
        final List<String> tagPaths = new ArrayList<>();
        final List<String> colors = new ArrayList<>();
        final List<Sku> skus = new ArrayList<>();
        final JsonObject measure;
        final String text;

        Prod(JsonObject s) {
            id = str(s, "id", "");
            no = str(s, "no", "");
            name = str(s, "name", "");
            brandId = str(s, "brand", "");
            desc = str(s, "desc", "");
            material = str(s, "material", "");
            country = str(s, "country", "");
            price = num(s, "price", 0);
            onSale = s.has("on_sale") && s.get("on_sale").getAsBoolean();
            sale = num(s, "sale", price);
            score = num(s, "score", 0);
            status = num(s, "status", 1);
            publish = at(s.get("publish"));
            measure = s.has("measure") ? s.getAsJsonObject("measure") : null;
            for (JsonElement t : s.getAsJsonArray("tags")) {
                String path = t.getAsString().startsWith("company.") ? t.getAsString() : "company.product." + t.getAsString();
                tag(path);
                // an item category comes with its parent categories (large, then small)
                if (path.startsWith(ITEM_CATEGORY + ".")) {
                    String[] parts = path.substring(ITEM_CATEGORY.length() + 1).split("\\.");
                    for (int i = 1; i < parts.length; i++) {
                        String up = ITEM_CATEGORY + "." + String.join(".", java.util.Arrays.copyOf(parts, i));
                        if (!tagPaths.contains(up)) tagPaths.add(up);
                    }
                }
                if (!tagPaths.contains(path)) tagPaths.add(path);
            }
            for (JsonElement c : s.getAsJsonArray("colors")) colors.add(c.getAsString());
            JsonArray sizes = s.getAsJsonArray("sizes");
            JsonArray online = s.has("online") ? s.getAsJsonArray("online") : new JsonArray();
            for (int ci = 0; ci < colors.size(); ci++) {
                for (int si = 0; si < sizes.size(); si++) {
                    int k = ci * sizes.size() + si;
                    skus.add(new Sku(this, ci, sizes.get(si).getAsString(), k < online.size() ? online.get(k).getAsInt() : 0));
                }
            }
            text = (name + " " + no + " " + brandName() + " " + content()).toLowerCase();
        }

        String brandName() {
            return str(brands.get(brandId), "name", "");
        }

        String content() {
            return brandName() + "|" + desc;
        }

        int eff() {
            return onSale ? sale : price;
        }

        int discount() {
            return onSale && price > 0 ? (int) Math.round(100 - sale * 100.0 / price) : 0;
        }

        boolean visible(long now) {
            return status == 1 && publish <= now;
        }

        /** True if the product, or one of its SKUs, carries that tag or one below it. */
        boolean hasTag(String path) {
            for (String t : allTags()) if (t.equals(path) || t.startsWith(path + ".")) return true;
            return false;
        }

        Set<String> allTags() {
            Set<String> s = new LinkedHashSet<>(tagPaths);
            for (Sku k : skus) {
                s.add("company.product.size." + k.size);
                s.add("company.product.color." + k.color);
            }
            return s;
        }

        Sku sku(String skuNo) {
            for (Sku k : skus) if (k.no.equalsIgnoreCase(skuNo) || k.id.equals(skuNo)) return k;
            return null;
        }
    }

    Prod prod(String idOrNo) {
        for (Prod p : prods) if (p.id.equals(idOrNo) || p.no.equalsIgnoreCase(idOrNo)) return p;
        return null;
    }

    JsonObject productJson(Prod p, String owner) {
        String created = ts(p.publish - 10 * DAY), pub = ts(p.publish);
        List<Object> images = new ArrayList<>(), tagJson = new ArrayList<>(), skuJson = new ArrayList<>();
        for (int ci = 0; ci < p.colors.size(); ci++) images.add(image(p.id + "-" + (ci + 1), p.no + "_" + (ci + 1)));
        for (String t : p.tagPaths) {
            // category tags carry their depth as display_level: large 1, small 2, shop category 3
            JsonObject tj = tag(t).json();
            if (t.startsWith(ITEM_CATEGORY + ".")) tj.addProperty("display_level", t.split("\\.").length - 4);
            else if (t.startsWith("company.product.category.shop.")) tj.addProperty("display_level", 3);
            tagJson.add(tj);
        }
        for (Sku k : p.skus) {
            JsonObject colorImage = image(p.id + "-" + (k.colorIndex + 1), p.no + "_" + (k.colorIndex + 1));
            JsonObject pt = o("binding", "company.product.color." + k.color, "id", "color-" + p.id + "-" + (k.colorIndex + 1),
                    "images", List.of(colorImage), "name", "color-variation." + k.color, "powertype_class_id", "color-variation");
            skuJson.add(o("company_id", 1, "content", k.online, "content_summary", "", "country_of_origin", p.country,
                    "created_at", created, "externalid", k.no, "id", k.id, "images", List.of(colorImage), "links", List.of(),
                    "maker", p.brandName(), "material", p.material, "name", p.name + " " + k.color + " " + k.size,
                    "on_sale", String.valueOf(p.onSale), "powertypes", List.of(pt), "product_class_id", p.id,
                    "publish_at", pub, "shortid", "S" + k.id, "sku_number", k.no, "status_id", 1,
                    "tags", List.of(tag("company.product.size." + k.size).json()), "type", "product", "updated_at", pub));
        }
        Set<String> sizes = new LinkedHashSet<>();
        for (Sku k : p.skus) sizes.add(k.size);
        JsonObject first = images.isEmpty() ? o("id", "", "url", "") : (JsonObject) images.get(0);
        JsonObject brand = brands.get(p.brandId);
        return o("brand_id", parseInt(p.brandId), "brands", brand == null ? List.of() : List.of(brandJson(brand)),
                "close_at", "", "company_id", 1, "content", p.content(), "content_summary", p.desc.replaceAll("<[^>]*>", ""),
                "country_of_origin", p.country, "created_at", created, "externalid", p.no, "id", p.id,
                "image_id", str(first, "id", ""), "image_url", str(first, "url", ""), "images", images, "links", List.of(),
                "maker", p.brandName(), "material", p.material, "name", p.name, "on_sale", p.onSale,
                "on_sale_end_at", p.onSale ? ts(t0 + 30 * DAY) : "", "on_sale_start_at", p.onSale ? pub : "",
                "powertypes", List.of(), "price", p.price, "product_name", p.name, "product_number", p.no,
                "product_size", String.join("/", sizes), "products", skuJson, "public_at", pub, "publish_at", pub,
                "sale_price", p.sale, "sell_price", p.eff(), "shops", List.of(), "shortid", "P" + p.id, "status_id", p.status,
                "tags", tagJson, "type", "productclass", "updated_at", pub, "url", base + "/site/item/" + p.no + ".html",
                "like", owner != null && favs(owner).containsKey(p.id), "discount_rate", p.discount());
    }

    JsonObject brandJson(JsonObject b) {
        String id = str(b, "id", "");
        return o("company_id", "1", "concept", str(b, "concept", ""), "created_at", ts(t0 - 365 * DAY),
                "english_name", str(b, "en", ""), "fax", "", "id", id, "image_id", "brand-" + id,
                "image_url", img("brand_" + id), "images", List.of(image("brand-" + id, "brand_" + id)), "links", List.of(),
                "name", str(b, "name", ""), "participation", true, "phonetic_name", str(b, "kana", ""), "tags", List.of(),
                "targets", List.of(), "tel", str(b, "tel", ""), "type", "brand", "updated_at", ts(t0 - 30 * DAY));
    }

    JsonObject shopJson(JsonObject s) {
        String id = str(s, "id", ""), code = str(s, "code", "");
        Tag area = tag("company.shop.area." + str(s, "area", ""));
        List<Object> bl = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement b : s.getAsJsonArray("brands")) {
            JsonObject bo = brands.get(b.getAsString());
            if (bo != null) {
                bl.add(brandJson(bo));
                names.add(str(bo, "name", ""));
            }
        }
        Set<String> closed = new LinkedHashSet<>();
        for (JsonElement c : s.getAsJsonArray("closed")) closed.add(c.getAsString());
        JsonObject pic = image("shop-" + id, "shop_" + code);
        pic.addProperty("width", 640);
        pic.addProperty("height", 480);
        JsonObject r = o("access", str(s, "access", ""), "address1", str(s, "addr1", ""), "address2", str(s, "addr2", ""),
                "brand_id", bl.isEmpty() ? "" : ((JsonObject) bl.get(0)).get("id").getAsString(), "brands", bl,
                "carried_brands", String.join(",", names), "category_id", List.of(), "company_id", "1",
                "created_at", ts(t0 - 400 * DAY), "description", str(s, "access", ""),
                "display_level", s.get("level") == null || s.get("level").isJsonNull() ? null : s.get("level").getAsInt(),
                "email", "", "english_name", str(s, "en", ""), "externalid", code, "fax", "", "freetext1", code,
                "freetext2", str(s, "insta", ""), "freetext3", "", "id", id, "image_id", "shop-" + id,
                "image_url", str(pic, "url", ""), "images", List.of(pic), "latitude", s.get("lat").getAsDouble(),
                "location_id", id, "longitude", s.get("lon").getAsDouble(), "name", str(s, "name", ""),
                "open_hours", str(s, "hours", ""), "phonetic_name", str(s, "kana", ""), "region_id", String.valueOf(area.id),
                "region_name", area.name, "region_state", area.name, "status_id", num(s, "status", 1),
                "tags", List.of(area.json()), "targets", List.of(), "tel", str(s, "tel", ""), "type", "shop",
                "updated_at", ts(t0 - 30 * DAY), "view_count", 0, "zipcode", str(s, "zip", ""));
        for (String d : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday", "holiday", "irregularly"}) {
            r.addProperty("close_" + d, closed.contains(d));
        }
        return r;
    }

    JsonObject shop(String idOrCode) {
        for (JsonObject s : shops) if (str(s, "id", "").equals(idOrCode) || str(s, "code", "").equals(idOrCode)) return s;
        return null;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- members ----

    final class Member {
        final LinkedHashMap<String, String> f = new LinkedHashMap<>();
        final List<long[]> purchases = new ArrayList<>();
        final Set<String> mailmaga = new TreeSet<>();
        int points;

        Member() {
        }

        Member(JsonObject s) {
            for (Map.Entry<String, JsonElement> e : s.entrySet()) {
                if (Character.isUpperCase(e.getKey().charAt(0))) f.put(e.getKey(), e.getValue().getAsString());
            }
            f.put("EntryDateId", ymd(at(s.get("entry"))));
            f.put("LastMaintDate", f.get("EntryDateId"));
            points = num(s, "points", 0);
            for (JsonElement p : s.getAsJsonArray("purchases")) {
                purchases.add(new long[]{at(p.getAsJsonArray().get(0)), p.getAsJsonArray().get(1).getAsLong()});
            }
            for (JsonElement c : s.getAsJsonArray("mailmaga")) mailmaga.add(c.getAsString());
        }

        String no() {
            return f.get("KaiinNo");
        }

        String get(String k) {
            return f.getOrDefault(k, "");
        }
    }

    /** A member by mail (case-insensitive) or member number. */
    Member member(String id) {
        if (blank(id)) return null;
        for (Member m : members.values()) {
            if (m.get("MailAddr").equalsIgnoreCase(id.trim()) || m.no().equals(id.trim())) return m;
        }
        return null;
    }

    // ---- tokens and favourites ----

    static final class Session {
        String token, refresh, uuid, member;
        long expires;

        String owner() {
            return member != null ? "m:" + member : "d:" + uuid;
        }
    }

    String randomToken() {
        byte[] b = new byte[20];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Session issue(String uuid, String member) {
        Session s = new Session();
        s.token = randomToken();
        s.refresh = randomToken();
        s.uuid = uuid;
        s.member = member;
        s.expires = now() + config.get("token_ttl_ms").getAsLong();
        sessions.put(s.token, s);
        return s;
    }

    /** The live session for an Authorization header value ("<type> <token>" or the bare token), or null. */
    Session session(String header) {
        if (blank(header)) return null;
        String h = header.trim();
        Session s = sessions.get(h.substring(h.lastIndexOf(' ') + 1));
        if (s == null) return null;
        if (s.expires < now()) {
            sessions.remove(s.token);
            return null;
        }
        return s;
    }

    LinkedHashMap<String, Long> favs(String owner) {
        return favs.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    static String sha512(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
