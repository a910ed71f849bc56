// One incoming HTTP request: method, path, path/query/form/JSON parameters, headers, body and caller.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final byte[] body;
    final Map<String, String> query;
    final Map<String, String> form;
    final Map<String, String> pathParams = new HashMap<>();
    final JsonObject json;
    private final HttpExchange exchange;
    /** The account the access token names; set by the router on authenticated routes. */
    Account user;

    Call(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod().toUpperCase();
        path = normalise(ex.getRequestURI().getRawPath());
        body = readAll(ex.getRequestBody());
        query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
        String type = contentType();
        form = type.startsWith("application/x-www-form-urlencoded")
                ? parseUrlEncoded(new String(body, StandardCharsets.UTF_8)) : new HashMap<String, String>();
        JsonObject parsed = null;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        json = parsed == null ? new JsonObject() : parsed;
    }

    static String normalise(String raw) {
        String p = raw == null ? "/" : raw.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.startsWith("/") ? p : "/" + p;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String contentType() {
        String t = header("Content-Type");
        return t == null ? "" : t.toLowerCase();
    }

    /** A named value from the path, the JSON body, the form body or the query, in that order. */
    String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        String v = J.s(json, name);
        if (v != null) return v;
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    int intParam(String name, int def) {
        try {
            String v = param(name);
            return v == null || v.trim().isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    Double doubleParam(String name) {
        try {
            String v = param(name);
            return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
