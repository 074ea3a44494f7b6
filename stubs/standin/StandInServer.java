// Stand-in server for the quote API (api.quotes.example) and the content host (s3.ap-south-1.amazonaws.com),
// both served over HTTPS on this machine; the JVM maps both names to 127.0.0.1 and trusts its certificate.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final String CONTENT = "/offline-quote.example/PROD/";

    /** The newest bundle version that version.txt announces. */
    public volatile int jsVersion = Integer.getInteger("standin.jsVersion", 47);
    /** Apps older than this get 401 from the auth call. */
    public volatile String minAppVersion = System.getProperty("standin.minAppVersion", "1.6.0");
    public final List<JsonObject> quotes = new CopyOnWriteArrayList<>();
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Path bundle;
    private final HttpsServer server;

    public StandInServer(int port, Path keyStore, Path bundle) throws Exception {
        this.bundle = bundle;
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream input = new FileInputStream(keyStore.toFile())) {
            keys.load(input, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer(Integer.getInteger("standin.port", 443),
                Paths.get(System.getProperty("standin.keystore", "target/server/server.p12")),
                Paths.get(System.getProperty("standin.bundle", "stubs/standin/bundle")));
        server.server.start();
        return server;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in server listening on 127.0.0.1:" + Integer.getInteger("standin.port", 443));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("stand-in <- " + exchange.getRequestMethod() + " " + path + " " + body);
        try {
            // The version file is built on each request from jsVersion, and its jsUrl points back
            // at whatever host the request named, unlike S3, which returns the object stored under
            // that key exactly as it was uploaded.
            if (path.equals(CONTENT + "version.txt")) {
                JsonObject version = new JsonObject();
                version.addProperty("lastestJsVersion", jsVersion);
                version.addProperty("jsUrl", "https://" + exchange.getRequestHeaders().getFirst("Host") + CONTENT + "dist-" + jsVersion + ".zip");
                send(exchange, 200, version.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(CONTENT) && path.endsWith(".zip")) {
                send(exchange, 200, zipBundle());
            } else if (path.equals("/api/v1/user/auth")) {
                authenticate(exchange, JsonParser.parseString(body).getAsJsonObject());
            } else if (!authorized(exchange)) {
                System.out.println("stand-in refused an unknown token");
            } else if (path.equals("/api/v1/store-product-quote")) {
                quotes.add(JsonParser.parseString(body).getAsJsonObject());
                System.out.println("stand-in stored quote " + quotes.size() + ": " + body);
                reply(exchange, 200, "Quote stored as number " + quotes.size(), null);
            } else if (path.equals("/api/v1/user")) {
                updateUser(exchange, JsonParser.parseString(body).getAsJsonObject());
            } else {
                reply(exchange, 404, "Not found: " + path, null);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "Bad request: " + e.getMessage(), null);
        }
    }

    private void authenticate(HttpExchange exchange, JsonObject request) throws IOException {
        for (String field : new String[]{"os", "deviceId", "packageName", "version"}) {
            if (!request.has(field) || request.get(field).isJsonNull()) {
                reply(exchange, 400, "Missing field: " + field, null);
                return;
            }
        }
        if (compareVersions(request.get("version").getAsString(), minAppVersion) < 0) {
            reply(exchange, 401, "App version " + request.get("version").getAsString() + " is no longer supported", null);
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        System.out.println("stand-in stored token for device " + request.get("deviceId").getAsString());
        reply(exchange, 200, "Authenticated", data);
    }

    private void updateUser(HttpExchange exchange, JsonObject request) throws IOException {
        JsonObject user = request.getAsJsonObject("userObject");
        String deviceId = user.get("deviceId").getAsString();
        String now = Instant.now().toString();
        JsonObject stored = users.computeIfAbsent(deviceId, key -> {
            JsonObject created = new JsonObject();
            created.addProperty("_id", UUID.randomUUID().toString().replace("-", ""));
            created.addProperty("createdAt", now);
            created.addProperty("__v", -1);
            return created;
        });
        synchronized (stored) {
            stored.add("userObject", user);
            stored.addProperty("isActiveNotification", request.get("isActiveNotification").getAsBoolean());
            stored.addProperty("updatedAt", now);
            stored.addProperty("__v", stored.get("__v").getAsInt() + 1);
        }
        System.out.println("stand-in stored user " + stored);
        JsonObject data = stored.deepCopy();
        data.remove("userObject");
        reply(exchange, 200, "User updated", data);
    }

    private boolean authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Bearer ") && tokens.contains(header.substring(7))) {
            return true;
        }
        reply(exchange, 401, "Unknown token", null);
        return false;
    }

    static int compareVersions(String version, String other) {
        String[] first = version.split("\\.");
        String[] second = other.split("\\.");
        for (int i = 0; i < Math.max(first.length, second.length); i++) {
            int difference = (i < first.length ? Integer.parseInt(first[i]) : 0) - (i < second.length ? Integer.parseInt(second[i]) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private byte[] zipBundle() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(bundle)) {
            for (Path file : (Iterable<Path>) files.skip(1)::iterator) {
                String name = bundle.relativize(file).toString().replace('\\', '/');
                boolean folder = Files.isDirectory(file);
                zip.putNextEntry(new ZipEntry(folder ? name + "/" : name));
                if (!folder) {
                    zip.write(Files.readAllBytes(file));
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String message, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", status);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        System.out.println("stand-in -> " + status + " (" + body.length + " bytes)");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
