// One-time passwords: a fresh code per request, printed on the console, verified once, remembered for tests.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Otps {
    /** What an OTP confirms once verified. */
    static final class Pending {
        final String userId;
        final String purpose; // register, forgot, email, mobile
        final String target;  // the email or mobile the code went to
        final String code;
        String verificationCode;

        Pending(String userId, String purpose, String target, String code) {
            this.userId = userId;
            this.purpose = purpose;
            this.target = target;
            this.code = code;
        }
    }

    private final Map<String, Pending> pendingByUser = new HashMap<>();
    private final Map<String, String> lastByKey = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Sends a new OTP (prints it) and replaces any code still pending for the user. */
    Pending send(String userId, String purpose, String target) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        Pending p = new Pending(userId, purpose, target, code);
        pendingByUser.put(userId, p);
        lastByKey.put(userId.toLowerCase(), code);
        if (target != null) lastByKey.put(target.toLowerCase(), code);
        System.out.println("[stub] OTP " + code + " sent to " + target + " (user " + userId + ", " + purpose + ")");
        return p;
    }

    /**
     * Checks the code for the user's pending OTP; on success gives it a verification code and returns it. An email or
     * mobile change gets the OTP itself back: the profile screens compare it with the code typed.
     */
    Pending verify(String userId, String code) {
        Pending p = pendingByUser.get(userId);
        if (p == null || p.verificationCode != null || code == null || !p.code.equals(code.trim())) return null;
        boolean change = p.purpose.equals("email") || p.purpose.equals("mobile");
        p.verificationCode = change ? p.code : Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        if (change) pendingByUser.remove(userId);
        return p;
    }

    /** Spends a verified register / forgot OTP when the matching verification code comes back. */
    Pending consume(String userId, String verificationCode) {
        Pending p = pendingByUser.get(userId);
        if (p == null || p.verificationCode == null || !p.verificationCode.equals(verificationCode)) return null;
        pendingByUser.remove(userId);
        return p;
    }

    /** The last code sent to this user id, email or mobile, or null. */
    String last(String key) {
        return key == null ? null : lastByKey.get(key.trim().toLowerCase());
    }
}
