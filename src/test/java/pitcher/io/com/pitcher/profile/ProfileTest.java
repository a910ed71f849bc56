/*
 * Exercises the profile tab end to end: each test signs in, or first registers a new account over
 * the stub server's HTTP endpoints, then starts the app at SplashActivity, follows the intent it
 * starts into HomeActivity and taps the Profile tab. The tests drive screens by view id or visible
 * text, drain the main looper or wait on a condition after each action, and check toasts, dialogs,
 * started intents, the fragment in lyt_main_fragment_container and the account the server stored.
 * The Gallery content provider answers the gallery pick with the path of a PNG file written in the
 * test. Since waitForToast only compares the latest toast, tests reset ShadowToast before waiting
 * for a text already shown.
 */
package pitcher.io.com.pitcher.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.BuildConfig;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.EventReminderListFragment;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.profile.about.EditEmailFragment;
import pitcher.io.com.pitcher.profile.about.EditMobileNumberFragment;
import pitcher.io.com.pitcher.profile.about.ProfileFragment;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;
import pitcher.io.com.pitcher.profile.model.request.EditProfileRequest;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.util.AppPreferences;
import pitcher.io.com.pitcher.util.UserSession;

/** The profile tab and the screens it opens, from the app's start against the stub server. */
public class ProfileTest extends AppTest {

