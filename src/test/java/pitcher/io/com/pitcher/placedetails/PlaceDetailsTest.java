/*
 * Drives the place-details screen end to end under Robolectric: each test signs in, builds a fresh
 * HomeActivity, opens a place through Navigator.showPlaceDetails, then taps views and checks both
 * the laid-out texts and what the stub server stored for account u-1001. The helpers find a view
 * by its text and climb to the nearest clickable ancestor. After each tap they drain the main
 * looper, and they pull started intents off the activity's shadow queue. Maps run through
 * ShadowMapView, which hands the map callback a proxy map whose addPolyline calls fill the static
 * polylines list, so the route test reads the drawn line from there.
 */
package pitcher.io.com.pitcher.placedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.app.Navigator;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.util.UserSession;

/**
 * The place screen as the app opens it (Navigator.showPlaceDetails over HomeActivity) against the stub server. The
 * screen is tall so that every section of the place is laid out at once.
 */
@Config(qualifiers = "w400dp-h2000dp", shadows = PlaceDetailsTest.ShadowMapView.class,
        instrumentedPackages = "com.google.android.gms.maps")
public class PlaceDetailsTest extends AppTest {
    /**
     * Set by openPlace at the start of every test, so each test works on its own HomeActivity and
     * nothing carries over through this field.
     */
    private HomeActivity activity;

