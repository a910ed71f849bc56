package pitcher.io.com.pitcher.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.BuildConfig;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.DefaultLocation;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.HomeFragment;
import pitcher.io.com.pitcher.util.UserSession;

/** Opens the home screen as the app does after a login, on a screen tall enough to show whole lists. */
@Config(qualifiers = "w411dp-h2000dp")
public abstract class HomeAppTest extends AppTest {

    /** Signs in as asha (Mumbai, the city the location screen would have stored) and launches HomeActivity. */
    protected HomeActivity openHome() throws Exception {
        signIn("asha@example.com", "secret123");
        UserSession.INSTANCE.setLocationFromDefault(new DefaultLocation(19.076, 72.8777, "Mumbai"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the For You feed", () -> visibleTexts(activity).contains("Hi Asha Rao"));
        return activity;
    }

    /** Calls the stub server as the signed-in user (for state set up elsewhere in the app). */
    protected void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", UserSession.INSTANCE.getAccessToken());
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
    }

    /** The screen on top of the activity's fragment container. */
    protected static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container);
    }

    /** The tab screen HomeFragment shows. */
    protected static Fragment tabScreen(HomeActivity activity) {
        return ((HomeFragment) top(activity)).getChildFragmentManager().findFragmentById(R.id.fragment_home);
    }

    protected static void tab(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown views under root that show exactly this text, in drawing order. */
    protected static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(withText(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    private static View first(Fragment screen, String text) {
        List<View> found = withText(screen.requireView(), text);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        return found.get(0);
    }

    /** A tap on the text: the click goes to the nearest view that handles clicks. */
    protected static void tap(Fragment screen, String text) {
        tap(first(screen, text));
    }

    protected static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row on this screen that shows this text. */
    protected static View row(Fragment screen, String text) {
        View v = first(screen, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> texts(Fragment fragment) {
        List<String> out = new ArrayList<>();
        collect(fragment.requireView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Answers the dialog on screen with its positive button; returns its message. */
    protected static String confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        if (dialog instanceof AlertDialog) ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
