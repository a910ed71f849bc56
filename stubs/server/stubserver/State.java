// Everything one stub server instance holds in memory; handlers run while holding this object's monitor.
package stubserver;

import java.util.HashMap;
import java.util.Map;

final class State {
    final Settings settings = new Settings();
    final Catalog catalog = new Catalog();
    final Accounts accounts = new Accounts(this);
    final Tokens tokens = new Tokens(settings);
    final Otps otps = new Otps();
    /** Uploaded profile pictures by file name: {content type, bytes}. */
    final Map<String, Object[]> uploads = new HashMap<>();
    private int sequence = 1;

    /** A fresh number, unique within this server. */
    int nextNumber() {
        return sequence++;
    }

    /** A fresh id with a prefix, e.g. "rsvp-3". */
    String nextId(String prefix) {
        return prefix + "-" + nextNumber();
    }

    /** The access/refresh pair a login hands out, as the app's Token model reads it. */
    com.google.gson.JsonObject tokenJson(Account a) {
        String[] t = tokens.issue(a.id);
        return J.o("access", t[0], "refresh", t[1]);
    }
}
