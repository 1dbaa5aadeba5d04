/*
 * Stand-in for the app's backend, which is not available here: a small working HTTP server on
 * 127.0.0.1 that answers the paths of retrofitmodel/net/apiurl that the jobs call, from state kept
 * in memory. Replies use the app's envelope {"status","message","data","page","map"}; the session
 * travels as cookie SHAREJSESSIONID; SMS codes are made here and written to the log.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** One request: its path below /api/, its query and form parameters, the session's user. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public byte[] file;
        public String fileName;
        public State.User user;

        Request(String path) {
            this.path = path;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    public interface Handler {
        Object handle(Request r);
    }

    /** A failure that the handlers throw: its status and message go into the envelope. */
    public static class Fail extends RuntimeException {
        final String status;

        public Fail(String message) {
            this("error", message);
        }

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> open = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final State state = new State();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
    private HttpServer server;

    public BackendServer() {
        Accounts.register(this);
        Home.register(this);
        Work.register(this);
        Jobs.register(this);
        Books.register(this);
        Contract.register(this);
        Profile.register(this);
        Teams.register(this);
        Wallet.register(this);
        Promote.register(this);
    }

    /** An area's own state, made once per server: e.g. s.part(Teams.State.class, Teams.State::new). */
    @SuppressWarnings("unchecked")
    public <T> T part(Class<T> type, java.util.function.Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }

    /** A path that needs no session, e.g. "android/nofilter/login". */
    public void open(String path, Handler h) {
        open.put(path, h);
    }

    /** A path that answers the relogin status without a valid session. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+api/", "");
        Request r = new Request(path);
        parse(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type, r);
        } else if (body.length > 0) {
            parse(new String(body, StandardCharsets.UTF_8), r.params);
        }
        r.user = state.userOf(cookie(ex.getRequestHeaders().getFirst("Cookie")));
        Map<String, Object> reply;
        try {
            Handler h = open.get(path);
            if (h == null) {
                h = routes.get(path);
                if (h == null) {
                    throw new Fail("no such path: " + path);
                }
                if (r.user == null) {
                    throw new Fail("relogin", "登录已过期，请重新登录");
                }
            }
            Object out = h.handle(r);
            reply = out instanceof Envelope ? ((Envelope) out).map : envelope("success", "操作成功", out);
        } catch (Fail f) {
            reply = envelope(f.status, f.getMessage(), null);
        }
        log(ex.getRequestMethod() + " " + path + " " + r.params + " -> " + reply.get("status"));
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A whole envelope, for replies that carry a message, a page or a map beside the data. */
    public static class Envelope {
        final Map<String, Object> map;

        Envelope(Map<String, Object> map) {
            this.map = map;
        }

        public Envelope map(String key, Object value) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) map.computeIfAbsent("map", k -> new LinkedHashMap<>());
            m.put(key, value);
            return this;
        }
    }

    public static Envelope message(String message) {
        return new Envelope(envelope("success", message, null));
    }

    /** One page of rows as the screens ask for it (pageIndex from 1, 20 rows a page). */
    public static Envelope page(List<?> rows, Request r) {
        int size = 20;
        int index = Math.max(1, r.num("pageIndex", r.num("pageindex", 1)));
        int from = Math.min(rows.size(), (index - 1) * size);
        List<?> part = rows.subList(from, Math.min(rows.size(), from + size));
        Map<String, Object> env = envelope("success", "操作成功", new ArrayList<>(part));
        Map<String, Object> page = new LinkedHashMap<>();
        int count = Math.max(1, (rows.size() + size - 1) / size);
        page.put("pageIndex", index);
        page.put("pageSize", size);
        page.put("totalCount", rows.size());
        page.put("pageCount", count);
        page.put("firstPage", index == 1);
        page.put("lastPage", index >= count);
        page.put("hasPrev", index > 1);
        page.put("hasNext", index < count);
        page.put("empty", rows.isEmpty());
        env.put("page", page);
        return new Envelope(env);
    }

    static Map<String, Object> envelope(String status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static String cookie(String header) {
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("SHAREJSESSIONID")) {
                    return kv[1];
                }
            }
        }
        return "";
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Takes the first file part of a multipart body. */
    private static void readMultipart(byte[] body, String type, Request r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.contains("filename=")) {
                continue;
            }
            String head = part.substring(0, headEnd);
            int n = head.indexOf("filename=\"") + 10;
            r.fileName = head.substring(n, head.indexOf('"', n));
            String data = part.substring(headEnd + 4, part.length() - 2);
            r.file = data.getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
    }

    public static String newCode(Random random) {
        return String.format("%04d", random.nextInt(10000));
    }

    /** The start command's entry: serves on the port given (0 = any free one) until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }
}
