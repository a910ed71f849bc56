/*
 * Covers the For You tab and the home activity around it: switching bottom tabs and the exit
 * prompt, the feed's offers, cards, crowns, availed and hand-picked places, the first-run location
 * flow, and the offer banners. The location test starts HomeActivity with no stored city. It
 * answers the fragment's permission request by calling onRequestPermissionsResult directly, taking
 * the denied branch twice and then the granted one. The granted branch needs the permission, a
 * geocoder answer and an enabled network provider in place before the location fix is simulated.
 */
package pitcher.io.com.pitcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadow.api.Shadow;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity;
import pitcher.io.com.pitcher.home.ui.explore.ForYouFragment;
import pitcher.io.com.pitcher.home.ui.explore.OfferDetailFragment;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.util.UserSession;

public class HomeForYouTest extends HomeAppTest {

    @Test
    public void bottomTabsSwitchScreensAndBackOnHomeAsksBeforeLeaving() throws Exception {
        HomeActivity activity = openHome();
        tab(activity, R.id.nav_explore);
        waitUntil("the Explore tab", () -> texts(tabScreen(activity)).containsAll(Arrays.asList("Places", "Deals", "Events")));
        tab(activity, R.id.nav_plus);
        waitUntil("the Pitchers Plus tab", () -> texts(tabScreen(activity)).contains("Pitchers Plus"));
        tab(activity, R.id.nav_profile);
        waitUntil("the Profile tab", () -> texts(tabScreen(activity)).contains("Log out"));
        // Coming back to Explore waits for text from its places page, not its tab titles, to show
        // the tab's content is drawn again.
        tab(activity, R.id.nav_explore);
        waitUntil("the Explore tab again", () -> texts(tabScreen(activity)).contains("Check out this place"));
        tab(activity, R.id.nav_for_you);
        waitUntil("the For You tab", () -> texts(tabScreen(activity)).contains("Hi Asha Rao"));

        // Back on the For You tab asks before leaving; confirming finishes the activity.
        back(activity);
        assertEquals("Do you want to exit the app?", confirmDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forYouShowsOffersCardsCrownsAvailedAndHandPickedPlaces() throws Exception {
        signIn("asha@example.com", "secret123");
        // Unlocking this offer gives the feed an availed row containing The Brew Yard.
        post("api/v5/pitchers-plus/unlock-offer", "offerid=po-mum-1&venueid=p-mum-3&verify_code=5566");
        HomeActivity activity = openHome();
        List<String> feed = texts(tabScreen(activity));
        // feed.toString() is the failure message, so a miss prints every text on screen.
        assertTrue(feed.toString(), feed.containsAll(Arrays.asList("Mumbai", "Free Pitcher on Your First Visit", "Refer and Drink",
                "Trending places", "Latest deals", "Newly opened", "Availed offers", "550 crowns",
                "Hops & Barley Taproom", "Harbour Lights Bar", "The Brew Yard", "Andheri Social Deck")));
        // the availed row comes before the hand-picked places
        assertEquals("The Brew Yard", feed.get(feed.indexOf("Availed offers") + 1));

        // A hand-picked place row opens PlaceDetailsFragment with p-mum-4 as its place id.
        tap(tabScreen(activity), "Andheri Social Deck");
        assertTrue(top(activity) instanceof PlaceDetailsFragment);
        assertEquals("p-mum-4", top(activity).requireArguments().getString("intent_extra_place_id"));
    }

    @Test
    public void firstRunWithoutACityAsksForTheLocation() throws Exception {
        signIn("asha@example.com", "secret123");
        // The activity is built directly instead of through openHome, so the session has no city
        // and the For You fragment asks for fine location at startup.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment forYou = tabScreen(activity);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // denied: the last location the user had (from the login), else the location screen
        answerPermission(forYou, PackageManager.PERMISSION_DENIED);
        // When permission is denied, the recent location saved at sign-in supplies Mumbai as the
        // preferred city.
        waitUntil("the Mumbai feed", () -> texts(forYou).contains("Hops & Barley Taproom"));
        assertEquals("Mumbai", UserSession.INSTANCE.getPreferredCity());
        // With the recent location cleared there is nothing to fall back on, so a second denial
        // must start LocationActivity.
        UserSession.INSTANCE.getUserDetails().setRecentLocation(null);
        answerPermission(forYou, PackageManager.PERMISSION_DENIED);
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The permission request is itself recorded as a for-result intent with no component, so
        // it is skipped to reach the LocationActivity intent.
        if (choose.getComponent() == null) choose = shadowOf(activity).getNextStartedActivityForResult().intent; // the permission request
        assertEquals(LocationActivity.class.getName(), choose.getComponent().getClassName());

        // granted: the city comes from the device's location
        Application app = RuntimeEnvironment.getApplication();
        // Granting on the shadow application makes permission checks pass, not just the result
        // callback.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.getDefault());
        address.setLatitude(12.9719);
        address.setLongitude(77.6412);
        address.setLocality("Bengaluru");
        address.setSubLocality("Indiranagar");
        // the platform's geocoder answers for the fragment's own Geocoder
        java.lang.reflect.Field geocoder = ForYouFragment.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        ((ShadowGeocoder) Shadow.extract(geocoder.get(forYou))).setFromLocation(Collections.singletonList(address));
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // The network provider is turned on before the granted result, and simulateLocation then
        // sends the fix through that provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        answerPermission(forYou, PackageManager.PERMISSION_GRANTED);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.9719);
        here.setLongitude(77.6412);
        shadowOf(locationManager).simulateLocation(here);
        // Indiranagar, the address's sub-locality, is shown on the feed while Bengaluru, its
        // locality, becomes the preferred city.
        waitUntil("the Bengaluru feed", () -> texts(forYou).containsAll(Arrays.asList("Indiranagar", "Indiranagar Ale House")));
        assertEquals("Bengaluru", UserSession.INSTANCE.getPreferredCity());
        waitUntil("the server to know the location", () -> server.account("u-1001").getRecentLocation() != null);
        // The server keeps latitude, longitude and city, so the array prints the fix's two
        // coordinates followed by the address's locality.
        assertEquals("[12.9719, 77.6412, Bengaluru]", Arrays.toString(server.account("u-1001").getRecentLocation()));
    }

    @Test
    public void aBannerOpensItsOfferAndTheOfferItsOutlets() throws Exception {
        HomeActivity activity = openHome();
        // withText returns views in drawing order; the assertions below show that index 0 opens
        // the free-pitcher offer and index 1 the referral offer.
        List<android.view.View> checkOut = withText(tabScreen(activity).requireView(), "Check out");
        tap(checkOut.get(0));
        Fragment offer = top(activity);
        assertTrue(offer instanceof OfferDetailFragment);
        waitUntil("the offer's outlets", () -> texts(offer).containsAll(Arrays.asList("Hops & Barley Taproom", "The Brew Yard")));
        assertTrue(texts(offer).toString(), texts(offer).contains("Free Pitcher on Your First Visit"));
        tap(offer, "The Brew Yard");
        assertEquals("p-mum-3", top(activity).requireArguments().getString("intent_extra_place_id"));
        // onBackPressed leaves the place details and back leaves the offer and idles, so For You
        // is on top again and the saved checkOut views can be tapped.
        activity.onBackPressed();
        back(activity);

        // the referral offer comes from its own endpoint
        tap(checkOut.get(1));
        Fragment referral = top(activity);
        waitUntil("the referral offer", () -> texts(referral).contains("Harbour Lights Bar"));
        assertTrue(texts(referral).toString(), texts(referral).contains("Refer and Drink"));
    }

    /** The platform's permission dialog answers the fragment's request (code 1). */
    private static void answerPermission(Fragment fragment, int result) {
        // Request code 1 and one-entry arrays stand for a single fine-location request; calling
        // the fragment directly skips the activity and runs the fragment's own result branch.
        fragment.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {result});
    }
}
