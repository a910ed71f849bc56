package pitcher.io.com.pitcher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pitcher.io.com.pitcher.login.model.response.LoginResponse;
import pitcher.io.com.pitcher.util.UserSession;
import stubserver.StubServer;

/** Base of the app's tests: the stub server runs on this machine (BuildConfig points the app at it), fresh per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(URI.create(BuildConfig.API_BASE_URL).getPort());
        // UserSession is a process-wide object: each test starts signed out
        UserSession.INSTANCE.setUserDetails(null);
        UserSession.INSTANCE.resetTempFields();
    }

    /** Signs in as LoginViewModel does on a 200 login answer from the stub server. */
    protected void signIn(String loginId, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + "api/v5/users/login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("loginid=" + URLEncoder.encode(loginId, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        LoginResponse login = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), LoginResponse.class);
        UserSession session = UserSession.INSTANCE;
        session.setUserDetails(login.getUserDetails());
        session.saveUserDetails();
        session.setAccessToken(login.getUserDetails().getToken().getAccess());
        session.setRefreshToken(login.getUserDetails().getToken().getRefresh());
        session.setUserId(login.getUserDetails().getUserid());
        session.setUserName(login.getUserDetails().getFullName());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: network calls answer on Rx's io threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The visible view on the activity's window that shows exactly this text. */
    protected static View viewWithText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) fail("no view shows \"" + text + "\" in " + visibleTexts(activity));
        return view;
    }

    /** Clicks the view that shows this text, as a user would, and lets the main looper run. */
    protected static void clickOn(Activity activity, String text) {
        viewWithText(activity, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is exactly this text, or null. */
    protected static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a user sees on the activity's window. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
