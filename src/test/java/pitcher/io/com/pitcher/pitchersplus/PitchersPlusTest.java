/*
 * Tests the Pitchers Plus tab of the home screen in Robolectric against the stub server. openPlus
 * signs in, builds HomeActivity, clicks the Plus tab, then waits for the card stack. The helpers
 * read the fragment in the main container, its shown texts in depth-first order, and the stack's
 * cards from top to back, and they act as a user would with tap and drag. buyVouchers posts
 * straight to the unlock endpoint to give the signed-in account vouchers, so it runs before
 * openPlus builds the screen. Crown balances and vouchers are checked both on screen and in the
 * server's account records.
 */
package pitcher.io.com.pitcher.pitchersplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.BuildConfig;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.DenominationDetailsFragment;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.OffersForYouFragment;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.UnlockedOffersFragment;
import pitcher.io.com.pitcher.util.UserSession;
import stubserver.StubServer;

/** Pitchers Plus from the Plus tab of the home screen: browse, see all, voucher details and redeeming with crowns. */
public class PitchersPlusTest extends AppTest {

    @Test
    public void browseShowsBalanceCardStackAndUnlockedVouchers() throws Exception {
        // Six vouchers of scheme 1002 worth 50 each, one more than the unlocked row shows.
        buyVouchers("1002", "50", 6);
        HomeActivity activity = openPlus("asha@example.com");
        assertTrue(texts(screen(activity)).contains("140"));
        // The top card comes first.
        assertEquals(Arrays.asList("ShopKart voucher worth", "FoodDash voucher worth", "MovieMax voucher worth"), stack(activity));
        drag(activity.findViewById(R.id.card_stack_view));
        // The drag sends the top card to the back, and the other two move up.
        assertEquals(Arrays.asList("FoodDash voucher worth", "MovieMax voucher worth", "ShopKart voucher worth"), stack(activity));
        View row = unlockedRow(activity);
        // The row holds five of the six vouchers and offers See all for the rest.
        assertEquals(5, ((RecyclerView) row.findViewById(R.id.recycler_view_offers)).getAdapter().getItemCount());
        assertTrue(texts(row).contains("See all"));
    }

    @Test
    public void offersForYouListsEveryBrandWithItsDenominations() throws Exception {
        HomeActivity activity = openPlus("asha@example.com");
        // Without vouchers, the unlocked row is absent.
        assertFalse("no unlocked row without vouchers", texts(screen(activity)).contains("Unlocked offers"));
        // See all for the offers sits in the card stack's parent view.
        tap((View) activity.findViewById(R.id.card_stack_view).getParent(), "See all");
        RecyclerView brands = waitForList(activity, OffersForYouFragment.class);
        // The account's balance of 500 crowns shows on this screen.
        assertTrue(texts(screen(activity)).contains("500 crowns"));
        List<String> titles = new ArrayList<>();
        List<Integer> denominations = new ArrayList<>();
        for (int i = 0; i < brands.getAdapter().getItemCount(); i++) {
            // Each brand row is scrolled into view and laid out before it is read, since an
            // off-screen position has no view holder.
            brands.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View brand = brands.findViewHolderForAdapterPosition(i).itemView;
            // The first shown text in a brand row is its title.
            titles.add(texts(brand).get(0));
            denominations.add(((RecyclerView) brand.findViewById(R.id.recycler_view_offers)).getAdapter().getItemCount());
        }
        assertEquals(Arrays.asList("ShopKart", "FoodDash", "MovieMax"), titles);
        // Three, two and one denominations for the three brands, in order.
        assertEquals(Arrays.asList(3, 2, 1), denominations);
    }

    @Test
    public void unlockedSeeAllListsEveryVoucher() throws Exception {
        buyVouchers("1002", "50", 7);
        HomeActivity activity = openPlus("asha@example.com");
        tap(unlockedRow(activity), "See all");
        RecyclerView list = waitForList(activity, UnlockedOffersFragment.class);
        // All seven vouchers are listed, not just the five shown in the row.
        assertEquals(7, list.getAdapter().getItemCount());
        // The first row shows the face value of 50.
        assertTrue(texts(list.getChildAt(0)).contains("50"));
    }

