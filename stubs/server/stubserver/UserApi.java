// User endpoints: profile, picture upload, email/mobile change by OTP, notifications, feedback, referral code.
package stubserver;

import com.google.gson.JsonObject;
import java.util.List;

final class UserApi {
    private final State st;

    private UserApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        UserApi u = new UserApi(st);
        r.secured("GET", "/api/v5/users/{id}", u::profile);
        r.secured("PUT", "/api/v5/users/{id}", u::updateProfile);
        r.secured("POST", "/api/v5/users/updateprofilepicture/{id}", u::uploadPicture);
        r.secured("POST", "/api/v5/users/updateemail", c -> u.changeLoginId(c, "email"));
        r.secured("POST", "/api/v5/users/updatemobile", c -> u.changeLoginId(c, "mobile"));
        r.secured("POST", "/api/v5/users/updatenotificationsound", u::notification);
        r.secured("POST", "/api/v5/users/feedback", u::feedback);
        r.secured("PUT", "/api/v5/users/generatereferralcode/{userid}", u::referralCode);
    }

    /** ProfileResponse as profile/model reads it; the picture is image_url + density folder + image_name. */
    JsonObject profileJson(Account a) {
        JsonObject o = J.o("userid", a.id, "fullname", a.fullName, "email", a.email, "mobile", a.mobile,
                "usercreated_at", a.createdAt, "facebook_id", a.facebookId, "google_id", a.googleId,
                "notification_sound", a.notificationSound, "notification_count", a.notificationCount,
                "profileimage", J.o("image_url", st.settings.baseUrl() + "/images/profile/", "image_name", a.profileImageName),
                "gender", a.gender, "referral_code", a.referralCode, "dob", a.dob, "crowns", a.crowns);
        if (a.recentLocation != null) {
            o.add("recentlocation", J.o("latitude", Double.valueOf(a.recentLocation[0]), "longitude", Double.valueOf(a.recentLocation[1]),
                    "name", a.recentLocation[2]));
        }
        return o;
    }

    private Reply profileReply(Account a, String message) {
        return Reply.json(J.env(200, message, profileJson(a)));
    }

    /** Path ids must name the caller; another user's profile is refused with HTTP 403. */
    private static boolean own(Call c, String key) {
        String id = c.param(key);
        return id == null || id.equals(c.user.id);
    }

    Reply profile(Call c) {
        return own(c, "id") ? profileReply(c.user, "Success") : Reply.error(403, "Not your profile");
    }

    Reply updateProfile(Call c) {
        if (!own(c, "id")) return Reply.error(403, "Not your profile");
        String name = c.param("fullname", "").trim();
        if (name.isEmpty()) return Reply.status(400, "Enter your name");
        c.user.fullName = name;
        return profileReply(c.user, "Profile updated");
    }

    Reply uploadPicture(Call c) {
        if (!own(c, "id")) return Reply.error(403, "Not your profile");
        List<Multipart.Part> parts = Multipart.parse(c.header("Content-Type"), c.body);
        Multipart.Part file = parts.isEmpty() ? null : parts.get(0);
        for (Multipart.Part p : parts) if (p.fileName != null) file = p;
        if (file == null || file.data.length == 0) return Reply.status(400, "No image in the upload");
        String ext = file.fileName != null && file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')) : ".jpg";
        String name = c.user.id + "-" + st.nextId("img") + ext.toLowerCase();
        st.uploads.put(name, new Object[] {file.contentType, file.data});
        c.user.profileImageName = name;
        return profileReply(c.user, "Profile picture updated");
    }

    /** Starts an email or mobile change: an OTP goes to the new address, verifyotp applies it. */
    Reply changeLoginId(Call c, String kind) {
        String value = c.param(kind, "").trim();
        boolean valid = kind.equals("email") ? Accounts.isEmail(value) : Accounts.isMobile(value);
        JsonObject detail = J.o(kind, value, "register_type", kind, "userid", c.user.id);
        String api = kind.equals("email") ? "updateemail" : "updatemobile";
        if (!valid) return Reply.json(J.o("status", 400, "message", "Invalid " + kind, "api", api, "response", detail));
        Account holder = st.accounts.find(value);
        if (holder != null) return Reply.json(J.o("status", 202, "message", "Already registered", "api", api, "response", detail));
        st.otps.send(c.user.id, kind, kind.equals("email") ? value.toLowerCase() : value);
        return Reply.json(J.o("status", 200, "message", "OTP sent", "api", api, "response", detail));
    }

    Reply notification(Call c) {
        String value = c.param("notification", "").trim().toLowerCase();
        if (!value.equals("on") && !value.equals("off")) return Reply.status(400, "Notification must be on or off");
        c.user.notificationSound = value;
        return profileReply(c.user, "Notification setting updated");
    }

    /** An empty comment is refused in the error shape FeedbackFragment reads (error.comment.msg). */
    Reply feedback(Call c) {
        String comment = c.param("comment", "");
        if (comment.trim().isEmpty()) {
            JsonObject err = J.o("comment", J.o("param", "comment", "msg", "Please enter your feedback", "value", comment));
            return Reply.json(J.o("status", 400, "message", "Validation failed", "error", err));
        }
        c.user.feedback.add(comment);
        return Reply.json(J.env(200, "Thanks for your feedback", J.o("feedbackid", st.nextId("fb"))));
    }

    Reply referralCode(Call c) {
        if (!own(c, "userid")) return Reply.error(403, "Not your account");
        if (c.user.referralCode == null) c.user.referralCode = st.accounts.newReferralCode(c.user);
        return Reply.json(J.env(200, "Success", J.o("userid", c.user.id, "referral_code", c.user.referralCode)));
    }
}
