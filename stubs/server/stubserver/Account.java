// One user account held by the stub: identity, password, social ids, crowns and everything the user marked.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Account {
    /** One RSVP of this user for an event. */
    public static final class Rsvp {
        final String id;
        final String eventId;
        int members;
        boolean reminder;
        final String createdAt;
        String updatedAt;

        Rsvp(String id, String eventId, int members, boolean reminder, String now) {
            this.id = id;
            this.eventId = eventId;
            this.members = members;
            this.reminder = reminder;
            this.createdAt = now;
            this.updatedAt = now;
        }

        public String getId() { return id; }
        public String getEventId() { return eventId; }
        public int getMembers() { return members; }
        public boolean isReminder() { return reminder; }
    }

    /** One voucher this user bought with crowns. */
    public static final class Voucher {
        final int id;
        final String brandId;
        final String schemeId;
        final String faceValue;
        final int crowns;
        final String number;
        final int pin;
        final String orderDate;
        final String expiryDate;

        Voucher(int id, String brandId, String schemeId, String faceValue, int crowns, String number, int pin,
                String orderDate, String expiryDate) {
            this.id = id;
            this.brandId = brandId;
            this.schemeId = schemeId;
            this.faceValue = faceValue;
            this.crowns = crowns;
            this.number = number;
            this.pin = pin;
            this.orderDate = orderDate;
            this.expiryDate = expiryDate;
        }

        public String getBrandId() { return brandId; }
        public String getSchemeId() { return schemeId; }
        public String getFaceValue() { return faceValue; }
        public String getNumber() { return number; }
    }

    final String id;
    String fullName = "";
    String email = "";
    String mobile = "";
    String gender = "";
    String password;
    String facebookId = "";
    String googleId = "";
    int crowns;
    String referralCode;
    String referredBy;
    boolean showReferral;
    String notificationSound = "on";
    int notificationCount;
    String createdAt;
    String dob = "";
    String profileImageName = "";
    String[] recentLocation;
    /** {latitude, longitude} the user last sent with a request (userlat/userlong, or a location update), or null. */
    double[] position;
    String deviceToken;
    Map<String, String> device = new LinkedHashMap<>();
    final Set<String> favourites = new LinkedHashSet<>();
    final Set<String> reminders = new LinkedHashSet<>();
    final Map<String, Rsvp> rsvps = new LinkedHashMap<>();
    final LinkedList<String> searchHistory = new LinkedList<>();
    /** Unlocked Pitchers Plus offers: offer id mapped to the outlet (place) id it was unlocked at. */
    final Map<String, String> unlockedOffers = new LinkedHashMap<>();
    final List<Voucher> vouchers = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();

    /** The server state's monitor: handlers change accounts while holding it, the getters copy under it. */
    private final Object lock;

    Account(String id, Object lock) {
        this.id = id;
        this.lock = lock;
    }

    /** Registered and able to log in (a password set, or a social login). */
    boolean active() {
        return password != null || !facebookId.isEmpty() || !googleId.isEmpty();
    }

    public String getUserId() { return id; }
    public String getFullName() { return fullName; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    public String getGender() { return gender; }
    public String getFacebookId() { return facebookId; }
    public String getGoogleId() { return googleId; }
    public int getCrowns() { return crowns; }
    public String getReferralCode() { return referralCode; }
    public String getReferredBy() { return referredBy; }
    public String getNotificationSound() { return notificationSound; }
    public String getDeviceToken() { return deviceToken; }
    public Map<String, String> getDevice() { synchronized (lock) { return Collections.unmodifiableMap(new LinkedHashMap<>(device)); } }
    public String getProfileImageName() { return profileImageName; }
    /** {latitude, longitude, name} of the last location the app reported, or null. */
    public String[] getRecentLocation() { return recentLocation == null ? null : recentLocation.clone(); }
    public Set<String> getFavourites() { synchronized (lock) { return Collections.unmodifiableSet(new LinkedHashSet<>(favourites)); } }
    public Set<String> getReminders() { synchronized (lock) { return Collections.unmodifiableSet(new LinkedHashSet<>(reminders)); } }
    /** RSVPs keyed by event id. */
    public Map<String, Rsvp> getRsvps() { synchronized (lock) { return Collections.unmodifiableMap(new LinkedHashMap<>(rsvps)); } }
    /** Search history, most recent first. */
    public List<String> getSearchHistory() { synchronized (lock) { return Collections.unmodifiableList(new ArrayList<>(searchHistory)); } }
    /** Unlocked offers: offer id mapped to the place id. */
    public Map<String, String> getUnlockedOffers() { synchronized (lock) { return Collections.unmodifiableMap(new LinkedHashMap<>(unlockedOffers)); } }
    public List<Voucher> getVouchers() { synchronized (lock) { return Collections.unmodifiableList(new ArrayList<>(vouchers)); } }
    public List<String> getFeedback() { synchronized (lock) { return Collections.unmodifiableList(new ArrayList<>(feedback)); } }
}
