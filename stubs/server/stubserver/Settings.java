// Run-time settings of one stub server: port, version codes the config reports, token lifetime, logging.
package stubserver;

final class Settings {
    volatile int port;
    volatile int minVersionCode = 1;
    volatile int allowedVersionCode = 1;
    volatile long accessTokenTtlMillis = 60L * 60L * 1000L;
    volatile boolean verbose = Boolean.getBoolean("stub.verbose");
    /** The time of day the server goes by (places open or closed); null: the real time. */
    volatile java.time.LocalTime timeOfDay;

    /** Where the app reaches this server, e.g. http://127.0.0.1:18080 (no trailing slash). */
    String baseUrl() {
        return "http://127.0.0.1:" + port;
    }
}