    @Test
    public void voucherDetailsShowRedeemWhenLockedAndTheCodeWhenUnlocked() throws Exception {
        // The unlock response holds the new voucher's number under a:VoucherNumber.
        String code = buyVouchers("1002", "50", 1).get("a:VoucherNumber").getAsString();
        HomeActivity activity = openPlus("asha@example.com");
        // Opens the details of the top card, which is still locked.
        tap(topCard(activity), "ShopKart voucher worth");
        List<String> locked = texts(details(activity));
        assertTrue(locked.toString(), locked.containsAll(Arrays.asList("ShopKart", "100", "Redeem for 100 crowns", "Redeem",
                "Not refundable. One card per order.")));
        activity.onBackPressed();
        // Idles so the back navigation completes before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View row = unlockedRow(activity);
        // With a single voucher, the row has no See all.
        assertFalse("see all only from five vouchers", texts(row).contains("See all"));
        tap(row, "FoodDash");
        List<String> unlocked = texts(details(activity));
        assertTrue(unlocked.toString(), unlocked.containsAll(Arrays.asList("FoodDash", "50", code)));
        assertFalse(unlocked.contains("Redeem"));
        // Tapping the voucher code copies it and confirms with a toast.
        tap(details(activity), code);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_clipboard_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemingWithEnoughCrownsUnlocksTheVoucherAndLowersTheBalance() throws Exception {
        HomeActivity activity = openPlus("asha@example.com");
        tap(topCard(activity), "ShopKart voucher worth");
        tap(details(activity), "Redeem");
        // Waits for both the server record and the code on screen, since the number exists only
        // after the server issues it.
        waitUntil("the voucher code", () -> server.account("u-1001").getVouchers().size() == 1
                && texts(details(activity)).contains(server.account("u-1001").getVouchers().get(0).getNumber()));
        assertFalse(texts(details(activity)).contains("Redeem"));
        // The account had 500 crowns and the voucher costs 100, leaving 400.
        assertEquals(400, server.account("u-1001").getCrowns());
        // The top card belongs to scheme 1001.
        assertEquals("1001", server.account("u-1001").getVouchers().get(0).getSchemeId());
        activity.onBackPressed();
        // Back on the Plus screen, the balance reloads as 400.
        waitUntil("the lowered balance", () -> texts(screen(activity)).contains("400"));
    }

    @Test
    public void redeemingWithTooFewCrownsIsRefusedWithTheServersMessage() throws Exception {
        // The seeded mobile-number account has 40 crowns, fewer than the 100 the voucher needs.
        HomeActivity activity = openPlus("9876543210");
        tap(topCard(activity), "ShopKart voucher worth");
        tap(details(activity), "Redeem");
        waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog shows the server's own message text.
        assertEquals("Not enough crowns: this voucher needs 100 and you have 40",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Nothing changes on the server: the balance stays the same and no voucher is added.
        assertEquals(40, server.account("u-1002").getCrowns());
        assertTrue(server.account("u-1002").getVouchers().isEmpty());
        assertTrue(texts(details(activity)).contains("Redeem"));
    }

    @Test
    public void unreachableServerShowsTheErrorPanelAndRetryLoadsTheOffers() throws Exception {
        signIn("asha@example.com", "secret123");
        // The server is down before the home screen is built, so the Plus tab's first load fails.
        server.stop();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.nav_plus).performClick();
        waitUntil("the error panel", () -> texts(screen(activity)).contains("Retry"));
        assertTrue(texts(screen(activity)).contains(activity.getString(R.string.server_down_error_heading)));
        // A new instance on the same port, where the app's requests still go.
        server = StubServer.start(server.port());
        // Signs in again against the new instance before Retry.
        signIn("asha@example.com", "secret123");
        tap(screen(activity), "Retry");
        // The 500 balance shows and the error panel is gone.
        waitUntil("the offers", () -> texts(screen(activity)).contains("500") && !texts(screen(activity)).contains("Retry"));
        assertEquals(3, stack(activity).size());
    }

    // --- helpers: what the user sees and does ---

    private HomeActivity openPlus(String loginId) throws Exception {
        // Both seeded accounts use the same password.
        signIn(loginId, "secret123");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.nav_plus).performClick();
        // The stack fills only once the offers have loaded.
        waitUntil("the card stack", () -> !stack(activity).isEmpty());
        return activity;
    }

