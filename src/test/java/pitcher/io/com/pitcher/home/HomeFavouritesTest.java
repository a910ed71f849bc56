/*
 * Exercises favourite places from the home screens: the list opened from the For You icon, the
 * heart toggles in the For You, trending, newly opened and Explore lists, and what happens
 * offline. Favourites are seeded through post as the signed-in user and read back with
 * server.account, so the assertions compare what the screens show with the set stored for account
 * u-1001. Rows are found by their visible text and then narrowed by child id, and the remove and
 * network dialogs are answered through confirmDialog.
 */
package pitcher.io.com.pitcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.FavouriteListFragment;
import pitcher.io.com.pitcher.home.ui.explore.ForYouFragment;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;

public class HomeFavouritesTest extends HomeAppTest {

    /**
     * The favourites icon shows no text, so it is reached through the ForYouFragment binding; tap
     * climbs to its click handler and idles the looper, and the list must then be the top
     * fragment.
     */
    private Fragment openFavourites(HomeActivity activity) {
        tap(((ForYouFragment) tabScreen(activity)).binding.imageView);
        Fragment favourites = top(activity);
        assertTrue(favourites instanceof FavouriteListFragment);
        return favourites;
    }

    @Test
    public void favouritesListOpensNavigatesAndRemovesAfterConfirming() throws Exception {
        // signIn runs before openHome, which signs in again, because post needs the session's
        // access token to seed two favourites before the screen loads them.
        signIn("asha@example.com", "secret123");
        post("api/v5/venues/favourite", "placeid=p-mum-3");
        post("api/v5/venues/favourite", "placeid=p-mum-1");
        HomeActivity activity = openHome();
        Fragment favourites = openFavourites(activity);
        waitUntil("the favourites", () -> texts(favourites).containsAll(Arrays.asList("Hops & Barley Taproom", "The Brew Yard")));

        tap(favourites, "The Brew Yard");
        assertTrue(top(activity) instanceof PlaceDetailsFragment);
        // The place id reaches the details screen as the intent_extra_place_id argument, so this
        // row maps to p-mum-3, one of the two ids seeded above.
        assertEquals("p-mum-3", top(activity).requireArguments().getString("intent_extra_place_id"));
        activity.onBackPressed();
        // The list is drawn again after returning, so the wait makes sure its rows exist before
        // row looks them up.
        waitUntil("the favourites again", () -> texts(favourites).contains("The Brew Yard"));

        // Navigate starts an outside activity whose URI carries the venue's coordinates;
        // Robolectric records the intent instead of starting it.
        row(favourites, "The Brew Yard").findViewById(R.id.txt_navigate).performClick();
        Intent navigate = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=18.9986,72.8258", navigate.getData().toString());

        // Remove asks first; only after the positive button does the row go and the server set
        // shrink from two ids to p-mum-3 alone.
        tap(row(favourites, "Hops & Barley Taproom").findViewById(R.id.txt_remove));
        assertEquals("Remove this place from your favourites?", confirmDialog());
        waitUntil("the row to go", () -> !texts(favourites).contains("Hops & Barley Taproom"));
        assertEquals(Collections.singleton("p-mum-3"), server.account("u-1001").getFavourites());

        tap(row(favourites, "The Brew Yard").findViewById(R.id.txt_remove));
        confirmDialog();
        // Removing the last favourite swaps the list for the empty-list message and leaves the
        // server set empty.
        waitUntil("the empty message", () -> texts(favourites).contains(activity.getString(R.string.string_empty_favourite_list)));
        assertTrue(server.account("u-1001").getFavourites().isEmpty());
    }

