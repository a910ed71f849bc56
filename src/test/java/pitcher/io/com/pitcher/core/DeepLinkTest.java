/*
 * Checks which screen HomeActivity opens for a VIEW link, against the stub server with a signed-in
 * user. link() builds the intent. top() lets the main looper run and returns the fragment in the
 * main container, and tab() reads the selected bottom navigation item of the HomeFragment on top.
 * The first link comes with the activity's launch; later ones reach the running activity through
 * newIntent. A signed-out launch must start LoginActivity without the link's data.
 */
package pitcher.io.com.pitcher.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.HomeFragment;
import pitcher.io.com.pitcher.home.ui.explore.OfferDetailFragment;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.profile.about.ReferAndEarnFragment;
import pitcher.io.com.pitcher.util.UserSession;

/** Issue 4 job 2: a URI handed to HomeActivity opens its screen. */
public class DeepLinkTest extends AppTest {
    private static Intent link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Naming the class sends the intent straight to HomeActivity.
        intent.setClassName("pitcher.io.com.pitcher", HomeActivity.class.getName());
        return intent;
    }

    private static Fragment top(HomeActivity activity) {
        // Lets pending fragment transactions commit before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container);
    }

    private static int tab(HomeActivity activity) {
        // Throws ClassCastException unless a HomeFragment is on top.
        return ((HomeFragment) top(activity)).getBinding().navigation.getSelectedItemId();
    }

    @Test
    public void aDealLinkOpensTheDeal() throws Exception {
        signIn("asha@example.com", "secret123");
        // The deal's text comes from the stub server on io threads, so the test waits for it to
        // appear.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, link("https://pitchers.io/deals/d-mum-1")).setup().get();
        waitUntil("the deal", () -> visibleTexts(activity).contains("Happy Hours: 1+1 on Pints"));
    }

    @Test
    public void eachKindOfLinkOpensItsScreenOthersTheDashboardAndLoggedOutOpensLogin() throws Exception {
        signIn("asha@example.com", "secret123");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, link("https://pitchers.io/places/p-mum-2")).setup();
        HomeActivity activity = controller.get();
        assertEquals(PlaceDetailsFragment.class, top(activity).getClass());
        // Delivered to the same running activity, as a link opened while it is in use.
        controller.newIntent(link("https://pitchers.io/events/e-mum-1"));
        assertEquals(EventDetailFragment.class, top(activity).getClass());
        controller.newIntent(link("https://pitchers.io/offers/po-mum-1"));
        assertEquals(OfferDetailFragment.class, top(activity).getClass());
        controller.newIntent(link("https://pitchers.io/refer"));
        assertEquals(ReferAndEarnFragment.class, top(activity).getClass());
        controller.newIntent(link("https://pitchers.io/pplus"));
        assertEquals(R.id.nav_plus, tab(activity));
        controller.newIntent(link("https://pitchers.io/profile"));
        assertEquals(R.id.nav_profile, tab(activity));
        controller.newIntent(link("https://pitchers.io/deals"));
        assertEquals(R.id.nav_explore, tab(activity));
        // The deals and events list links both select the explore tab and are told apart by
        // exploreType, 1 and 2.
        assertEquals(1, ((HomeFragment) top(activity)).exploreType);
        controller.newIntent(link("https://pitchers.io/events"));
        assertEquals(2, ((HomeFragment) top(activity)).exploreType);
        // An unknown path, and a bare word with no scheme, both fall back to the for-you tab.
        controller.newIntent(link("https://pitchers.io/unknown/1"));
        assertEquals(R.id.nav_for_you, tab(activity));
        controller.newIntent(link("pitchers"));
        assertEquals(R.id.nav_for_you, tab(activity));

        // Signs out before a fresh launch with a deal link.
        UserSession.INSTANCE.setUserDetails(null);
        HomeActivity loggedOut = Robolectric.buildActivity(HomeActivity.class, link("https://pitchers.io/deals/d-mum-1")).setup().get();
        Intent next = shadowOf(loggedOut).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen gets no URI, so the deal link is not carried over.
        assertEquals(null, next.getData());
    }
}
