// Account endpoints: register, OTP, password, login (native, Facebook, Google, social), referral, tokens, device.
package stubserver;

import com.google.gson.JsonObject;

final class AuthApi {
    private final State st;

    private AuthApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        AuthApi a = new AuthApi(st);
        r.open("POST", "/api/v5/users", a::registerUser);
        r.open("POST", "/api/v5/users/forgotpassword", a::forgotPassword);
        r.open("POST", "/api/v5/users/verifyotp", a::verifyOtp);
        r.open("POST", "/api/v5/users/setpassword", a::setPassword);
        r.open("POST", "/api/v5/users/login", a::login);
        r.open("POST", "/api/v5/users/auth/facebook/token", c -> a.tokenLogin(c, "facebook"));
        r.open("POST", "/api/v5/users/auth/google/token", c -> a.tokenLogin(c, "google"));
        r.open("POST", "/api/v5/users/sociallogin", a::socialLogin);
        r.open("POST", "/api/v5/users/refreshToken", a::refreshToken);
        r.secured("POST", "/api/v5/users/referral", a::referral);
        r.secured("POST", "/api/v5/users/updatelocation", a::updateLocation);
        r.secured("POST", "/api/v5/users/updatedevicetoken", a::deviceToken);
    }

    private static boolean validLoginId(String id) {
        return Accounts.isEmail(id) || Accounts.isMobile(id);
    }

    /** IdSubmitResponse: userid and loginidtype ("register" or "forgot") beside the status. */
    private static Reply idSubmit(Account a, String type, String message) {
        return Reply.json(J.o("status", 200, "message", message, "userid", a.id, "loginidtype", type));
    }

    Reply registerUser(Call c) {
        String loginId = c.param("loginid", "").trim();
        String name = c.param("fullname", "").trim();
        if (!validLoginId(loginId)) return Reply.status(400, "Enter a valid email or mobile number");
        if (name.isEmpty()) return Reply.status(400, "Enter your name");
        Account a = st.accounts.find(loginId);
        if (a != null && a.active()) return Reply.status(202, "Already registered");
        if (a == null) {
            a = st.accounts.create(null);
            Accounts.setLoginId(a, loginId);
            a.showReferral = true;
        }
        a.fullName = name;
        a.gender = c.param("gender", "");
        st.otps.send(a.id, "register", loginId);
        return idSubmit(a, "register", "OTP sent");
    }

    Reply forgotPassword(Call c) {
        String loginId = c.param("loginid", "").trim();
        if (!validLoginId(loginId)) return Reply.status(400, "Enter a valid email or mobile number");
        Account a = st.accounts.find(loginId);
        if (a == null || !a.active()) return Reply.status(201, "No account with this " + (Accounts.isEmail(loginId) ? "email" : "mobile number"));
        st.otps.send(a.id, "forgot", loginId);
        return idSubmit(a, "forgot", "OTP sent");
    }

    Reply verifyOtp(Call c) {
        Account a = st.accounts.find(c.param("userid"));
        if (a == null) return Reply.status(400, "Unknown user");
        Otps.Pending p = st.otps.verify(a.id, c.param("otp"));
        if (p == null) return Reply.status(201, "Wrong OTP");
        if (p.purpose.equals("email")) a.email = p.target.toLowerCase();
        if (p.purpose.equals("mobile")) a.mobile = p.target;
        return Reply.json(J.o("status", 200, "message", "OTP verified", "userid", a.id, "verificationcode", p.verificationCode));
    }

    Reply setPassword(Call c) {
        Account a = st.accounts.find(c.param("userid"));
        String password = c.param("password", "");
        if (a == null) return Reply.status(400, "Unknown user");
        if (password.isEmpty() || !password.equals(c.param("confirm_password"))) return Reply.status(400, "Passwords do not match");
        if (st.otps.consume(a.id, c.param("verificationcode")) == null) return Reply.status(201, "Verify the OTP first");
        a.password = password;
        return loginReply(a);
    }

    Reply login(Call c) {
        String loginId = c.param("loginid", "").trim();
        if (!validLoginId(loginId)) return Reply.status(400, "Enter a valid email or mobile number");
        Account a = st.accounts.find(loginId);
        if (a == null || a.password == null) return Reply.status(201, "No account with this " + (Accounts.isEmail(loginId) ? "email" : "mobile number"));
        if (!a.password.equals(c.param("password"))) return Reply.status(204, "Wrong password");
        return loginReply(a);
    }

    /** Facebook or Google token login: a known token stands for its account, an unknown one makes a new account. */
    Reply tokenLogin(Call c, String network) {
        String token = c.param("access_token", "").trim();
        if (token.isEmpty()) return Reply.status(400, "Missing access token");
        java.util.Map<String, String> tokens = network.equals("facebook") ? st.accounts.facebookTokens : st.accounts.googleTokens;
        Account a = tokens.containsKey(token) ? st.accounts.byId.get(tokens.get(token)) : null;
        if (a == null) {
            a = st.accounts.create(null);
            a.fullName = (network.equals("facebook") ? "Facebook" : "Google") + " User " + a.id.substring(2);
            a.showReferral = true;
            tokens.put(token, a.id);
        }
        String socialId = network + "-" + a.id;
        if (network.equals("facebook") && a.facebookId.isEmpty()) a.facebookId = socialId;
        if (network.equals("google") && a.googleId.isEmpty()) a.googleId = socialId;
        return loginReply(a);
    }

    Reply socialLogin(Call c) {
        String network = c.param("socialnetwork", "").trim().toLowerCase();
        String socialId = c.param("socialnetworkid", "").trim();
        if (!(network.equals("facebook") || network.equals("google")) || socialId.isEmpty()) return Reply.status(400, "Unknown social network");
        Account a = st.accounts.bySocialId(network, socialId);
        String email = c.param("email", "");
        if (a == null && Accounts.isEmail(email)) a = st.accounts.find(email);
        if (a == null) {
            a = st.accounts.create(null);
            a.fullName = c.param("fullname", "");
            a.gender = c.param("gender", "");
            if (Accounts.isEmail(email)) a.email = email.toLowerCase();
            a.showReferral = true;
        }
        if (network.equals("facebook")) a.facebookId = socialId;
        else a.googleId = socialId;
        return loginReply(a);
    }

    /** LoginResponse: user details with a new token pair; the referral prompt is offered once. */
    private Reply loginReply(Account a) {
        JsonObject d = J.o("userid", a.id, "facebook_id", a.facebookId, "google_id", a.googleId, "fullname", a.fullName,
                "mobile", a.mobile, "gender", a.gender, "email", a.email, "notification_sound", a.notificationSound,
                "notification_count", String.valueOf(a.notificationCount),
                "profileimage", J.o("image_url", st.settings.baseUrl() + "/images/profile/", "image_name", a.profileImageName),
                "show_referral", a.showReferral, "token", st.tokenJson(a));
        if (a.recentLocation != null) {
            d.add("recentlocation", J.o("latitude", a.recentLocation[0], "longitude", a.recentLocation[1], "name", a.recentLocation[2]));
        }
        a.showReferral = false;
        return Reply.json(J.env(200, "Logged in", d));
    }

    Reply refreshToken(Call c) {
        String[] pair = st.tokens.refresh(c.header("Authorization"), c.param("userid"));
        if (pair == null) return Reply.error(401, "Invalid refresh token");
        Account a = st.accounts.find(c.param("userid"));
        return Reply.ok(J.o("token", pair[0], "refreshToken", pair[1], "userId", a == null ? c.param("userid") : a.id));
    }

    Reply referral(Call c) {
        String code = c.param("referral_code", "").trim();
        Account me = c.user;
        if (code.isEmpty()) return Reply.status(400, "Enter a referral code");
        Account referrer = st.accounts.byReferralCode(code);
        if (referrer == null || referrer == me) return Reply.status(201, "Invalid referral code");
        if (me.referredBy != null) return Reply.status(202, "A referral code was already applied");
        me.referredBy = referrer.id;
        me.showReferral = false;
        me.crowns += st.catalog.referralBonus;
        referrer.crowns += st.catalog.referralBonus;
        return Reply.json(J.env(200, "Referral code applied", J.o("userid", me.id)));
    }

    Reply updateLocation(Call c) {
        String lat = c.param("latitude", "");
        String lng = c.param("longitude", "");
        if (c.doubleParam("latitude") == null || c.doubleParam("longitude") == null) return Reply.status(400, "Invalid location");
        c.user.recentLocation = new String[] {lat, lng, c.param("name", "")};
        c.user.position = new double[] {c.doubleParam("latitude"), c.doubleParam("longitude")};
        return Reply.status(200, "Location updated");
    }

    Reply deviceToken(Call c) {
        String token = c.param("device_token", "").trim();
        if (token.isEmpty()) return Reply.status(400, "Missing device token");
        c.user.deviceToken = token;
        c.user.device.put("device_type", c.param("device_type", ""));
        c.user.device.put("device_os", c.param("device_os", ""));
        c.user.device.put("device_os_version", c.param("device_os_version", ""));
        return Reply.status(200, "Device token updated");
    }
}