    @Test
    public void heartsInTheListsMarkAndUnmarkFavourites() throws Exception {
        signIn("asha@example.com", "secret123");
        // Unlocking an offer at p-mum-3 puts The Brew Yard into the availed row on For You, whose
        // heart is clicked next.
        post("api/v5/pitchers-plus/unlock-offer", "offerid=po-mum-1&venueid=p-mum-3&verify_code=5566");
        HomeActivity activity = openHome();
        // the availed places row on For You (it comes before the hand-picked places)
        clickableImage(row(tabScreen(activity), "The Brew Yard")).performClick();
        // clickableImage finds the row's heart as its first clickable ImageView; the wait ends
        // once the server holds p-mum-3.
        waitUntil("the favourite", () -> server.account("u-1001").getFavourites().contains("p-mum-3"));

        tap(tabScreen(activity), "Trending places");
        Fragment trending = top(activity);
        waitUntil("trending places", () -> texts(trending).contains("Harbour Lights Bar"));
        // The trending heart is a toggle: the first click adds p-mum-2 and selects the view, and
        // the second removes it again.
        row(trending, "Harbour Lights Bar").findViewById(R.id.checkbox_fav).performClick();
        waitUntil("the favourite", () -> server.account("u-1001").getFavourites().contains("p-mum-2"));
        assertTrue(row(trending, "Harbour Lights Bar").findViewById(R.id.checkbox_fav).isSelected());
        row(trending, "Harbour Lights Bar").findViewById(R.id.checkbox_fav).performClick();
        waitUntil("the favourite to go", () -> !server.account("u-1001").getFavourites().contains("p-mum-2"));
        back(activity);

        tap(tabScreen(activity), "Newly opened");
        Fragment newly = top(activity);
        waitUntil("newly opened places", () -> texts(newly).contains("Andheri Social Deck"));
        // The newly opened rows use a different id for the heart, checkbox_favorite.
        row(newly, "Andheri Social Deck").findViewById(R.id.checkbox_favorite).performClick();
        waitUntil("the favourite", () -> server.account("u-1001").getFavourites().contains("p-mum-4"));
        back(activity);

        // the list the For You icon opens shows what the hearts marked
        Fragment favourites = openFavourites(activity);
        // The expected set is The Brew Yard from the availed row and Andheri Social Deck from
        // newly opened; Harbour Lights Bar was unmarked, so it must be missing.
        waitUntil("the favourites", () -> texts(favourites).containsAll(Arrays.asList("Andheri Social Deck", "The Brew Yard")));
        assertFalse(texts(favourites).contains("Harbour Lights Bar"));
    }

    @Test
    public void aHeartInExploresTrendingTrayAlsoMarksThatPlacesFeaturedPage() throws Exception {
        signIn("asha@example.com", "secret123");
        HomeActivity activity = openHome();
        tab(activity, R.id.nav_explore);
        Fragment explore = tabScreen(activity);
        waitUntil("the explore places", () -> texts(explore).contains("Trending places"));
        // to the last featured page and back: the pager keeps every page, in order
        ViewPager pager = explore.requireView().findViewById(R.id.places_viewpager);
        // setCurrentItem with false jumps without animation, and the idle after each jump lets the
        // pager lay out the pages it creates.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tray = explore.requireView().findViewById(R.id.trending_recycler_view);
        // Only the tray row showing Hops & Barley Taproom gets its heart tapped; find returning
        // null marks the rows without that text.
        for (int i = 0; i < tray.getChildCount(); i++) {
            if (find(tray.getChildAt(i), "Hops & Barley Taproom") != null) tap(clickableImage(tray.getChildAt(i)));
        }
        waitUntil("the favourite", () -> server.account("u-1001").getFavourites().contains("p-mum-1"));
        // Each page's logo must be selected exactly when the page shows Hops & Barley Taproom, and
        // exactly one page may match, so the tray heart marks its featured page and no other.
        int hopsPages = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            boolean hops = find(page, "Hops & Barley Taproom") != null;
            assertEquals(hops, page.findViewById(R.id.logo_image).isSelected());
            if (hops) hopsPages++;
        }
        assertEquals(1, hopsPages);
    }

    @Test
    public void offlineAHeartOrABannerOnlySaysTheNetworkIsUnavailable() throws Exception {
        HomeActivity activity = openHome();
        tap(tabScreen(activity), "Trending places");
        Fragment trending = top(activity);
        waitUntil("trending places", () -> texts(trending).contains("Harbour Lights Bar"));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device look offline, while the lists already
        // loaded stay on screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Offline, the heart only raises the network_unavailable dialog and stays unselected.
        tap(row(trending, "Harbour Lights Bar").findViewById(R.id.checkbox_fav));
        assertEquals(activity.getString(R.string.network_unavailable), confirmDialog());
        assertFalse(row(trending, "Harbour Lights Bar").findViewById(R.id.checkbox_fav).isSelected());
        back(activity);

        // Offline, the first Check out banner on For You also only shows the dialog: HomeFragment
        // stays on top and the server set stays empty.
        tap(withText(tabScreen(activity).requireView(), "Check out").get(0));
        assertEquals(activity.getString(R.string.network_unavailable), confirmDialog());
        assertTrue(top(activity) instanceof pitcher.io.com.pitcher.home.ui.explore.HomeFragment);
        assertTrue(server.account("u-1001").getFavourites().isEmpty());
    }

    /**
     * Depth-first search that returns the first ImageView with a click listener under view, or
     * null if there is none; images without listeners are passed over.
     */
    private static View clickableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
