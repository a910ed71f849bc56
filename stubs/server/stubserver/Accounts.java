// The account registry: lookup by user id, email, mobile, social id, social token or referral code.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

final class Accounts {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    private static final Pattern MOBILE = Pattern.compile("^[6-9]\\d{9}$");

    final Map<String, Account> byId = new LinkedHashMap<>();
    /** Facebook / Google access tokens that stand for a known account: token mapped to user id. */
    final Map<String, String> facebookTokens = new LinkedHashMap<>();
    final Map<String, String> googleTokens = new LinkedHashMap<>();
    private final Object lock;
    private final Random random = new Random();
    private int nextId = 2000;

    Accounts(Object lock) {
        this.lock = lock;
    }

    static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s.trim()).matches();
    }

    Account create(String id) {
        Account a = new Account(id == null ? "u-" + (nextId++) : id, lock);
        a.createdAt = Clock.iso(System.currentTimeMillis());
        byId.put(a.id, a);
        return a;
    }

    /** The account with this user id, email (any case) or mobile, or null. */
    Account find(String key) {
        if (key == null || key.trim().isEmpty()) return null;
        String k = key.trim();
        if (byId.containsKey(k)) return byId.get(k);
        for (Account a : byId.values()) {
            if (k.equalsIgnoreCase(a.email) || k.equals(a.mobile)) return a;
        }
        return null;
    }

    Account byReferralCode(String code) {
        for (Account a : byId.values()) {
            if (a.referralCode != null && a.referralCode.equalsIgnoreCase(code == null ? "" : code.trim())) return a;
        }
        return null;
    }

    Account bySocialId(String network, String socialId) {
        for (Account a : byId.values()) {
            String id = "facebook".equals(network) ? a.facebookId : a.googleId;
            if (!id.isEmpty() && id.equals(socialId)) return a;
        }
        return null;
    }

    /** Puts a login id (email or mobile) on the account field it belongs to. */
    static void setLoginId(Account a, String loginId) {
        if (isEmail(loginId)) a.email = loginId.trim().toLowerCase();
        else a.mobile = loginId.trim();
    }

    /** A fresh referral code made from the name's letters and random digits. */
    String newReferralCode(Account a) {
        String letters = a.fullName.replaceAll("[^A-Za-z]", "").toUpperCase();
        String head = (letters + "PITCH").substring(0, 4);
        String code;
        do {
            code = head + (100 + random.nextInt(900));
        } while (byReferralCode(code) != null);
        return code;
    }

    int favouriteCount(String itemId) {
        int n = 0;
        for (Account a : byId.values()) if (a.favourites.contains(itemId)) n++;
        return n;
    }
}
