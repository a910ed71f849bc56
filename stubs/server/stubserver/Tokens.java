// Access and refresh tokens: issued at login, access tokens expire, refresh tokens trade for a new pair.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Tokens {
    private static final class Access {
        final String userId;
        final long expiresAt;

        Access(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Access> access = new HashMap<>();
    private final Map<String, String> refresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Settings settings;

    Tokens(Settings settings) {
        this.settings = settings;
    }

    /** A new {access, refresh} pair for the user. */
    String[] issue(String userId) {
        String a = "at-" + randomHex();
        String r = "rt-" + randomHex();
        access.put(a, new Access(userId, System.currentTimeMillis() + settings.accessTokenTtlMillis));
        refresh.put(r, userId);
        return new String[] {a, r};
    }

    /** The account a live access token in an Authorization header value names ("Bearer " optional), or null. */
    Account userFor(String header, Accounts accounts) {
        String t = strip(header);
        Access a = t == null ? null : access.get(t);
        if (a == null || a.expiresAt <= System.currentTimeMillis()) return null;
        return accounts.byId.get(a.userId);
    }

    /**
     * Trades a refresh token for a new pair. The old refresh token stays valid, so requests that
     * fail together can each refresh. Null when the token is unknown or not the user's.
     */
    String[] refresh(String header, String userId) {
        String t = strip(header);
        String owner = t == null ? null : refresh.get(t);
        if (owner == null || (userId != null && !userId.isEmpty() && !owner.equals(userId))) return null;
        return issue(owner);
    }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    void expireAll() {
        for (Map.Entry<String, Access> e : access.entrySet()) e.setValue(new Access(e.getValue().userId, 0));
    }

    private static String strip(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private String randomHex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
