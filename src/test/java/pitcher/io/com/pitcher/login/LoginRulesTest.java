/*
 * Checks the login screens' refusals in Robolectric, reusing the static helpers of LoginJobsTest.
 * Each test enters one bad value after another on the same activity and waits for the toast or
 * text that answers it. waitForToast reads only the latest toast, so each step expects a message
 * different from the one before. The last test returns cancelled results from the Facebook and
 * Google screens through the shadow activity.
 */
package pitcher.io.com.pitcher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pitcher.io.com.pitcher.login.LoginJobsTest.logIn;
import static pitcher.io.com.pitcher.login.LoginJobsTest.openLogin;
import static pitcher.io.com.pitcher.login.LoginJobsTest.type;
import static pitcher.io.com.pitcher.login.LoginJobsTest.waitForStart;
import static pitcher.io.com.pitcher.login.LoginJobsTest.waitForText;
import static pitcher.io.com.pitcher.login.LoginJobsTest.waitForToast;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.login.di.LoginViewModel;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;

/** The rules and error paths under the login jobs: validation, the server's refusals, cancelled clients. */
public class LoginRulesTest extends AppTest {

    @Test
    public void loginShowsTheMessageForEachBadInputAndRefusal() {
        LoginActivity activity = openLogin(1);
        // An empty id gets the general mobile-or-email message.
        logIn(activity, "", "secret123");
        waitForToast(activity.getString(R.string.enter_valid_mobile_or_email));
        // All digits but too few are read as a mobile number.
        logIn(activity, "12345", "secret123");
        waitForToast(activity.getString(R.string.enter_valid_mobile_no));
        // A string without @ is read as a bad email.
        logIn(activity, "asha.example.com", "secret123");
        waitForToast(activity.getString(R.string.enter_valid_email));
        logIn(activity, "asha@example.com", "");
        waitForToast(activity.getString(R.string.enter_password_error));
        // A known email with the wrong password is refused by the server.
        logIn(activity, "asha@example.com", "wrong-one");
        waitForToast(activity.getString(R.string.wrong_password));
        logIn(activity, "nobody@example.com", "secret123");
        waitForToast(activity.getString(R.string.invalid_mail));
        // An unknown mobile number gets its own message, apart from the unknown-email one.
        logIn(activity, "9000000000", "secret123");
        waitForToast(activity.getString(R.string.invalid_mobile_no));
        // None of the attempts started another screen.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void registrationRefusesShortNamesBadIdsAndTakenAccounts() {
        LoginActivity activity = openLogin(2);
        // A three-letter name is refused, while the nine-character name below passes.
        type(activity, R.id.full_name, "Ann");
        type(activity, R.id.reg_email, "ann@example.com");
        clickOn(activity, "Proceed");
        waitForToast(activity.getString(R.string.enter_valid_name));
        type(activity, R.id.full_name, "Annie Das");
        // This ten-digit number is refused as an id, while the seeded mobile number below gets as
        // far as the server's taken-account check.
        type(activity, R.id.reg_email, "5123456789");
        clickOn(activity, "Proceed");
        waitForToast(activity.getString(R.string.enter_valid_mobile_or_email));
        type(activity, R.id.reg_email, "asha@example.com");
        clickOn(activity, "Proceed");
        waitForToast(activity.getString(R.string.email_already_registered));
        type(activity, R.id.reg_email, "9876543210");
        clickOn(activity, "Proceed");
        waitForToast(activity.getString(R.string.mobile_no_already_registered));
        // Every attempt was stopped before the OTP screen.
        assertFalse(visibleTexts(activity).contains("Verification"));
    }

    @Test
    public void forgotPasswordRefusesUnknownIdsResendsByMobileAndChecksTheNewPassword() {
        LoginActivity activity = openLogin(1);
        clickOn(activity, "Forgot password?");
        type(activity, R.id.txt_email, "nobody@example.com");
        clickOn(activity, "Continue");
        waitForToast(activity.getString(R.string.invalid_mail));
        // A known mobile number leads to the OTP screen worded for a phone.
        type(activity, R.id.txt_email, "9876543210");
        clickOn(activity, "Continue");
        waitForText(activity, activity.getString(R.string.enter_otp_forgot_password_mobile));
        // Pressing back on the OTP screen keeps it showing.
        activity.onBackPressed();
        assertTrue(visibleTexts(activity).contains("Verification"));

        String first = server.lastOtp("9876543210");
        clickOn(activity, "Resend code");
        waitForToast(activity.getString(R.string.otp_resend_phone));
        // Resend is only judged once the server holds a new OTP for the number.
        waitUntil("a new OTP", () -> !first.equals(server.lastOtp("9876543210")));
        // Continue with the code field still empty is refused.
        clickOn(activity, "Continue");
        waitForToast(activity.getString(R.string.enter_otp));
        type(activity, R.id.txt_enter_code, server.lastOtp("9876543210"));
        clickOn(activity, "Continue");
        waitForText(activity, activity.getString(R.string.reset_password));

        // Each row holds a new password, its confirmation, and the name of the string resource the
        // refusal shows: too short, empty confirmation, mismatch.
        String[][] refused = {{"ab", "ab", "enter_valid_password"}, {"abcd", "", "enter_valid_confirm_password"},
                {"abcd", "abce", "password_missmatch"}};
        for (String[] pair : refused) {
            type(activity, R.id.txt_enter_new_password, pair[0]);
            type(activity, R.id.txt_confirm_new_password, pair[1]);
            clickOn(activity, "Continue");
            // Turns the resource name into its id at runtime, so the table can hold names.
            waitForToast(activity.getString(activity.getResources().getIdentifier(pair[2], "string", activity.getPackageName())));
        }
        // After all the refusals, the reset screen still shows.
        assertTrue(visibleTexts(activity).contains(activity.getString(R.string.reset_password)));
    }

    @Test
    public void aNewSocialAccountIsAskedForAnInviteCodeAndMaySkipIt() {
        LoginActivity activity = openLogin(1);
        // A token the server does not know makes a new account, which is then asked for an invite
        // code.
        new LoginViewModel.GoogleTokenConsumer<String>(activity.loginViewModel).accept("google-token-new");
        waitForText(activity, "Have an invitation code? Enter it below");
        // Confirm with no code typed is refused.
        clickOn(activity, "Confirm");
        waitForToast(activity.getString(R.string.enter_referral_code));
        type(activity, R.id.et_enter_code, "NOPE99");
        clickOn(activity, "Confirm");
        waitForText(activity, "Invalid invitation code");
        // Editing the code clears the invalid-code message.
        type(activity, R.id.et_enter_code, "NOPE9");
        assertFalse(visibleTexts(activity).contains("Invalid invitation code"));

        // Skip finishes registration without a code.
        clickOn(activity, "Skip");
        waitForText(activity, "You have registered successfully");
        clickOn(activity, "Go to home");
        waitForStart(activity, HomeActivity.class);
    }

    @Test
    public void cancelledFacebookAndFailedGoogleSignInsShowTheirMessages() {
        LoginActivity activity = LoginJobsTest.openLoginWithFacebookClient();
        clickOn(activity, "Facebook");
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        // Returns a cancelled result with no data from the Facebook screen to the login activity.
        shadowOf(activity).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        waitForToast(activity.getString(R.string.failed_facebook));

        clickOn(activity, "Google");
        Intent google = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null);
        waitForToast(activity.getString(R.string.failed_google));
        // Neither cancel started another screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }
}
