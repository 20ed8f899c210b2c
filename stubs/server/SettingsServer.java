// Stand-in for the app's settings server: answers GET /settings?package=P&regId=R with the
// settings in stubs/server/P.json (404 for an unknown package) and serves stubs/server/img/.
// "${host}" in a settings file becomes this server's own address. Run: SettingsServer PORT
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class SettingsServer {
    static final Path DIR = Paths.get("stubs", "server");

    public static void main(String[] args) throws IOException {
        System.out.println("settings server on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/settings", SettingsServer::settings);
        server.createContext("/img/", exchange -> {
            Path file = DIR.resolve("img").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            send(exchange, Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
        });
        server.start();
        return server;
    }

    static void settings(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String app = query.getOrDefault("package", "");
        System.out.println("registration: package=" + app + " regId=" + query.get("regId"));
        Path file = DIR.resolve(app + ".json");
        if (!app.matches("[\\w.]+") || !Files.isRegularFile(file)) {
            send(exchange, null);
            return;
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        send(exchange, Files.readString(file).replace("${host}", host).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
