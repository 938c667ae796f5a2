// Stand-in for the chat server (socket.io 1.x, engine.io 3, polling transport): relays what one user emits to the other user, as MessageActivity expects.
package com.meldeVex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The chat events, as MessageActivity uses them:
 * <ul>
 * <li>{@code user_connected {user_id, connections}}: the user is online. Every other connected user hears
 * {@code online} with this user id; the new user hears {@code online} once for each user already connected.</li>
 * <li>{@code send_message {sender_id, reciever_id, message}}: the receiver's connections hear {@code new_message}
 * with the same object.</li>
 * <li>a user's last connection ends (disconnect, or no request within the ping timeout): the others hear
 * {@code offline} with the user id.</li>
 * </ul>
 * Other events ({@code message-seen}) are only recorded. Only the polling transport is offered, which is what
 * socket.io-client 0.6.0 starts with; it then stays on it.
 */
public final class ChatServer {

    private static final long PING_INTERVAL_MS = 25_000;
    private static final long PING_TIMEOUT_MS = 60_000;

    /** One event a client emitted. */
    public static final class Received {
        public final String userId;
        public final String event;
        /** The event's arguments, as a JSON array. */
        public final String args;

        Received(String userId, String event, String args) {
            this.userId = userId;
            this.event = event;
            this.args = args;
        }

        @Override
        public String toString() {
            return userId + ": " + event + " " + args;
        }
    }

    private final class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final List<String> outbox = new ArrayList<>();
        volatile long lastSeen = System.currentTimeMillis();
        volatile String userId;
        volatile String namespace = "/";
        volatile boolean closed;

        void send(String packet) {
            synchronized (outbox) {
                outbox.add(packet);
                outbox.notifyAll();
            }
        }

        void emit(String event, JsonElement arg) {
            JsonArray array = new JsonArray();
            array.add(event);
            array.add(arg);
            send("42" + ("/".equals(namespace) ? "" : namespace + ",") + ascii(array.toString()));
        }

