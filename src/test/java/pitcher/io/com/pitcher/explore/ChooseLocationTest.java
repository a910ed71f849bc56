/*
 * Opens LocationActivity after a splash start that loads the config, then picks a city three ways.
 * A popular-city tap, or a detected location with a city, sets the session's preferred city and
 * closes the screen with RESULT_OK. A denied permission or a fix whose address has no city keeps
 * the screen open. Detection is driven by priming the private Geocoder's shadow, enabling the
 * network provider and pushing a fix by hand. Typing into the search field is expected to fill the
 * autocomplete adapter.
 */
package pitcher.io.com.pitcher.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.AutoCompleteTextView;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.util.UserSession;

/** Choose location: popular cities from the config, detect location, Places autocomplete. */
public class ChooseLocationTest extends AppTest {

    @Test
    public void popularCitiesFromTheConfigSetTheCity() throws Exception {
        LocationActivity screen = openAfterStart();
        waitUntil("the popular cities", () -> visibleTexts(screen).containsAll(java.util.Arrays.asList("Mumbai", "Bengaluru", "Delhi")));
        // The shared click helper climbs to the clickable row around the city's text.
        ExploreDetailsTest.click(screen.getWindow().getDecorView(), "Bengaluru");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Bengaluru", UserSession.INSTANCE.getPreferredCity());
    }

    @Test
    public void detectLocationAsksPermissionThenTakesTheCityOfTheFix() throws Exception {
        LocationActivity screen = openAfterStart();
        // The shadow geocoder is primed with a Pune address; it is reached through reflection on
        // the screen's private field.
        shadowOf(geocoder(screen)).setFromLocation(Collections.singletonList(address("Pune", 18.52, 73.85)));
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled, so the screen can take fixes from it.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        clickOn(screen, "Detect my location");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test grants the permission and then delivers the result itself with request code 1
        // and grant result 0, PackageManager.PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // simulateLocation hands the fix to the listeners registered on the manager.
        shadowOf(manager).simulateLocation(fix);
        waitUntil("the screen closing", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Pune", UserSession.INSTANCE.getPreferredCity());
    }

    @Test
    public void aDeniedPermissionOrAFixWithoutACityKeepsTheScreenOpen() throws Exception {
        LocationActivity screen = openAfterStart();
        clickOn(screen, "Detect my location");
        // -1 is PackageManager.PERMISSION_DENIED; after a denial, the progress bar is expected to
        // be gone.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {-1});
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        // An address with a null locality stands for a fix that resolves to no city.
        shadowOf(geocoder(screen)).setFromLocation(Collections.singletonList(address(null, 18.52, 73.85)));
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        clickOn(screen, "Detect my location");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        // The fix keeps its default coordinates; the shadow geocoder answers with the address
        // primed above whatever the coordinates.
        shadowOf(manager).simulateLocation(fix);
        waitUntil("the error toast", () -> screen.getString(R.string.string_location_serach_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, the screen must still be open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void placesAutocompleteSuggestsPlacesForWhatIsTyped() throws Exception {
        LocationActivity screen = openAfterStart();
        AutoCompleteTextView field = screen.findViewById(R.id.search_src_text);
        field.setText("Band");
        // Suggestions arrive asynchronously, so the test polls the adapter count before reading
        // the first item.
        waitUntil("the suggestions", () -> field.getAdapter().getCount() > 0);
        assertEquals("Bandra West, Mumbai, Maharashtra, India", field.getAdapter().getItem(0));
    }

    /** The app's start (here a first launch, which ends on the tour) loads the config the popular cities come from. */
    private LocationActivity openAfterStart() throws Exception {
        signIn("asha@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The tour's first page text is the sign that the start finished, which includes loading
        // the config.
        waitUntil("the config", () -> visibleTexts(splash).contains(splash.getString(R.string.page_one)));
        return Robolectric.buildActivity(LocationActivity.class).setup().get();
    }

    /**
     * Builds an Address with the default locale; a null city leaves the locality unset.
     */
    private static Address address(String city, double lat, double lng) {
        Address a = new Address(Locale.getDefault());
        a.setLocality(city);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    private static Geocoder geocoder(LocationActivity screen) throws Exception {
        // getDeclaredField reads the private field by name, so renaming it in LocationActivity
        // breaks this lookup.
        Field f = LocationActivity.class.getDeclaredField("geocoder");
        f.setAccessible(true);
        return (Geocoder) f.get(screen);
    }
}
