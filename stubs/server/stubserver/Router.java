// Route table: matches method and path patterns ({name} segments), checks access tokens, runs handlers.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class Router implements HttpHandler {
    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = Call.normalise(pattern).substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    /** A route open to anyone. */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
    }

    /** A route that needs a live access token in the Authorization header. */
    void secured(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Call call = new Call(ex);
            path = call.path;
            reply = dispatch(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Stub server error: " + e);
        }
        if (state.settings.verbose) System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " -> " + reply.code);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(Call call) throws Exception {
        String[] segs = call.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            java.util.Map<String, String> params = match(r, segs);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            call.pathParams.putAll(params);
            synchronized (state) {
                if (r.auth) {
                    call.user = state.tokens.userFor(call.header("Authorization"), state.accounts);
                    if (call.user == null) return Reply.error(401, "Access token missing or expired");
                    // where the user is, kept for requests that carry no coordinates
                    Double lat = call.doubleParam("userlat");
                    Double lng = call.doubleParam("userlong");
                    if (lat != null && lng != null) call.user.position = new double[] {lat, lng};
                }
                return r.handler.handle(call);
            }
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "No such endpoint: " + call.path);
    }

    /** The path parameters when the route's pattern fits the path, else null. */
    private static java.util.Map<String, String> match(Route r, String[] segs) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        boolean tail = r.parts[r.parts.length - 1].equals("**");
        if (tail ? segs.length < r.parts.length - 1 : segs.length != r.parts.length) return null;
        int n = tail ? r.parts.length - 1 : r.parts.length;
        for (int i = 0; i < n; i++) {
            String p = r.parts[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), segs[i]);
            } else if (!p.equals(segs[i])) {
                return null;
            }
        }
        return params;
    }
}