    @Test
    public void placeShowsItsSectionsTogglesTheFavouriteAndShares() {
        // At 20:00 the place's 12:00 pm - 1:00 am hours are in force, so the header is expected to
        // read Open rather than Closed.
        server.setTimeOfDay(LocalTime.of(20, 0));
        openPlace("p-mum-3", "The Brew Yard");
        // Joining every visible text into one string lets a two-line text such as the name and
        // area, separated by a newline, be matched with contains.
        String shown = visibleTexts(activity).toString();
        for (String text : new String[] {"The Brew Yard\nLower Parel, Mumbai", "Open 12:00 pm - 1:00 am", "Offers at The Brew Yard",
                "Free Pitcher on Your First Visit", "Starting prices", "₹240", "Wheat Beer", "Wi-Fi", "Stand-up Comedy Evening"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The first click must add p-mum-3 to the server's favourites and the second must remove
        // it, so a toggle that re-sent the add would fail the second wait.
        activity.findViewById(R.id.img_favourite).performClick();
        waitUntil("the favourite on the server", () -> server.account("u-1001").getFavourites().contains("p-mum-3"));
        activity.findViewById(R.id.img_favourite).performClick();
        waitUntil("the favourite removed", () -> !server.account("u-1001").getFavourites().contains("p-mum-3"));

        // Sharing goes through a chooser, so the ACTION_SEND intent that carries the text is read
        // from the chooser's EXTRA_INTENT.
        activity.findViewById(R.id.menu_share).performClick();
        Intent chooser = startedActivity(Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Check out The Brew Yard, Lower Parel on Pitcher:"));
        assertTrue(text, text.endsWith("https://pitchers.app/place/p-mum-3"));
    }

    @Test
    public void menuHasFoodAndBarTabsAndImagesOpenFullScreen() {
        openPlace("p-mum-1", "Hops & Barley Taproom");
        tap(activity.getWindow().getDecorView(), "View menu");
        List<String> menu = visibleTexts(activity);
        assertTrue(menu.toString(), menu.containsAll(List.of("Menu", "Food menu", "Bar menu", "Recommended dishes")));
        // The three texts after the Bar menu label are joined with spaces, so a page counter laid
        // out as the separate texts "1", "/" and "2" reads as "1 / 2".
        assertEquals("1 / 2", String.join(" ", menu.subList(menu.indexOf("Bar menu") + 1, menu.indexOf("Bar menu") + 4)));

        // Clicking the first clickable view inside the image pager opens the full-screen slider,
        // whose title names the menu it came from.
        firstClickable(activity.findViewById(R.id.restaurant_image_view_pager)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Food menu", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // Two back presses leave the slider and then the menu, so recycler_view_dishes is looked
        // up on the place screen again.
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // a recommended dish on the place screen opens the same slider on the dishes
        firstClickable(activity.findViewById(R.id.recycler_view_dishes)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recommended dishes", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void moreOffersListsThePlacesDealsAndOpensOne() {
        openPlace("p-mum-3", "The Brew Yard");
        // More offers opens a dialog; the tapped Know more must close it before the deal detail
        // with the same title is shown on the activity.
        clickOn(activity, "More offers");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Flat 20% Off on Food"));
        tap(dialog.getWindow().getDecorView(), "Know more");
        assertFalse(dialog.isShowing());
        waitUntil("the deal detail", () -> visibleTexts(activity).contains("Flat 20% Off on Food"));
    }

    @Test
    public void unlockingAPitcherOfferNeedsTheVenueCode() {
        openPlace("p-mum-3", "The Brew Yard");
        // Tap to unlock and then Unlock offer lead to the screen holding edit_text_code, which is
        // kept for all three attempts below.
        tap(activity.getWindow().getDecorView(), "Tap to unlock");
        tap(activity.getWindow().getDecorView(), "Unlock offer");
        TextView code = activity.findViewById(R.id.edit_text_code);

        // With the field empty, the result is only an alert with the message and OK, and it is
        // dismissed so that latestDialogTexts sees the next dialog.
        clickOn(activity, "Unlock");
        assertEquals(List.of("Please enter the venue code", "OK"), latestDialogTexts());
        ShadowDialog.getLatestDialog().dismiss();

        // A wrong code brings the server's refusal and leaves the balance at 500 crowns.
        code.setText("0000");
        clickOn(activity, "Unlock");
        waitUntil("the refusal", () -> latestDialogTexts().contains("Wrong venue code. Please ask the staff for the code."));
        assertEquals(500, server.account("u-1001").getCrowns());
        ShadowDialog.getLatestDialog().dismiss();

        // The right code takes the balance from 500 to 550 and makes the server record offer
        // po-mum-1 as unlocked at p-mum-3; the expected dialog text keeps its two spaces before
        // "at".
        code.setText("5566");
        clickOn(activity, "Unlock");
        waitUntil("the unlocked dialog", () -> latestDialogTexts().contains("You won crowns!"));
        assertTrue(latestDialogTexts().toString(), latestDialogTexts().containsAll(List.of("50",
                "Free Pitcher on Your First Visit  at The Brew Yard, Lower Parel")));
        assertEquals(550, server.account("u-1001").getCrowns());
        assertEquals("p-mum-3", server.account("u-1001").getUnlockedOffers().get("po-mum-1"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the code screen closes itself
        // Back on the place screen the offer must read Unlocked, and its Tap to unlock must be
        // gone.
        activity.onBackPressed();
        waitUntil("the place screen", () -> !visibleTexts(activity).contains("Unlock offer"));
        assertTrue(visibleTexts(activity).contains("Unlocked"));
        assertFalse(visibleTexts(activity).contains("Tap to unlock"));
    }

    @Test
    public void bottomBarListsUberTimesAndTheVenuesPhone() {
        // A pickup point is needed for the Uber times; the no-location test below gets a toast
        // instead of this dialog.
        setLocation(19.06, 72.83);
        openPlace("p-mum-3", "The Brew Yard");
        activity.findViewById(R.id.img_uber).performClick();
        waitUntil("the Uber times", () -> latestDialogTexts().contains("UberGo: 6 min away"));
        // The full dialog is compared, so both the set of products and their order are checked.
        assertEquals(List.of("UberGo: 6 min away", "Premier: 8 min away", "UberXL: 11 min away"), latestDialogTexts());
        // Tapping Premier must open an Uber link for product uber-premier with the venue's
        // latitude 18.9986 as the drop-off.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Premier: 8 min away");
        Intent ride = startedActivity(Intent.ACTION_VIEW);
        assertTrue(ride.getDataString(), ride.getDataString().startsWith("https://m.uber.com/ul/?action=setPickup"));
        assertTrue(ride.getDataString(), ride.getDataString().contains("product_id=uber-premier&dropoff[latitude]=18.9986"));

        activity.findViewById(R.id.img_contacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The contacts dialog lists numbers by kind; tapping the landline must start a dial intent
        // for that number.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "landline: +912224901122");
        Intent dial = startedActivity(Intent.ACTION_DIAL);
        assertEquals("tel:+912224901122", dial.getDataString());
    }

    @Test
    public void mapShowsTheRouteFromTheUserAndHandsNavigationToGoogleMaps() {
        // At 10:30 the venue, open from 12:00 PM, is closed, so the map header must read Closed
        // with the hours.
        server.setTimeOfDay(LocalTime.of(10, 30));
        setLocation(19.06, 72.83);
        openPlace("p-mum-3", "The Brew Yard");
        activity.findViewById(R.id.img_directions).performClick();
        // The route is ready once its distance, 7.0 km, is shown.
        waitUntil("the route", () -> visibleTexts(activity).contains("7.0 km"));
        assertTrue(visibleTexts(activity).containsAll(List.of("The Brew Yard", "Closed : 12:00 PM - 1:00 AM",
                "Kamala Mills Compound, Senapati Bapat Marg, Lower Parel, Mumbai, India")));
        // The first polyline drawn on the proxy map must start at the set location 19.06, 72.83
        // and end at the venue 18.9986, 72.8258, each compared to within 1e-5.
        List<LatLng> route = polylines.get(0).getPoints();
        assertEquals(19.06, route.get(0).latitude, 1e-5);
        assertEquals(72.83, route.get(0).longitude, 1e-5);
        assertEquals(18.9986, route.get(route.size() - 1).latitude, 1e-5);
        assertEquals(72.8258, route.get(route.size() - 1).longitude, 1e-5);

        clickOn(activity, "Navigate with Google Maps");
        Intent navigate = startedActivity(Intent.ACTION_VIEW);
        // Navigation must go to the Google Maps app by package, with the venue's coordinates as
        // the target.
        assertEquals("google.navigation:q=18.9986,72.8258", navigate.getDataString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    @Test
    public void anEventAtThePlaceOpensItsDetail() {
        openPlace("p-mum-3", "The Brew Yard");
        tap(activity.getWindow().getDecorView(), "Stand-up Comedy Evening");
        // The event detail is recognised by the text 300 appearing on the activity.
        waitUntil("the event detail", () -> visibleTexts(activity).contains("300"));
    }

    // ---- rules and error paths

    @Test
    public void aPlaceWithoutPitcherOffersListsItsDealsInPlace() {
        // A place with no pitcher offers lists its deals on the place screen itself; Know more
        // then opens the deal detail, recognised by its About heading.
        openPlace("p-del-2", "Connaught Cellar");
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).containsAll(List.of("Offers at Connaught Cellar", "Cellar Lunch Specials")));
        tap(activity.getWindow().getDecorView(), "Know more");
        waitUntil("the deal detail", () -> visibleTexts(activity).contains("About"));
    }

    @Test
    public void aReferralOfferGoesToTheReferralEndpointAndIsRefusedToUnreferredMembers() {
        // Code 7310 is sent for Harbour Lights Bar's offer, and the server must refuse it and
        // record no unlocked offer for u-1001.
        openPlace("p-mum-2", "Harbour Lights Bar");
        tap(activity.getWindow().getDecorView(), "Tap to unlock");
        tap(activity.getWindow().getDecorView(), "Unlock offer");
        ((TextView) activity.findViewById(R.id.edit_text_code)).setText("7310");
        clickOn(activity, "Unlock");
        waitUntil("the refusal", () -> latestDialogTexts().contains("This offer is for members who joined with a referral code"));
        assertTrue(server.account("u-1001").getUnlockedOffers().isEmpty());
    }

    @Test
    public void withoutALocationTheUberTimesFailWithAToast() {
        // No location is set here, so the Uber request fails: the latest toast must read Network
        // error and no dialog may be showing.
        openPlace("p-mum-3", "The Brew Yard");
        activity.findViewById(R.id.img_uber).performClick();
        waitUntil("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), latestDialogTexts());
    }

    @Test
    public void offlineThePlaceScreenSendsNothingAndSaysSo() {
        openPlace("p-mum-3", "The Brew Yard");
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network the app's connectivity check fails, so the favourite and unlock
        // taps must only raise the offline dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.img_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String offline = "No network connection. Please check your internet and try again.";
        assertEquals(List.of(offline, "OK"), latestDialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        tap(activity.getWindow().getDecorView(), "Tap to unlock");
        assertEquals(List.of(offline, "OK"), latestDialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(visibleTexts(activity).contains("Unlock offer"));
        // Nothing was sent while offline, so the account's favourites stay empty.
        assertTrue(server.account("u-1001").getFavourites().isEmpty());

        // a place opened offline asks for nothing, says so and leaves on OK
        Navigator.INSTANCE.showPlaceDetails(activity, "p-mum-1", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(offline, "OK"), latestDialogTexts());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).contains("The Brew Yard\nLower Parel, Mumbai"));
    }

    // ---- helpers

    private void openPlace(String placeId, String name) {
        // signIn throws checked exceptions; wrapping them in AssertionError keeps the tests free
        // of throws clauses.
        try {
            signIn("asha@example.com", "secret123");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigator.INSTANCE.showPlaceDetails(activity, placeId, true);
        // The wait is for the name followed by a newline, as in the "name\narea" header, so the
        // name appearing on its own elsewhere does not end it.
        waitUntil(name, () -> visibleTexts(activity).toString().contains(name + "\n"));
    }

    /** The next activity started with this action (HomeActivity also asks for the location permission). */
    private Intent startedActivity(String action) {
        // Each call removes intents from the queue, including the ones it skips with other
        // actions, so a later call only sees intents started afterwards.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(next.getAction())) return next;
        }
        throw new AssertionError("nothing started with " + action);
    }

    /** The user's location, as the location screen stores a picked address. */
    private static void setLocation(double latitude, double longitude) {
        // Only latitude, longitude and locality are set; UserSession takes the location from this
        // address.
        Address address = new Address(Locale.US);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality("Mumbai");
        UserSession.INSTANCE.setLocationFromAddress(address);
    }

    /** A tap on the text lands on the view under it that takes clicks. */
    private static void tap(View root, String text) {
        // Climbs from the view holding the text to its nearest clickable ancestor and stops at the
        // root, then idles the looper so the work posted by the click runs before the caller
        // checks anything.
        View view = find(root, text);
        assertTrue("no \"" + text + "\" in " + texts(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parents before children: returns the view itself if it takes clicks, otherwise
     * the first clickable descendant, or null when there is none.
     */
    private static View firstClickable(View view) {
        if (view.isClickable()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Collects the non-empty texts of shown views in depth-first order; the loop condition also
     * checks isShown, so children of a hidden group are skipped.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Returns an empty list when no dialog has been shown or the latest one is dismissed, so tests
     * can assert that no dialog is up by comparing with List.of().
     */
    private static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? List.of() : texts(dialog.getWindow().getDecorView());
    }

    // ---- Google Maps: under Robolectric the Maps SDK never hands out a map, so the test hands one in where the SDK
    // would, recording the route lines drawn on it.

    private static final List<PolylineOptions> polylines = new ArrayList<>();

    /**
     * Answers each call on an SDK interface: Object's equals is identity, hashCode is 0 and
     * toString is the type name. addPolyline options are recorded, and interface-typed results get
     * another proxy so chained calls keep working. boolean, float and int results are zero, and
     * anything else is null.
     */
    private static Object mapSdk(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            if (method.getName().equals("addPolyline")) polylines.add((PolylineOptions) args[0]);
            Class<?> result = method.getReturnType();
            if (result.isInterface()) return mapSdk(result);
            if (result == boolean.class) return false;
            if (result == float.class) return 0f;
            if (result == int.class) return 0;
            return null;
        });
    }

    /**
     * Replaces MapView.getMapAsync: it clears the previous map's polylines, hands
     * CameraUpdateFactory.zza a proxy delegate, then calls onMapReady at once with a GoogleMap
     * built over a proxy, so the route polyline is recorded synchronously.
     */
    @Implements(MapView.class)
    public static class ShadowMapView extends ShadowViewGroup {
        @Implementation
        public void getMapAsync(OnMapReadyCallback callback) {
            polylines.clear();
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) mapSdk(ICameraUpdateFactoryDelegate.class));
            callback.onMapReady(new GoogleMap((IGoogleMapDelegate) mapSdk(IGoogleMapDelegate.class)));
        }
    }
}
