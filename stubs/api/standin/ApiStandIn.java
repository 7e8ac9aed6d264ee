package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

/**
 * Stand-in for the shopping API on 127.0.0.1. Data comes from stubs/api/data/*.json (route name to
 * data). Requests are dispatched on their parameter r. Array data is filtered by the request
 * parameters that name an item field and paged by page/page_size; other data is returned as is.
 * The text "{base}" in an answer becomes the server's URL (for image links in the data). Paths under
 * /img/ get a picture, paths under /web/ the page of that name in stubs/api/data/web.
 */
public final class ApiStandIn {

    /** Code for a route; data is the merged data object, which handlers may read and change. */
    public interface Route {
        Object handle(Map<String, String> params, JsonObject data);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, Route> OWN = new HashMap<>();
    private static final List<String> PLAIN = Arrays.asList("r", "page", "page_size");
    private static HttpServer server;
    private static String url;
    private static JsonObject data;
    private static int failures;

    static {
        // Routes answered by code of their own
        OrderRoutes.register();
        DdqRoutes.register();
        PersonalRoutes.register();
        OWN.putAll(ROUTES);
    }

    public static synchronized String start() {
        if (server == null) {
            data = new JsonObject();
            File[] files = new File("stubs/api/data").listFiles((d, name) -> name.endsWith(".json"));
            try {
                for (File f : files == null ? new File[0] : files) {
                    String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ApiStandIn::answer);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("api.base.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("api.base.url");
        }
    }

    /** Answers route r with handler; a null handler puts back the stand-in's own answer. */
    public static synchronized void route(String r, Route handler) {
        ROUTES.put(r, handler != null ? handler : OWN.get(r));
        ROUTES.remove(r, null);
    }

    public static synchronized void failNext(int count) {
        failures = count;
    }

    private static void answer(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/img/")) {
            picture(ex);
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/web/")) {
            web(ex);
            return;
        }
        int code = 500;
        String body = "{\"status\":500,\"msg\":\"server error\",\"data\":null}";
        Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            params.putAll(parse(s.hasNext() ? s.next() : ""));
        }
        synchronized (ApiStandIn.class) {
            if (failures > 0) {
                failures--;
            } else {
                try {
                    body = result(params).toString().replace("{base}", url);
                    code = 200;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Pictures named in the data ({base}img/...) are plain squares, one colour per path, with an alpha channel (Glide then decodes them as ARGB_8888). */
    private static void picture(HttpExchange ex) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(ex.getRequestURI().getPath().hashCode(), 360) / 360f, 0.35f, 0.95f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Pages named in the data ({base}web/...) are the files of stubs/api/data/web, as text/html. */
    private static void web(HttpExchange ex) throws IOException {
        File file = new File("stubs/api/data/web", new File(ex.getRequestURI().getPath()).getName());
        byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(file.isFile() ? 200 : 404, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject result(Map<String, String> params) {
        String r = params.get("r");
        JsonElement result;
        if (ROUTES.containsKey(r)) {
            result = new Gson().toJsonTree(ROUTES.get(r).handle(params, data));
        } else if (r != null && data.has(r)) {
            result = data.get(r);
            if (result.isJsonArray()) {
                result = page(filter(result.getAsJsonArray(), params), params);
            }
        } else {
            return JsonParser.parseString("{\"status\":404,\"msg\":\"unknown route\",\"data\":null}").getAsJsonObject();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", result);
        return answer;
    }

    static JsonArray filter(JsonArray items, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            JsonArray kept = new JsonArray();
            boolean known = false;
            for (JsonElement item : items) {
                JsonElement field = item.isJsonObject() ? item.getAsJsonObject().get(p.getKey()) : null;
                known |= field != null;
                if (field != null && p.getValue().equals(field.isJsonPrimitive() ? field.getAsString() : field.toString())) {
                    kept.add(item);
                }
            }
            if (known && !PLAIN.contains(p.getKey())) {
                items = kept;
            }
        }
        return items;
    }

    static JsonArray page(JsonArray items, Map<String, String> params) {
        if (!params.containsKey("page") || !params.containsKey("page_size")) {
            return items;
        }
        int size = Integer.parseInt(params.get("page_size"));
        int from = (Integer.parseInt(params.get("page")) - 1) * size;
        JsonArray slice = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
            slice.add(items.get(i));
        }
        return slice;
    }

    private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
