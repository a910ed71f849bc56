// The stub backend's entry point: starts and stops the HTTP server, wires the endpoints, and exposes state to tests.
package stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A working stand-in for the Pitchers REST backend and the outside APIs the app calls, on 127.0.0.1.
 * Each instance starts from the seed data. Command line: {@code --port N --min-version-code N
 * --allowed-version-code N --verbose} (or system properties stub.port, stub.minVersionCode,
 * stub.allowedVersionCode, stub.verbose).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;

    private final State state = new State();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        Seed.load(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Router router = new Router(state);
        AuthApi.register(router, state);
        UserApi.register(router, state);
        VenueApi.register(router, state);
        SearchApi.register(router, state);
        PlusApi.register(router, state);
        ConfigApi.register(router, state);
        ExternalApi.register(router, state);
        Images.register(router, state);
        http.createContext("/", router);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        state.settings.port = http.getAddress().getPort();
    }

    /** Starts a server seeded afresh on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return state.settings.port;
    }

    /** e.g. http://127.0.0.1:18080 */
    public String baseUrl() {
        return state.settings.baseUrl();
    }

    /** Version codes /api/config reports: below min forces the update dialog, below allowed offers it. */
    public StubServer setVersionCodes(int minVersionCode, int allowedVersionCode) {
        state.settings.minVersionCode = minVersionCode;
        state.settings.allowedVersionCode = allowedVersionCode;
        return this;
    }

    /** Lifetime of access tokens issued from now on (default one hour). */
    public StubServer setAccessTokenTtlSeconds(long seconds) {
        state.settings.accessTokenTtlMillis = seconds * 1000L;
        return this;
    }

    /** The time of day the server goes by from now on (today's date stays); null goes back to the real time. */
    public StubServer setTimeOfDay(java.time.LocalTime time) {
        state.settings.timeOfDay = time;
        return this;
    }

    /** Makes every access token issued so far expire; refresh tokens keep working. */
    public void expireAccessTokens() {
        synchronized (state) {
            state.tokens.expireAll();
        }
    }

    /** The last OTP sent for a user id, email or mobile number, or null. */
    public String lastOtp(String loginIdOrUserId) {
        synchronized (state) {
            return state.otps.last(loginIdOrUserId);
        }
    }

    /** The account with this user id, email or mobile number, or null. Its getters read live state. */
    public Account account(String loginIdOrUserId) {
        synchronized (state) {
            return state.accounts.find(loginIdOrUserId);
        }
    }

    /** A fresh {access token, refresh token} pair for an account, as a login would give it. */
    public String[] issueTokens(String loginIdOrUserId) {
        synchronized (state) {
            Account a = state.accounts.find(loginIdOrUserId);
            if (a == null) throw new IllegalArgumentException("No account " + loginIdOrUserId);
            return state.tokens.issue(a.id);
        }
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("stub.port", DEFAULT_PORT);
        int min = Integer.getInteger("stub.minVersionCode", 1);
        int allowed = Integer.getInteger("stub.allowedVersionCode", 1);
        boolean verbose = Boolean.getBoolean("stub.verbose");
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.equals("--verbose")) verbose = true;
            else if (i + 1 < args.length && a.equals("--port")) port = Integer.parseInt(args[++i]);
            else if (i + 1 < args.length && a.equals("--min-version-code")) min = Integer.parseInt(args[++i]);
            else if (i + 1 < args.length && a.equals("--allowed-version-code")) allowed = Integer.parseInt(args[++i]);
            else throw new IllegalArgumentException("Unknown argument " + a
                    + " (use --port N --min-version-code N --allowed-version-code N --verbose)");
        }
        StubServer s = start(port).setVersionCodes(min, Math.max(min, allowed));
        s.state.settings.verbose = verbose;
        System.out.println("[stub] Pitchers stub server listening on " + s.baseUrl() + " (min version code " + min
                + ", allowed version code " + Math.max(min, allowed) + ")");
    }
}
