/*
 * Signs in, then opens HomeActivity on a place deep link and watches the session's access token. A
 * normal load leaves the token unchanged. After the server expires tokens, the details still load
 * and the token has changed. With an unknown refresh token, a session-timeout dialog appears; its
 * OK button logs out and starts LoginActivity.
 */
package pitcher.io.com.pitcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.util.UserSession;

/** Issue 4 job 1: the access token on every request, the 401 refresh and retry, and the session-timeout dialog. */
public class SessionTest extends AppTest {
    private HomeActivity openPlace(String id) {
        // A VIEW intent for a places link, aimed at HomeActivity by explicit class name so no
        // intent resolution is needed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pitchers.io/places/" + id));
        intent.setClassName("pitcher.io.com.pitcher", HomeActivity.class.getName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private void waitForPlace(HomeActivity activity) {
        // Matches by prefix, so any visible text starting with the place's name counts as the
        // details being loaded.
        waitUntil("the place's details", () -> visibleTexts(activity).stream().anyMatch(t -> t.startsWith("Hops & Barley Taproom")));
    }

    @Test
    public void requestsCarryTheTokenAndAnExpiredOneIsRefreshedAndTheRequestRetried() throws Exception {
        signIn("asha@example.com", "secret123");
        String token = UserSession.INSTANCE.getAccessToken();
        waitForPlace(openPlace("p-mum-1"));
        // A valid token is left as it was by a normal load.
        assertEquals(token, UserSession.INSTANCE.getAccessToken());

        server.expireAccessTokens();
        waitForPlace(openPlace("p-mum-1"));
        // The same place loads again after expiry, and the token now differs, which shows a
        // refresh took place.
        assertNotEquals(token, UserSession.INSTANCE.getAccessToken());
    }

    @Test
    public void aFailedRefreshShowsTheSessionTimeoutAndOkOpensLogin() throws Exception {
        signIn("asha@example.com", "secret123");
        // A refresh token the server does not know, so the refresh after expiry cannot succeed.
        UserSession.INSTANCE.setRefreshToken("rt-unknown");
        server.expireAccessTokens();

        HomeActivity activity = openPlace("p-mum-1");
        // The dialog appears asynchronously after the failed refresh, hence polling for the latest
        // dialog to be showing.
        waitUntil("the session-timeout dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.session_timeout_error_message),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, so logout and the start of login are done
        // before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
