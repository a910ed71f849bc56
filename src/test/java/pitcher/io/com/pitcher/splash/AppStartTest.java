/*
 * Launches SplashActivity under Robolectric against the stub server and checks where start-up
 * leads: the app tour, a forced or optional update dialog, the login or home screen carrying a
 * deep link, or a retry dialog when the network or server is gone. Each test first sets the
 * server's version codes, the connectivity or the server's running state, and only then builds the
 * activity. Dialogs are found as ShadowDialog's latest dialog. tap advances the main looper by
 * half a second, so a retry posted by the click has run before the next wait begins.
 */
package pitcher.io.com.pitcher.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;
import java.net.URI;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.BuildConfig;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.util.AppPreferences;
import stubserver.StubServer;

public class AppStartTest extends AppTest {
    /**
     * Requires the latest dialog to differ from previous and to be showing. Passing a dialog
     * already seen lets a retry that builds a new dialog be told apart from the old one still
     * being the latest.
     */
    private static Dialog dialogShowing(String what, Dialog previous) {
        waitUntil(what, () -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static TextView view(Dialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    private static String title(Dialog dialog) {
        // The cast fails for any dialog that is not an android.app.AlertDialog.
        return shadowOf((android.app.AlertDialog) dialog).getTitle().toString();
    }

    /** Taps a dialog button (android.R.id.button1 is the positive one); DialogUtils' retry acts half a second after the tap. */
    private static void tap(Dialog dialog, int button) {
        view(dialog, button).performClick();
        // idleFor runs main-looper tasks that fall due within the 500 ms, including ones the click
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String tourText(SplashActivity activity) {
        // The first tour page's string; finding it among the visible texts is the sign that the
        // tour is showing.
        return activity.getString(R.string.page_one);
    }

    @Test
    public void firstLaunchLoadsTheConfigAndShowsTheTour() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the app tour", () -> visibleTexts(activity).contains(tourText(activity)));
    }

    @Test
    public void belowTheMinimumVersionTheUpdateIsForcedAndOpensTheStore() {
        // Both codes are one above the installed version, which the test expects to make the
        // update forced.
        server.setVersionCodes(BuildConfig.VERSION_CODE + 1, BuildConfig.VERSION_CODE + 1);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = dialogShowing("the update dialog", null);
        // A forced update must not offer the negative button.
        assertFalse(view(dialog, android.R.id.button2).isShown());
        tap(dialog, android.R.id.button1);
        // The positive button must start a store intent for the app's package and finish the
        // splash screen.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=pitcher.io.com.pitcher", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void belowTheAllowedVersionTheUpdateIsOfferedAndCancelGoesOn() {
        // Only the second code is above the installed version, which the test expects to make the
        // update optional.
        server.setVersionCodes(BuildConfig.VERSION_CODE, BuildConfig.VERSION_CODE + 1);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = dialogShowing("the update dialog", null);
        assertTrue(view(dialog, android.R.id.button2).isShown());
        tap(dialog, android.R.id.button2);
        waitUntil("the app tour", () -> visibleTexts(activity).contains(tourText(activity)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void afterTheTourALoggedInUserLandsOnHomeAndAnyoneElseOnLoginWithTheDeepLink() throws Exception {
        // Marks the tour as seen so the splash screen moves straight on to the next screen.
        AppPreferences.INSTANCE.putBoolean("app_tour_complete", true);
        // The link is sent as the string extra "deeplink" and must arrive as the data URI of
        // whichever screen opens next.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "https://pitchers.io/deals/d-mum-1");
        launch.setClassName("pitcher.io.com.pitcher", SplashActivity.class.getName());

        // Built before signIn, so this launch has no logged-in user.
        SplashActivity loggedOut = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitUntil("the login screen", () -> shadowOf(loggedOut).peekNextStartedActivity() != null);
        Intent login = shadowOf(loggedOut).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("https://pitchers.io/deals/d-mum-1", login.getDataString());

        signIn("asha@example.com", "secret123");
        SplashActivity loggedIn = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        waitUntil("the home screen", () -> shadowOf(loggedIn).peekNextStartedActivity() != null);
        Intent home = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("https://pitchers.io/deals/d-mum-1", home.getDataString());
    }

    @Test
    public void withoutANetworkTheRetryDialogShowsAndRetryLoadsOnceItIsBack() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept so it can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = dialogShowing("the retry dialog", null);
        assertEquals(activity.getString(R.string.network_unavailable), title(dialog));
        assertEquals(activity.getString(R.string.retry), view(dialog, android.R.id.button1).getText().toString());
        tap(dialog, android.R.id.button1);
        // Retrying while the network is still missing must bring up a new dialog; passing the old
        // one makes the wait require a fresh instance.
        Dialog again = dialogShowing("the retry dialog again", dialog);
        assertFalse(visibleTexts(activity).contains(tourText(activity)));

        // Connectivity is restored before the second tap, so this retry can load and reach the
        // tour.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(again, android.R.id.button1);
        waitUntil("the app tour", () -> visibleTexts(activity).contains(tourText(activity)));
    }

    @Test
    public void whenTheServerIsDownTheErrorDialogRetriesTheConfig() {
        // The port comes from the configured API base URL, so the restarted stub listens where the
        // app sends its requests.
        int port = URI.create(BuildConfig.API_BASE_URL).getPort();
        // Stopped before the activity is built, so the first request at start-up fails.
        server.stop();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = dialogShowing("the error dialog", null);
        assertEquals(activity.getString(R.string.server_down_error_heading), title(dialog));

        // The restarted stub on the same port is stored back in the inherited server field before
        // the retry is tapped.
        server = StubServer.start(port);
        tap(dialog, android.R.id.button1);
        waitUntil("the app tour", () -> visibleTexts(activity).contains(tourText(activity)));
    }
}