    /** Signs in as asha and buys vouchers of one denomination with her crowns, as the redeem button does. */
    private JsonObject buyVouchers(String schemeId, String faceValue, int quantity) throws Exception {
        signIn("asha@example.com", "secret123");
        // The endpoint is built on the app's own API base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + "api/v5/pitchers-plus/vouchers/unlock").openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        // The session's access token goes into the Authorization header as it is, with no scheme
        // prefix.
        c.setRequestProperty("Authorization", UserSession.INSTANCE.getAccessToken());
        // Form body with the scheme id, face value and quantity.
        c.getOutputStream().write(("schemaId=" + schemeId + "&faceValue=" + faceValue + "&quantity=" + quantity).getBytes(StandardCharsets.UTF_8));
        // Reading the body throws for an error status, which fails the test; on success the
        // response member is returned.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("response");
    }

    private static View screen(HomeActivity activity) {
        // The root view of whichever fragment the main container holds at the moment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container).getView();
    }

    private static View details(HomeActivity activity) {
        // Waits until the details fragment replaces the previous one in the container.
        waitUntil("the voucher details", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.lyt_main_fragment_container) instanceof DenominationDetailsFragment);
        return screen(activity);
    }

    private static RecyclerView waitForList(HomeActivity activity, Class<?> fragment) {
        // Waits for both the fragment type and a list that has laid-out rows.
        waitUntil(fragment.getSimpleName(), () -> fragment.isInstance(activity.getSupportFragmentManager()
                .findFragmentById(R.id.lyt_main_fragment_container)) && list(screen(activity)) != null);
        return list(screen(activity));
    }

    private static RecyclerView list(View root) {
        // A RecyclerView with no children is passed over, so the search finds the first list that
        // has rows.
        if (root instanceof RecyclerView && ((RecyclerView) root).getChildCount() > 0) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The brand lines of the cards in the stack, from the top card to the back one. */
    private static List<String> stack(HomeActivity activity) {
        ViewGroup cards = activity.findViewById(R.id.card_stack_view);
        List<String> brands = new ArrayList<>();
        // Children are read from last to first, since the last child is the top card; a missing
        // stack view starts the loop at -1 and yields an empty list.
        for (int i = cards == null ? -1 : cards.getChildCount() - 1; i >= 0; i--) {
            for (String text : texts(cards.getChildAt(i))) if (text.endsWith("voucher worth")) brands.add(text);
        }
        return brands;
    }

    private static View topCard(HomeActivity activity) {
        ViewGroup cards = activity.findViewById(R.id.card_stack_view);
        // The last child is the one drawn on top.
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    /** Scrolls the Plus screen down to the unlocked vouchers row. */
    private static View unlockedRow(HomeActivity activity) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view_pitchers_plus)).scrollToPosition(1);
        // Lets the scrolled-to row bind before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The parent of the first offers list found is the unlocked row.
        return (View) activity.findViewById(R.id.recycler_view_offers).getParent();
    }

    /** A finger drag across most of the view's width. */
    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Starts a quarter of the way across, at mid-height; for a width of 600 the finger goes
        // down at 150, moves to 250, 350 and 450 in 10 ms steps, and lifts at 450 at 40 ms.
        float x = view.getWidth() / 4f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 3; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x + step * view.getWidth() / 6f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + view.getWidth() / 2f, y, 0));
        // Idles so the stack's reaction to the gesture runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text as a user would: the click lands on the clickable view holding it. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Fails with the screen's texts if the text is absent, then climbs from the text view to
        // the nearest ancestor with a click listener.
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idles so the click's work, such as a fragment change, completes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views and their children add nothing.
        if (view == null || !view.isShown()) return texts;
        // Empty text views are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        // Children are visited in order, depth-first, so texts come in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
