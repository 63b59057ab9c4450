// Stands in for the app's remote back ends (AC JSON API, member XML API, STAFF START, the store website,
// social PLUS) on 127.0.0.1: one JDK HttpServer, seed data from stubserver/data, state kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int port;
    final Data data;
    final AcApi ac;
    final MemberApi member;
    final OtherApis other;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        this.port = port;
        this.data = new Data("http://127.0.0.1:" + port);
        this.ac = new AcApi(data);
        this.member = new MemberApi(data, ac);
        this.other = new OtherApis(data);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-" + port);
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        StubServer s = RUNNING.get(port);
        if (s != null) return s;
        try {
            s = new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        RUNNING.put(port, s);
        return s;
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return port;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("stub server on http://127.0.0.1:" + port + "/ (ac, member, staffstart, site, socialplus)");
        // The HttpServer dispatcher thread is not a daemon, so the process runs until killed.
    }

    private void handle(HttpExchange ex) {
        Resp res;
        try {
            Req r = new Req(ex);
            List<String> s = r.seg;
            String mount = s.isEmpty() ? "" : s.get(0);
            List<String> rest = s.isEmpty() ? s : s.subList(1, s.size());
            synchronized (data) {
                switch (mount) {
                    case "ac": res = ac.handle(r, rest); break;
                    case "member": res = member.handle(r, rest); break;
                    case "staffstart": res = other.staffStart(r, rest); break;
                    case "site": res = other.site(r, rest); break;
                    case "socialplus": res = other.socialPlus(r, rest); break;
                    default: res = Resp.text(404, "no such mount: /" + mount);
                }
            }
        } catch (Exception e) {
            res = Resp.text(500, "server error: " + e);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", res.type);
            byte[] b = res.body;
            ex.sendResponseHeaders(res.status, b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    /** One parsed request: decoded path segments, query + form parameters, headers and the raw body. */
    static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final String body;
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            for (String p : ex.getRequestURI().getRawPath().split("/")) {
                if (!p.isEmpty()) seg.add(decode(p.replace("+", "%2B")));
            }
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String ct = header("Content-Type");
            if (ct != null && ct.toLowerCase().contains("x-www-form-urlencoded")) parse(body);
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i));
                String v = i < 0 ? "" : decode(kv.substring(i + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** First value of the parameter (query or form), or null. */
        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, List.of());
        }

        int pi(String name, int def) {
            String v = p(name);
            if (v == null) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    /** A response: status, content type and body bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=UTF-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Resp xml(String s) {
            return new Resp(200, "text/xml; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(int status, String s) {
            return new Resp(status, "text/html; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Resp text(int status, String s) {
            return new Resp(status, "text/plain; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- small JSON builders ----

    /** Object from key/value pairs; values may be String, Number, Boolean, JsonElement, Collection, Map or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), j(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k, String def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