        /** Waits up to the ping interval for packets; none by then gives a noop. */
        List<String> poll() throws InterruptedException {
            synchronized (outbox) {
                long until = System.currentTimeMillis() + PING_INTERVAL_MS;
                while (outbox.isEmpty() && !closed) {
                    long left = until - System.currentTimeMillis();
                    if (left <= 0) break;
                    outbox.wait(left);
                }
                List<String> packets = new ArrayList<>(outbox);
                outbox.clear();
                if (closed) packets.add("1");
                if (packets.isEmpty()) packets.add("6");
                return packets;
            }
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final ScheduledExecutorService reaper;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private volatile boolean log;

    private ChatServer(HttpServer server, ExecutorService executor, ScheduledExecutorService reaper) {
        this.server = server;
        this.executor = executor;
        this.reaper = reaper;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ChatServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "chat-stand-in");
            t.setDaemon(true);
            return t;
        });
        ScheduledExecutorService reaper = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "chat-stand-in-reaper");
            t.setDaemon(true);
            return t;
        });
        ChatServer chat = new ChatServer(server, executor, reaper);
        server.createContext("/socket.io/", chat::handle);
        server.setExecutor(executor);
        server.start();
        reaper.scheduleWithFixedDelay(chat::reap, 5, 5, TimeUnit.SECONDS);
        return chat;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL to give IO.socket (MessageActivity reads it from the system property classroom.chat). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every event clients emitted so far, oldest first. */
    public List<Received> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    public void stop() {
        for (Session s : sessions.values()) close(s);
        server.stop(0);
        reaper.shutdownNow();
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String sid = query.get("sid");
            String method = exchange.getRequestMethod();
            if (sid == null && "GET".equals(method)) {
                Session s = new Session();
                sessions.put(s.sid, s);
                s.send("40");
                JsonObject open = new JsonObject();
                open.addProperty("sid", s.sid);
                // No transport upgrade is ever offered, so a client stays on polling; a default
                // engine.io 3 server lists websocket here.
                open.add("upgrades", new JsonArray());
                open.addProperty("pingInterval", PING_INTERVAL_MS);
                open.addProperty("pingTimeout", PING_TIMEOUT_MS);
                reply(exchange, 200, payload(Collections.singletonList("0" + open)));
                return;
            }
            Session s = sid == null ? null : sessions.get(sid);
            if (s == null) {
                reply(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            s.lastSeen = System.currentTimeMillis();
            if ("GET".equals(method)) {
                List<String> packets = s.poll();
                s.lastSeen = System.currentTimeMillis();
                reply(exchange, 200, payload(packets));
            } else if ("POST".equals(method)) {
                byte[] body = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                boolean binary = type != null && type.toLowerCase().startsWith("application/octet-stream");
                for (String packet : binary ? decodeBinary(body) : decodeText(body)) {
                    onPacket(s, packet);
                }
                reply(exchange, 200, "ok");
            } else {
                reply(exchange, 400, "{\"code\":2,\"message\":\"Bad handshake method\"}");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
        }
    }

    /** An engine.io packet from the client. */
    private void onPacket(Session s, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1': // close
                close(s);
                break;
            case '2': // ping
                s.send("3" + packet.substring(1));
                break;
            case '4': // message: a socket.io packet
                onSocketIo(s, packet.substring(1));
                break;
            default:
                break;
        }
    }

    private void onSocketIo(Session s, String p) {
        if (p.isEmpty()) return;
        char type = p.charAt(0);
        int i = 1;
        String namespace = "/";
        if (i < p.length() && p.charAt(i) == '/') {
            int comma = p.indexOf(',', i);
            namespace = comma < 0 ? p.substring(i) : p.substring(i, comma);
            i = comma < 0 ? p.length() : comma + 1;
        }
        int idStart = i;
        while (i < p.length() && Character.isDigit(p.charAt(i))) i++;
        String ackId = i > idStart ? p.substring(idStart, i) : null;
        String data = p.substring(i);
        String prefix = "/".equals(namespace) ? "" : namespace + ",";

        if (type == '0') { // connect to a namespace
            s.namespace = namespace;
            s.send("40" + prefix);
        } else if (type == '1') { // disconnect
            close(s);
        } else if (type == '2' && !data.isEmpty()) { // event
            JsonArray array = JsonParser.parseString(data).getAsJsonArray();
            String event = array.get(0).getAsString();
            JsonArray args = new JsonArray();
            for (int k = 1; k < array.size(); k++) args.add(array.get(k));
            onEvent(s, event, args);
            if (ackId != null) s.send("43" + prefix + ackId + "[]");
        }
    }

    private void onEvent(Session s, String event, JsonArray args) {
        JsonObject arg = args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject() : null;
        if ("user_connected".equals(event) && arg != null && arg.has("user_id")) {
            s.userId = arg.get("user_id").getAsString();
        }
        received.add(new Received(s.userId, event, args.toString()));
        if (log) System.out.println(s.userId + ": " + event + " " + args);

        if ("user_connected".equals(event) && s.userId != null) {
            for (Session other : sessions.values()) {
                if (other == s || other.userId == null || other.userId.equals(s.userId)) continue;
                other.emit("online", new JsonPrimitive(s.userId));
                s.emit("online", new JsonPrimitive(other.userId));
            }
        } else if ("send_message".equals(event) && arg != null && arg.has("reciever_id")) {
            String to = arg.get("reciever_id").getAsString();
            for (Session other : sessions.values()) {
                if (to.equals(other.userId)) other.emit("new_message", arg);
            }
        }
    }

    private void close(Session s) {
        if (sessions.remove(s.sid) == null) return;
        synchronized (s.outbox) {
            s.closed = true;
            s.outbox.notifyAll();
        }
        String userId = s.userId;
        if (userId == null) return;
        for (Session other : sessions.values()) {
            if (userId.equals(other.userId)) return; // still connected elsewhere
        }
        for (Session other : sessions.values()) {
            if (other.userId != null) other.emit("offline", new JsonPrimitive(userId));
        }
    }

    private void reap() {
        long now = System.currentTimeMillis();
        for (Session s : sessions.values()) {
            if (now - s.lastSeen > PING_INTERVAL_MS + PING_TIMEOUT_MS) close(s);
        }
    }

    /** Text payload: {@code <length>:<packet>} each; packets are kept ASCII (see ascii). */
    private static String payload(List<String> packets) {
        StringBuilder b = new StringBuilder();
        for (String p : packets) b.append(p.length()).append(':').append(p);
        return b.toString();
    }

    /** Binary payload: per packet a type byte (0 = text), the length as digit bytes, 255, then the UTF-8 bytes. */
    private static List<String> decodeBinary(byte[] body) {
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < body.length) {
            boolean text = body[i++] == 0;
            int length = 0;
            while (i < body.length && (body[i] & 0xFF) != 255) length = length * 10 + body[i++];
            i++;
            int end = Math.min(body.length, i + length);
            // Only text packets are kept: a packet whose type byte is 1 (binary) is skipped,
            // whereas engine.io would deliver it as a binary message.
            if (text) packets.add(new String(body, i, end - i, StandardCharsets.UTF_8));
            i = end;
        }
        return packets;
    }

    /** Text payload; each packet's characters are its UTF-8 bytes (the client's utf8 encoding). */
    private static List<String> decodeText(byte[] body) {
        String data = new String(body, StandardCharsets.UTF_8);
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < data.length()) {
            int colon = data.indexOf(':', i);
            if (colon < 0) break;
            int length = Integer.parseInt(data.substring(i, colon));
            String packet = data.substring(colon + 1, Math.min(data.length(), colon + 1 + length));
            packets.add(new String(packet.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            i = colon + 1 + length;
        }
        return packets;
    }

    /** Escapes every non-ASCII character as backslash-u, so the client's utf8 decoding leaves the JSON as it is. */
    private static String ascii(String json) {
        StringBuilder b = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x80) b.append(c);
            else b.append(String.format("\\u%04x", (int) c));
        }
        return b.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new ConcurrentHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Args: port (0 = any). Serves until killed, printing each event. */
    public static void main(String[] args) throws IOException {
        ChatServer chat = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        chat.log = true;
        System.out.println("chat stand-in on " + chat.url());
    }
}
