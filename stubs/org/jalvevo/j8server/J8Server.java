/*
 * Stand-in for the J8 server (a sign-in service that is not part of this project): an HTTP server on
 * a loopback port that answers GET /apis?data=... logins in the app's own encoding (DataTranslator).
 * A channel's user keeps one J8 userId; each login gets a new token. start() also points the JVM's
 * HTTP proxy at it, so that the app's SERVER_URL reaches it unchanged.
 */
package org.jalvevo.j8server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.jalvevo.j8sdk.util.DataTranslator;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class J8Server implements HttpHandler {
    private final HttpServer server;
    private final Map<String, String> userIds = new ConcurrentHashMap<>();

    private J8Server() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/apis", this);
    }

    /** Starts a server on a free loopback port and sets http.proxyHost and http.proxyPort to it. */
    public static J8Server start() throws IOException {
        J8Server j8Server = new J8Server();
        j8Server.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(j8Server.server.getAddress().getPort()));
        return j8Server;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        String answer;
        try {
            if (query == null || !query.startsWith("data=")) {
                throw new IllegalArgumentException("no data");
            }
            answer = DataTranslator.encrypt(login(new JSONObject(DataTranslator.decrypt(query.substring(5)))).toString());
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            answer = String.valueOf(e.getMessage());
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject login(JSONObject request) throws JSONException {
        String sdkUserId = request.optString("sdkUserId");
        JSONObject answer = new JSONObject();
        if (sdkUserId.isEmpty() || request.optString("sessionId").isEmpty()) {
            answer.put("result", 0);
            answer.put("msg", sdkUserId.isEmpty() ? "sdkUserId is missing" : "sessionId is missing");
            return answer;
        }
        String key = request.optString("channelId") + "/" + sdkUserId;
        String userId = userIds.computeIfAbsent(key, k -> String.valueOf(1000 + userIds.size()));
        answer.put("result", 1);
        answer.put("userId", userId);
        answer.put("sdkUserId", sdkUserId);
        answer.put("userName", "j8_" + userId);
        answer.put("sdkUserName", sdkUserId);
        answer.put("token", UUID.randomUUID().toString());
        answer.put("extension", "");
        return answer;
    }
}
