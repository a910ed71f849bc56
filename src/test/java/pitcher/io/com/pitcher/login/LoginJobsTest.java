/*
 * Runs the login area's flows end to end in Robolectric. Activities are built the way the app
 * starts them, input is set into EditTexts by id, buttons are clicked by their text, and the stub
 * server answers each request. The static helpers here are shared with LoginRulesTest. type and
 * logIn fill the form, waitForToast and waitForText poll until a message appears, and waitForStart
 * consumes the next started activity and checks its class. Social sign-ins open the real Facebook
 * or Google screen, then the test hands a token straight to the LoginViewModel callback that would
 * receive it.
 */
package pitcher.io.com.pitcher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginResult;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.login.di.LoginViewModel;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.util.AppPreferences;
import pitcher.io.com.pitcher.util.UserSession;
import stubserver.Account;

/** The login area's jobs, each from the screen as the app opens it, against the stub server. */
public class LoginJobsTest extends AppTest {

    /** LoginActivity as Navigator.openLogin starts it: option 1 is the login form, 2 the register form. */
    static LoginActivity openLogin(int option) {
        // The option extra picks the form that the activity shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("option", option);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Android starts the Facebook SDK's declared init provider with the process; Robolectric does not. The SDK's
     * background fetches from graph.facebook.com are kept off the network.
     */
    static LoginActivity openLoginWithFacebookClient() {
        // Every task given to the SDK's executor is dropped without running.
        FacebookSdk.setExecutor(task -> { });
        // Setting up the provider by hand initialises the SDK before the login screen's Facebook
        // button is used.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "pitcher.io.com.pitcher.FacebookInitProvider");
        return openLogin(1);
    }

    /**
     * Sets the field's text directly; no key events are sent.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void waitForToast(String text) {
        // Only the latest toast counts, so a wait passes at once if the previous toast had the
        // same text.
        waitUntil("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> visibleTexts(activity).contains(text));
    }

    /** Starts the app on its tour and turns to the tour's third and last page. */
    static SplashActivity tourOnLastPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first page's text marks the tour as shown before the pager is touched.
        waitForText(splash, splash.getString(R.string.page_one));
        ViewPager pager = splash.findViewById(R.id.vp_app_tour);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps straight to index 2, the third page, without a smooth scroll.
        pager.setCurrentItem(2, false);
        waitForText(splash, splash.getString(R.string.page_three));
        return splash;
    }

