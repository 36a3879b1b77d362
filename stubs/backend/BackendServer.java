// Stand-in for the app's backend (PictoHTTPClient.baseUrl; the real service can't be had): a small HTTP
// server on the loopback address. /v1/init and /ad/check answer from catalog.json next to this class;
// /v1/check-sub is the purchase check and always refuses. A request without its fields is unsuccessful.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class BackendServer {
    private static HttpServer server;

    /** Starts the server on a free port; returns its base URL for PictoHTTPClient.baseUrl. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/init", exchange -> answer(exchange, "init", "dev", "device", "app"));
        server.createContext("/ad/check", exchange -> answer(exchange, "ad"));
        server.createContext("/v1/check-sub", exchange -> answer(exchange, null,
                "dev", "device", "app", "price", "subsid", "receipt"));
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // Answers {"success":1,"data":<catalog entry>} when the request has every required field;
    // {"success":0,...} otherwise, and always for the purchase check (catalogKey null).
    private static void answer(HttpExchange exchange, String catalogKey, String... required) throws IOException {
        JsonObject answer = new JsonObject();
        String missing = missingField(exchange, required);
        if (missing != null) {
            answer.addProperty("success", 0);
            answer.addProperty("message", "Missing field: " + missing);
        } else if (catalogKey == null) {
            answer.addProperty("success", 0);
            answer.addProperty("message", "Subscription not active");
        } else {
            try (Reader catalog = new InputStreamReader(BackendServer.class.getResourceAsStream("catalog.json"),
                    StandardCharsets.UTF_8)) {
                answer.addProperty("success", 1);
                answer.add("data", JsonParser.parseReader(catalog).getAsJsonObject().get(catalogKey));
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String missingField(HttpExchange exchange, String... required) throws IOException {
        JsonObject request;
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return "body";
        }
        for (String field : required) {
            if (!request.has(field)) {
                return field;
            }
        }
        return null;
    }
}
