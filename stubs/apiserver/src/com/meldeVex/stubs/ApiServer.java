// Stand-in for the app's backend (ApiClient's hosts): answers each request from JSON files in a data folder and records it.
package com.meldeVex.stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves {@code http://127.0.0.1:<port>/<host>/<path>} from {@code dataDir/<host>/<path>}:
 * <ol>
 * <li>{@code <path>.<METHOD>.json}, else {@code <path>.json};</li>
 * <li>a page: a path ending in .html, or under /app/, whose file {@code dataDir/<path>} exists is sent as it is
 * (text/html), e.g. a payment page;</li>
 * <li>else the longest prefix of the path (dropping trailing segments) that has such a JSON file;</li>
 * <li>else 404 with {@code {"statuscode":"404","message":"no data for <path>"}}.</li>
 * </ol>
 * A PUT stands for the storage service (S3's PutObject, setting {@code classroom.s3}): it is recorded and answered
 * 200 with the body's MD5 as ETag, as S3 answers, which the client checks.
 * It computes nothing: whoever runs the app supplies the answers as files. Every request is recorded.
 */
public final class ApiServer {

    /** One request as the server got it. */
    public static final class Recorded {
        public final String method;
        /** The URL path, without the query. */
        public final String path;
        /** The query string, or null. */
        public final String query;
        /** Header names match in any case. */
        public final Map<String, List<String>> headers;
        /** The body as text: UTF-8, except a multipart body, kept byte for byte (ISO-8859-1). */
        public final String body;
        public final byte[] bodyBytes;

        Recorded(String method, String path, String query, Map<String, List<String>> headers, byte[] bodyBytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.bodyBytes = bodyBytes;
            String type = first(headers, "Content-Type");
            Charset charset = type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8;
            this.body = new String(bodyBytes, charset);
        }

        /** The first value of a header, or null. */
        public String header(String name) {
            return first(headers, name);
        }

        private static String first(Map<String, List<String>> headers, String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "");
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile File dataDir;
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private volatile boolean log;

    private ApiServer(HttpServer server, ExecutorService executor, File dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        ApiServer api = new ApiServer(server, executor, dataDir.getAbsoluteFile());
        server.createContext("/", api::handle);
        server.setExecutor(executor);
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Answers from now on come from this folder (e.g. one with a failed login or an empty list). */
    public void setDataDir(File dataDir) {
        this.dataDir = dataDir.getAbsoluteFile();
    }

    public void clearRequests() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = uri.getPath();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), Collections.unmodifiableList(new ArrayList<>(h.getValue())));
            }
            requests.add(new Recorded(method, path, uri.getRawQuery(), Collections.unmodifiableMap(headers), body));

            File answer = "PUT".equals(method) ? null : find(method, path);
            int status;
            String type;
            byte[] out;
            // A PUT is answered 200 whatever its path, body or headers, and nothing is stored, so
            // a later GET of that path is still served from the data files or gets 404; S3 instead
            // checks the request signature, refuses a bad one with 403, and keeps the object for
            // later reads.
            if ("PUT".equals(method)) {
                status = 200;
                type = "text/plain";
                out = new byte[0];
                exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
            } else if (answer != null) {
                status = 200;
                type = answer.getName().endsWith(".json") ? "application/json; charset=utf-8" : contentType(answer);
                out = Files.readAllBytes(answer.toPath());
            } else {
                status = 404;
                type = "application/json; charset=utf-8";
                out = ("{\"statuscode\":\"404\",\"message\":\"no data for " + jsonEscape(path) + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            }
            if (log) {
                System.out.println(method + " " + uri + " -> " + status
                        + (answer != null ? " " + dataDir.toPath().relativize(answer.toPath()) : ""));
            }
            Headers responseHeaders = exchange.getResponseHeaders();
            responseHeaders.set("Content-Type", type);
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(status, -1);
            } else {
                exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** The file that answers method + path, or null (see the class comment for the order). */
    File find(String method, String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (s.isEmpty() || s.equals(".")) continue;
            if (s.equals("..")) return null;
            segments.add(s);
        }
        if (segments.isEmpty()) return null;
        String joined = String.join("/", segments);

        File exact = json(method, joined);
        if (exact != null) return exact;

        if (joined.endsWith(".html") || segments.get(0).equals("app")) {
            File page = new File(dataDir, joined);
            if (page.isFile()) return page;
        }

        for (int n = segments.size() - 1; n >= 2; n--) {
            File prefix = json(method, String.join("/", segments.subList(0, n)));
            if (prefix != null) return prefix;
        }
        return null;
    }

    private File json(String method, String relative) {
        File byMethod = new File(dataDir, relative + "." + method + ".json");
        if (byMethod.isFile()) return byMethod;
        File plain = new File(dataDir, relative + ".json");
        return plain.isFile() ? plain : null;
    }

    private static String contentType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".pdf")) return "application/pdf";
        return "text/html; charset=utf-8";
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String jsonEscape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    /** Args: port (0 = any), data dir (default: the data folder beside this source). Serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/apiserver/data");
        ApiServer api = start(port, data);
        api.log = true;
        System.out.println("API stand-in on " + api.baseUrl() + " serving " + data.getAbsolutePath());
    }
}
