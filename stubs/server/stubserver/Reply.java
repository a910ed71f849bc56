// One HTTP answer: status code, content type and body bytes.
package stubserver;

import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;

final class Reply {
    final int code;
    final String type;
    final byte[] body;

    Reply(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    /** HTTP 200 with a JSON body; the app reads outcomes from the body's "status" field. */
    static Reply json(JsonElement body) {
        return json(200, body);
    }

    static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** HTTP 200, body {status, message}: a refusal the app shows from the body. */
    static Reply status(int status, String message) {
        return json(J.env(status, message, null));
    }

    static Reply ok(Object response) {
        return json(J.env(200, "Success", response));
    }

    /** A real HTTP error with a JSON body carrying status and message. */
    static Reply error(int code, String message) {
        return json(code, J.env(code, message, null));
    }

    static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
