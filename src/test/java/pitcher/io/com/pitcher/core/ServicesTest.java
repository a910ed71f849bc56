/*
 * Drives the Firebase messaging service, the login form and the splash tour under Robolectric,
 * then inspects what each leaves behind. A received message must become a posted notification
 * whose saved tap intent reopens HomeActivity. A new token is stored in AppPreferences and later
 * shows up on the server account after the form login. Tour and login taps are read back from the
 * CleverTap instance's events, eventProperties and profile. Sign-in, clicking, polling and the
 * server come from AppTest; logInOnTheForm is shared by two tests.
 */
package pitcher.io.com.pitcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.robolectric.Robolectric;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.app.PitchersFirebaseMessagingService;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.util.AppPreferences;
import pitcher.io.com.pitcher.util.UserSession;

/** Issue 4 jobs 3 and 4: push messages and tokens, analytics. */
public class ServicesTest extends AppTest {
    /** Logs in on the login form as a user does; returns the intent the login screen started. */
    private static Intent logInOnTheForm(LoginActivity login) {
        ((EditText) login.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        // Clicks the view showing Login; the start of HomeActivity happens later, so the intent is
        // polled for below.
        clickOn(login, "Login");
        // A one-slot array lets the polling lambda keep what it found. getNextStartedActivity
        // hands each started intent out once, and a lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil("the home screen", () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * A data-only message: title, body and deeplink all travel as data keys, and the test follows
     * the tap all the way to the event screen.
     */
    @Test
    public void aMessageBecomesANotificationWhoseTapOpensItsLink() throws Exception {
        signIn("asha@example.com", "secret123");
        PitchersFirebaseMessagingService service = Robolectric.buildService(PitchersFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("pitchers@fcm.googleapis.com").addData("title", "Tonight")
                .addData("body", "Rock at the taproom").addData("deeplink", "https://pitchers.io/events/e-mum-1").build());

        // The test expects the service to post under notification id 0.
        Notification notification = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Tonight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rock at the taproom", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent wrapped by the PendingIntent. Building HomeActivity
        // from it and waiting for the event's title shows the deeplink is carried through the tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        waitUntil("the event", () -> visibleTexts(home).contains("Live Rock Night"));
    }

    /**
     * Builds the RemoteMessage from a raw Bundle, so notification keys and data keys can carry
     * different titles.
     */
    @Test
    public void aNotificationPayloadWinsOverTheDataAndWithoutALinkTheTapOpensHomePlain() {
        PitchersFirebaseMessagingService service = Robolectric.buildService(PitchersFirebaseMessagingService.class).create().get();
        Bundle message = new Bundle();
        // The gcm.n. keys make RemoteMessage report a notification payload; its title is expected
        // to win over the data title of the same message.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "From the notification");
        message.putString("title", "From the data");
        service.onMessageReceived(new RemoteMessage(message));

        Notification notification = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("From the notification", notification.extras.getString(Notification.EXTRA_TITLE));
        // With no deeplink key, the tap intent carries no data URI.
        assertEquals(null, shadowOf(notification.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void aNewTokenIsKeptAndUploadedAtLogin() {
        // onNewToken is called straight on a created service; no message delivery is involved.
        Robolectric.buildService(PitchersFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", AppPreferences.INSTANCE.getString(AppPreferences.firebaseTokenKey));
        logInOnTheForm(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // The token reaches the account only through login, so the test polls the account after
        // submitting the form.
        waitUntil("the token upload", () -> "fcm-token-1".equals(server.account("u-1001").getDeviceToken()));
    }

    @Test
    public void withNotificationsOffANewTokenIsNotKept() {
        // With notifications turned off in the session, the token is expected not to be stored at
        // all: the preference reads null.
        UserSession.INSTANCE.setNotificationEnabled(false);
        Robolectric.buildService(PitchersFirebaseMessagingService.class).create().get().onNewToken("fcm-token-2");
        assertEquals(null, AppPreferences.INSTANCE.getString(AppPreferences.firebaseTokenKey));
    }

    @Test
    public void tourAndLoginEventsAndTheProfileReachAnalytics() {
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(null);
        // Events are appended in order, so before marks where this test's own events start in the
        // list.
        int before = cleverTap.events.size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the app tour", () -> splash.findViewById(R.id.vp_app_tour) != null);
        ((androidx.viewpager.widget.ViewPager) splash.findViewById(R.id.vp_app_tour)).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickOn(splash, "Login");
        // The first event after before must be the tour's login tap.
        assertEquals("app_tour_login", cleverTap.events.get(before));

        // The intent the splash started is used to build LoginActivity, so login opens as it would
        // from the tour.
        Intent home = logInOnTheForm(Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("asha@example.com", cleverTap.profile.get("Email"));
        // The login event is expected to be the last one recorded, together with its mode
        // property.
        int last = cleverTap.events.size() - 1;
        assertEquals("logged_in", cleverTap.events.get(last));
        assertEquals("Native", cleverTap.eventProperties.get(last).get("mode"));
    }
}