    /** Waits for the activity to start the next screen and returns its intent. */
    static Intent waitForStart(Activity activity, Class<?> screen) {
        // peek leaves the intent queued while waiting; getNext then removes it, so a later call
        // waits for a new start.
        waitUntil(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Compares class names, since the intent names the screen by its component.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void logIn(LoginActivity activity, String loginId, String password) {
        type(activity, R.id.email, loginId);
        type(activity, R.id.password, password);
        // Clicks the button found by its shown text.
        clickOn(activity, "Login");
    }

    @Test
    public void logInWithEmailAndPasswordLandsOnHome() {
        LoginActivity activity = openLogin(1);
        logIn(activity, "asha@example.com", "secret123");
        waitForStart(activity, HomeActivity.class);
        // The login screen finishes itself once home is started.
        assertTrue(activity.isFinishing());
        // The session keeps the id the server gives the seeded account.
        assertEquals("u-1001", UserSession.INSTANCE.getUserId());
    }

    @Test
    public void anEmailWithADigitIsTakenAsAnEmailToLogInAndRegister() {
        LoginActivity login = openLogin(1);
        // The digit does not stop the email check: the server's unknown-email refusal comes back,
        // not a format error.
        logIn(login, "asha1@example.com", "secret123");
        waitForToast(login.getString(R.string.invalid_mail));

        LoginActivity register = openLogin(2);
        type(register, R.id.full_name, "Neha Rao");
        type(register, R.id.reg_email, "neha7@example.com");
        clickOn(register, "Proceed");
        // The register form accepts such an email too and moves on to the OTP screen.
        waitForText(register, register.getString(R.string.enter_otp_reset_email));
    }

    @Test
    public void registerWithOtpSetsPasswordTakesInviteCodeAndLandsOnHome() {
        LoginActivity activity = openLogin(2);
        type(activity, R.id.full_name, "Neha Rao");
        type(activity, R.id.reg_email, "neha@example.com");
        clickOn(activity, "Proceed");
        waitForText(activity, activity.getString(R.string.enter_otp_reset_email));
        // Reads the OTP that the stub server issued for this email.
        String firstOtp = server.lastOtp("neha@example.com");

        // Types a code sure to differ from the issued one: 2222 if that was 1111, otherwise 1111.
        type(activity, R.id.txt_enter_code, firstOtp.equals("1111") ? "2222" : "1111");
        clickOn(activity, "Continue");
        waitForToast(activity.getString(R.string.wrong_otp_message));

        clickOn(activity, "Resend code");
        waitForToast(activity.getString(R.string.otp_resend_email));
        // Resend must issue a new OTP, different from the first.
        String otp = server.lastOtp("neha@example.com");
        assertNotEquals(firstOtp, otp);
        type(activity, R.id.txt_enter_code, otp);
        clickOn(activity, "Continue");
        waitForText(activity, activity.getString(R.string.set_password));

        type(activity, R.id.txt_enter_new_password, "neha1234");
        type(activity, R.id.txt_confirm_new_password, "neha1234");
        clickOn(activity, "Continue");
        // After the password is set, the flow offers an invite code.
        waitForText(activity, "Have an invitation code? Enter it below");

        type(activity, R.id.et_enter_code, "ASHA50");
        clickOn(activity, "Confirm");
        // The check mark shows that the code was accepted.
        waitUntil("the code's check mark", () -> activity.findViewById(R.id.img_correct_code).isShown());
        // Advances the main looper's clock by 700 ms so work the screen posted with a delay can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitForText(activity, "You have registered successfully");
        clickOn(activity, "Go to home");
        waitForStart(activity, HomeActivity.class);
        Account neha = server.account("neha@example.com");
        // The server keeps the typed name, and as referrer the id of the code's owner, the same id
        // the session holds after the seeded email logs in.
        assertEquals("Neha Rao", neha.getFullName());
        assertEquals("u-1001", neha.getReferredBy());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        LoginActivity activity = openLogin(1);
        clickOn(activity, "Forgot password?");
        type(activity, R.id.txt_email, "asha@example.com");
        clickOn(activity, "Continue");
        waitForText(activity, "Verification");

        // Uses the OTP the server sent to the seeded email.
        type(activity, R.id.txt_enter_code, server.lastOtp("asha@example.com"));
        clickOn(activity, "Continue");
        waitForText(activity, activity.getString(R.string.reset_password));
        type(activity, R.id.txt_enter_new_password, "fresh456");
        type(activity, R.id.txt_confirm_new_password, "fresh456");
        clickOn(activity, "Continue");
        waitForText(activity, "Your password has been changed");

        // Back on the login form, only the new password is used.
        clickOn(activity, "Login now");
        logIn(activity, "asha@example.com", "fresh456");
        waitForStart(activity, HomeActivity.class);
    }

    @Test
    public void facebookTokenFromTheClientLogsIn() {
        LoginActivity activity = openLoginWithFacebookClient();
        clickOn(activity, "Facebook");
        // Takes the start intent, showing that the click opened the SDK's own login screen.
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());

        // The Facebook screen's answer, then the Graph "me" answer the code waits for
        AccessToken token = new AccessToken("fb-token-asha", "app", "fb-asha", null, null, null, null, null, null, null);
        // The result carries the token with empty sets of granted and denied permissions.
        LoginResult result = new LoginResult(token, Collections.emptySet(), Collections.emptySet());
        // Calls the view model's Facebook callback directly, with no Graph object or response.
        new LoginViewModel.FacebookLoginCallback(activity.loginViewModel, result).onCompleted(null, null);
        waitForStart(activity, HomeActivity.class);
        // The server stores the Facebook id on the existing account u-1001.
        assertEquals("facebook-u-1001", server.account("u-1001").getFacebookId());
    }

    @Test
    public void googleTokenFromTheClientLogsIn() {
        LoginActivity activity = openLogin(1);
        clickOn(activity, "Google");
        // The Google sign-in screen is matched by part of its class name.
        Intent google = shadowOf(activity).getNextStartedActivity();
        assertTrue(google.toString(), google.getComponent().getClassName().contains("SignInHubActivity"));

        // The token GoogleAuthUtil would give for the chosen account
        new LoginViewModel.GoogleTokenConsumer<String>(activity.loginViewModel).accept("google-token-ravi");
        waitForStart(activity, HomeActivity.class);
        // The Google token is linked to the second seeded account, u-1002.
        assertEquals("google-u-1002", server.account("u-1002").getGoogleId());
    }

    @Test
    public void appTourShowsThreePagesAndItsButtonsOpenLoginOrRegister() {
        SplashActivity first = tourOnLastPage();
        // Reaching the tour's last page does not mark the tour complete; the button click does.
        assertFalse(AppPreferences.INSTANCE.getBoolean("app_tour_complete", false));
        clickOn(first, "Login");
        // The Login button opens the login form, option 1.
        assertEquals(1, waitForStart(first, LoginActivity.class).getIntExtra("option", 0));
        assertTrue(AppPreferences.INSTANCE.getBoolean("app_tour_complete", false));

        // Reset so that the second run starts on the tour again.
        AppPreferences.INSTANCE.putBoolean("app_tour_complete", false);
        SplashActivity second = tourOnLastPage();
        clickOn(second, "Register");
        Intent register = waitForStart(second, LoginActivity.class);
        assertEquals(2, register.getIntExtra("option", 0));
        assertTrue(AppPreferences.INSTANCE.getBoolean("app_tour_complete", false));

        // Builds the login screen from the Register intent the tour started; option 2 shows the
        // register form with its link to log in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, register).setup().get();
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).contains("Already have an account?"));
    }
}