    /** Signs in, starts the app at SplashActivity (which loads the config and opens home) and taps the Profile tab. */
    private HomeActivity openProfile(String loginId, String name) throws Exception {
        signIn(loginId, "secret123");
        // Stored before SplashActivity is built, so the flag is already in place when the start
        // flow runs.
        AppPreferences.INSTANCE.putBoolean("app_tour_complete", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash only records the intent it started; HomeActivity is then built from that very
        // intent, so whatever the splash put in it reaches home.
        waitUntil("home to open", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        tapProfileTab(home);
        // The profile is treated as loaded once the account's full name is visible.
        waitUntil("the profile", () -> visibleTexts(home).contains(name));
        return home;
    }

    private static void tapProfileTab(HomeActivity home) {
        home.findViewById(R.id.nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper after the click so posted work and fragment changes finish before the
     * next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No idle is needed here: setText updates the field synchronously, and the following click
     * idles.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Matches the latest toast exactly, so an earlier toast with the same text would satisfy the
     * wait at once; callers reset ShadowToast first when the text repeats.
     */
    private static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The fragment currently shown in the main container, used to tell which screen is on top.
     */
    private static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container);
    }

    @Test
    public void viewProfileShowsTheUserAndGeneratesAMissingReferralCode() throws Exception {
        String userId = register("Meera Iyer", "meera@example.com");
        // A token already stored locally before the profile opens must still be stored, unchanged,
        // after the profile has loaded.
        AppPreferences.INSTANCE.putString(AppPreferences.firebaseTokenKey, "fcm-not-yet-sent");
        HomeActivity home = openProfile("meera@example.com", "Meera Iyer");
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("meera@example.com"));
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).stream().anyMatch(t -> t.startsWith("Member Since ")));
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).contains("Version 6.0"));
        // The new account has no referral code; the profile must get one onto the server and then
        // into UserSession, hence two separate waits.
        waitUntil("a referral code", () -> server.account(userId).getReferralCode() != null);
        waitUntil("the code in the session", () -> server.account(userId).getReferralCode().equals(UserSession.getUserReferCode()));
        assertEquals("fcm-not-yet-sent", AppPreferences.INSTANCE.getString(AppPreferences.firebaseTokenKey));
    }

    @Test
    public void editNameRefusesAShortNameAndSavesAValidOne() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        click(home, R.id.edit_icon);
        // Ash is refused on the device with a toast and the server keeps Asha Rao; the longer Asha
        // R Rao is then saved and shown after going back.
        type(home, R.id.edit_name, "Ash");
        click(home, R.id.btn_save);
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", server.account("u-1001").getFullName());

        type(home, R.id.edit_name, "Asha R Rao");
        click(home, R.id.btn_save);
        waitForToast("Profile updated");
        assertEquals("Asha R Rao", server.account("u-1001").getFullName());
        click(home, R.id.bk_edit_profile);
        waitUntil("the new name", () -> visibleTexts(home).contains("Asha R Rao"));
    }

    @Test
    public void changePictureFromTheGalleryUploadsItAndTheCameraIsAsked() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        click(home, R.id.edit_icon);
        // Granting storage and camera permissions up front lets the gallery and camera choices
        // start their intents directly.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a 40 by 40 PNG into the cache directory for the Gallery provider to hand back
            // as the picked image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView photo = home.findViewById(R.id.img_upload_photo);
        // The server's picture must have loaded first, so the drawable captured next is the one
        // the picked image has to replace.
        waitUntil("the server's picture", () -> photo.getDrawable() instanceof BitmapDrawable);
        Drawable before = photo.getDrawable();
        pickFromGallery(home, picked);
        waitForToast("Profile picture updated");
        String fromGallery = server.account("u-1001").getProfileImageName();
        // The server names the upload after the user, as in u-1001- followed by more characters
        // and .png.
        assertTrue(fromGallery, fromGallery.startsWith("u-1001-") && fromGallery.endsWith(".png"));
        waitUntil("the picked picture shown", () -> photo.getDrawable() != before && photo.getDrawable() instanceof BitmapDrawable);

        // The camera's answer is saved through MediaStore.insertImage, which Robolectric cannot decode: its intent is checked
        click(home, R.id.img_upload_photo);
        // Choosing the camera must only start an ACTION_IMAGE_CAPTURE intent for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_camera_parent_lyt).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void changeEmailWithOtp() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        click(home, R.id.edit_icon);
        click(home, R.id.edit_email);
        type(home, R.id.txt_email_code, "asha.rao@example.com");
        click(home, R.id.txt_continue_email);
        waitForToast("OTP sent again to your email");
        // The two-digit code 12 is wrong; the server refuses it and the account's email stays
        // unchanged.
        type(home, R.id.txt_enter_otp_code, "12");
        click(home, R.id.txt_continue);
        waitForToast("The OTP you entered is incorrect. Please try again.");
        assertEquals("asha@example.com", server.account("u-1001").getEmail());
        // The real code is read from the stub server's last OTP for the new address.
        type(home, R.id.txt_enter_otp_code, server.lastOtp("asha.rao@example.com"));
        click(home, R.id.txt_continue);
        waitUntil("the success screen", () -> visibleTexts(home).contains("Your email has been verified"));
        assertEquals("asha.rao@example.com", server.account("u-1001").getEmail());
        clickOn(home, "Continue");
        click(home, R.id.bk_edit_profile);
        tapProfileTab(home); // the success screen replaced home, which comes back on its first tab
        waitUntil("the new email", () -> visibleTexts(home).contains("asha.rao@example.com"));
    }

    @Test
    public void changeMobileWithOtp() throws Exception {
        // Ravi Kumar signs in with his mobile number and is account u-1002 on the server.
        HomeActivity home = openProfile("9876543210", "Ravi Kumar");
        click(home, R.id.edit_icon);
        click(home, R.id.mobile);
        type(home, R.id.txt_enter_code_mobile, "9123456780");
        click(home, R.id.txt_continue_btn_mobile);
        waitForToast("OTP sent again to your mobile number");
        type(home, R.id.edit_txt_enter_code_mobile, "12");
        click(home, R.id.txt_continue_mobile);
        waitForToast("The OTP you entered is incorrect. Please try again.");
        // After the refused 12, the code last sent to 9123456780 must verify and become the
        // account's mobile.
        type(home, R.id.edit_txt_enter_code_mobile, server.lastOtp("9123456780"));
        click(home, R.id.txt_continue_mobile);
        waitUntil("the success screen", () -> visibleTexts(home).contains("Your mobile number has been verified"));
        assertEquals("9123456780", server.account("u-1002").getMobile());
        clickOn(home, "Continue");
        click(home, R.id.bk_edit_profile);
        tapProfileTab(home); // the success screen replaced home, which comes back on its first tab
        waitUntil("the new mobile", () -> visibleTexts(home).contains("9123456780"));
    }

    @Test
    public void notificationsSwitchReachesTheServerAndUploadsTheToken() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        // The profile fragment sits in fragment_home inside the top fragment, so it is found
        // through that fragment's child manager.
        Fragment profile = top(home).getChildFragmentManager().findFragmentById(R.id.fragment_home);
        ProfileViewModel viewModel = (ProfileViewModel) ((ProfileFragment) profile).getViewModel();
        Switch toggle = home.findViewById(R.id.img_notifications);
        assertTrue(toggle.isChecked());
        // The switch is marked as pressed before the click, as a finger on it would leave it.
        toggle.setPressed(true);
        toggle.performClick();
        // the app's answer, not only the server's state: its rebind of the switch must not cross the next tap
        waitUntil("notifications off", () -> "off".equals(viewModel.notificationSound.get()));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after the view model's change lets the switch's rebind run before its state is
        // read or tapped again.
        assertEquals("off", server.account("u-1001").getNotificationSound());
        toggle.performClick();
        waitUntil("notifications on", () -> "on".equals(server.account("u-1001").getNotificationSound()));
        // Without Play services Firebase has no instance id here: the token is handed in where its answer arrives
        new ProfileFragment.TokenCallback((ProfileFragment) profile).onComplete(Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return "iid-asha"; }
            @Override public String getToken() { return "fcm-token-asha"; }
        }));
        waitUntil("the device token", () -> "fcm-token-asha".equals(server.account("u-1001").getDeviceToken()));

        // a tap while the profile reloads: each answer still goes to its own request
        viewModel.getProfileRepository().getApiService().sendProfileDetails("u-1001", new EditProfileRequest("Asha R Rao")).blockingFirst();
        ((ProfileFragment) profile).onDataRefresh();
        toggle.performClick();
        waitUntil("the reloaded name", () -> visibleTexts(home).contains("Asha R Rao"));
    }

    @Test
    public void feedbackRefusesAnEmptyCommentAndThanksForASentOne() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        clickOn(home, "Feedback");
        // An empty comment is refused on the device; ShadowToast is then reset so the server's
        // refusal, which has the same text, can be waited for.
        click(home, R.id.txt_submit_feedback);
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(home, R.id.txt_enter_feedback, "   ");
        click(home, R.id.txt_submit_feedback);
        waitForToast("Please enter your feedback"); // the server's refusal, error.comment.msg
        // Neither refusal may open the thanks dialog, so no dialog has been shown at this point.
        assertNull(ShadowDialog.getLatestDialog());
        type(home, R.id.txt_enter_feedback, "Loved the happy hours list");
        click(home, R.id.txt_submit_feedback);
        waitUntil("the thanks", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Thanks for your feedback!", dialogMessage());
        // The first feedback entry stored for u-1001 must be the submitted text, with no entry
        // from the blank attempt before it.
        assertEquals("Loved the happy hours list", server.account("u-1001").getFeedback().get(0));
    }

    @Test
    public void referAndEarnCopiesAndSharesTheCode() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        clickOn(home, "Refer and earn");
        // ASHA50 is the referral code the server holds for u-1001.
        waitUntil("the code", () -> visibleTexts(home).contains("ASHA50"));
        clickOn(home, "Copy code");
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHA50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
        clickOn(home, "Send invitation");
        // Send invitation must start a chooser whose inner ACTION_SEND text contains the code.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("ASHA50"));
    }

    @Test
    public void aboutPrivacyAndTermsOpenTheConfigPages() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        // Each pair holds the profile entry's label and the page path the web view must load for
        // it.
        String[][] entries = {{"About Pitcher", "about"}, {"Privacy policy", "privacy"}, {"Terms of usage", "terms"}};
        for (String[] entry : entries) {
            clickOn(home, entry[0]);
            WebView page = home.findViewById(R.id.web_view);
            assertEquals(entry[0], ((TextView) top(home).getView().findViewById(R.id.txt_title)).getText().toString());
            // Any trailing slash is stripped from the base URL before /pages/ is appended, so a
            // base ending in a slash still yields a single slash, as in base/pages/about.
            assertEquals(BuildConfig.API_BASE_URL.replaceAll("/$", "") + "/pages/" + entry[1], shadowOf(page).getLastLoadedUrl());
            // Going back from each page returns to the profile, where the next entry's label is
            // clicked.
            click(home, R.id.img_abt_pitchers);
        }
    }

    @Test
    public void eventRemindersAndSettingsOpenTheirScreens() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        clickOn(home, "Settings");
        // Settings must open this app's details page, identified by a package: URI.
        Intent appSettings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + home.getPackageName(), appSettings.getDataString());
        // Drains the remaining started intents and checks that none of them opens the general
        // settings screen.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; )
            assertNotEquals(Settings.ACTION_SETTINGS, started.getAction());
        clickOn(home, "Event reminders");
        assertTrue(String.valueOf(top(home)), top(home) instanceof EventReminderListFragment);
    }

    @Test
    public void logOutAfterConfirmingClearsTheSessionAndOpensLogin() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        clickOn(home, "Log out");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        // Logging out starts LoginActivity and finishes home.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        // The next account, which has no referral code yet, gets and shows its own
        String userId = register("Meera Iyer", "meera@example.com");
        // openProfile signs the new account in and opens a fresh HomeActivity through the splash,
        // separate from the finished one.
        HomeActivity next = openProfile("meera@example.com", "Meera Iyer");
        waitUntil("a referral code", () -> server.account(userId).getReferralCode() != null);
        waitUntil("the code in the session", () -> server.account(userId).getReferralCode().equals(UserSession.getUserReferCode()));
        clickOn(next, "Refer and earn");
        waitUntil("the code", () -> visibleTexts(next).contains(server.account(userId).getReferralCode()));
    }

    @Test
    public void emailAndMobileChangesRefuseBadOrTakenValues() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        click(home, R.id.edit_icon);
        click(home, R.id.edit_email);
        // A value without an @ is refused on the device, and the email form stays on top.
        type(home, R.id.txt_email_code, "asha-at-example");
        click(home, R.id.txt_continue_email);
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        assertTrue(top(home) instanceof EditEmailFragment);
        ShadowToast.reset();
        type(home, R.id.txt_email_code, "ASHA@example.com");
        click(home, R.id.txt_continue_email);
        waitForToast("Please enter a valid email");
        waitUntil("back on the email form", () -> top(home) instanceof EditEmailFragment);
        assertNull(server.lastOtp("asha@example.com"));
        click(home, R.id.img_back_edit_button);

        click(home, R.id.mobile);
        // An empty number is refused on the device before any request.
        click(home, R.id.txt_continue_btn_mobile);
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast());
        // Five digits are refused with a toast, and the mobile form is back on top afterwards.
        type(home, R.id.txt_enter_code_mobile, "12345");
        click(home, R.id.txt_continue_btn_mobile);
        waitForToast("Please enter a valid mobile number");
        waitUntil("back on the mobile form", () -> top(home) instanceof EditMobileNumberFragment);
        ShadowToast.reset();
        // 9876543210 belongs to u-1002, so it is refused for u-1001 too: no OTP is sent and
        // u-1001's mobile stays empty.
        type(home, R.id.txt_enter_code_mobile, "9876543210");
        click(home, R.id.txt_continue_btn_mobile);
        waitForToast("Please enter a valid mobile number");
        waitUntil("back on the mobile form", () -> top(home) instanceof EditMobileNumberFragment);
        assertNull(server.lastOtp("9876543210"));
        assertEquals("", server.account("u-1001").getMobile());
    }

    @Test
    public void offlineTheProfileActionsShowTheNetworkDialogAndSendNothing() throws Exception {
        HomeActivity home = openProfile("asha@example.com", "Asha Rao");
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network every profile action tested below must stop at the
        // network-unavailable dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        clickOn(home, "Feedback");
        type(home, R.id.txt_enter_feedback, "Offline words");
        click(home, R.id.txt_submit_feedback);
        assertEquals(home.getString(R.string.network_unavailable), dialogMessage());
        click(home, R.id.img_back_button_feedback);
        click(home, R.id.edit_icon);
        type(home, R.id.edit_name, "Asha Offline");
        // Clearing the shadow's dialogs makes the next check read the dialog raised by Save, not
        // the one left from feedback.
        ShadowDialog.reset();
        click(home, R.id.btn_save);
        assertEquals(home.getString(R.string.network_unavailable), dialogMessage());
        // Neither the feedback nor the name change reached the server.
        assertTrue(server.account("u-1001").getFeedback().isEmpty());
        assertEquals("Asha Rao", server.account("u-1001").getFullName());
    }

    /**
     * Reads the message view of the latest dialog, which only exists for dialogs with a message,
     * such as alert dialogs.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the gallery from the edit screen's picture and answers with this file, as the system's picker would. */
    private static void pickFromGallery(HomeActivity home, File picked) {
        click(home, R.id.img_upload_photo);
        // Choosing the gallery must start an ACTION_PICK for result, which is answered below.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_galler_parent_lyt).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Set before the result is delivered, since the provider reads the path when the app
        // queries the URI.
        Gallery.picked = picked.getAbsolutePath();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /** The system's media store as the gallery's answer reaches the app: the picked image's file path. */
    public static class Gallery extends ContentProvider {
        static String picked;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {picked});
            return cursor;
        }
        /**
         * The type is always image/png; insert, delete and update change nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Registers a new account as the stub's register, OTP and password endpoints do; returns its user id. */
    private String register(String name, String email) throws Exception {
        String userId = post("api/v5/users", "loginid", email, "fullname", name).get("userid").getAsString();
        String code = post("api/v5/users/verifyotp", "userid", userId, "otp", server.lastOtp(email))
                .get("verificationcode").getAsString();
        post("api/v5/users/setpassword", "userid", userId, "password", "secret123", "confirm_password", "secret123",
                "verificationcode", code);
        return userId;
    }

    /**
     * Writing to the connection after setDoOutput makes it a POST whose body is key=value pairs
     * joined by &. Only values are URL-encoded as UTF-8, so "Meera Iyer" is sent as Meera+Iyer.
     * Arguments come in key, value pairs, and the response body is parsed as a JSON object.
     */
    private static JsonObject post(String path, String... form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + path).openConnection();
        connection.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
