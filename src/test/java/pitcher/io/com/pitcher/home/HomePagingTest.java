/*
 * Drives the home screen's paged lists in Robolectric against the stub server. Each test signs in,
 * sets Hyderabad as the location, reaches one list through tabs and taps, and scrolls it with
 * pageToTheEnd until the name on the last page appears. pageToTheEnd scrolls through swipeUp,
 * whose 4000-pixel scroll and main-looper idle let the list ask for its next page. It then checks
 * that no loading row is left and that the last name shows once. failThenRetry stops and restarts
 * the shared server field between pages, so it must run before paging on, and it leaves server
 * pointing at the new instance on the same port.
 */
package pitcher.io.com.pitcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.DefaultLocation;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.ForYouFragment;
import pitcher.io.com.pitcher.util.UserSession;
import stubserver.StubServer;

/**
 * Lists paged ten at a time, to the last page, in Hyderabad: the seed's 11 places there (all trending
 * and newly opened, in order of distance from the city centre) and their 11 deals make two pages. A phone-sized screen, so the lists scroll.
 */
@Config(qualifiers = "w411dp-h700dp")
public class HomePagingTest extends HomeAppTest {

    /**
     * The For You screen's first RecyclerView in view order is taken as the hand-picked list.
     */
    @Test
    public void forYouPagesHandPickedPlacesToTheLastPage() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        Fragment forYou = tabScreen(activity);
        waitUntil("the first page", () -> texts(forYou).contains("Banjara Hills Taphouse"));
        pageToTheEnd(firstList(forYou.requireView()), forYou);
    }

    @Test
    public void explorePagesPlacesToTheLastPage() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        tab(activity, R.id.nav_explore);
        // Read after the tab switch, so this is the explore screen and not For You.
        Fragment explore = tabScreen(activity);
        waitUntil("the first page", () -> texts(explore).contains("Banjara Hills Taphouse"));
        pageToTheEnd(explore.requireView().findViewById(R.id.recycler_view_explore_places), explore);
    }

    @Test
    public void trendingPlacesPageToTheLastPage() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        // Taps the section heading on the For You screen, then takes the screen opened on top of
        // it.
        tap(tabScreen(activity), "Trending places");
        Fragment trending = top(activity);
        waitUntil("the first page", () -> texts(trending).contains("Banjara Hills Taphouse"));
        // A place's price must render as a rupee amount, never as the literal text null from a
        // missing value.
        assertTrue(texts(trending).toString(), texts(trending).contains("₹150") && !texts(trending).contains("₹null"));
        pageToTheEnd(trending.requireView().findViewById(R.id.trending_recycler_view), trending);
    }

    @Test
    public void latestDealsAndNewlyOpenedPageToTheLastPage() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        tap(tabScreen(activity), "Latest deals");
        Fragment deals = top(activity);
        waitUntil("the first page", () -> texts(deals).contains("Banjara Hills Pint Hour"));
        // Deals have their own tenth and last names, so the place-list defaults of pageToTheEnd
        // are replaced here.
        pageToTheEnd(deals.requireView().findViewById(R.id.trending_recycler_view), deals, "Charminar Pint Hour", "Golconda Pint Hour");
        activity.onBackPressed();
        back(activity);

        tap(tabScreen(activity), "Newly opened");
        Fragment newly = top(activity);
        waitUntil("the first page", () -> texts(newly).contains("Banjara Hills Taphouse"));
        assertTrue(texts(newly).toString(), texts(newly).contains("₹150") && !texts(newly).contains("₹null"));
        pageToTheEnd(newly.requireView().findViewById(R.id.trending_recycler_view), newly);
    }

    @Test
    public void favouritesLoadMoreShowsTheWholeList() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        // Marks the 11 places p-hyd-1 to p-hyd-11 as favourites through the API, enough for two
        // pages of ten.
        for (int i = 1; i <= 11; i++) post("api/v5/venues/favourite", "placeid=p-hyd-" + i);
        // The For You screen's image view opens the favourites list.
        tap(((ForYouFragment) tabScreen(activity)).binding.imageView);
        Fragment favourites = top(activity);
        waitUntil("the first page", () -> texts(favourites).contains("Golconda Tavern"));
        // The favourites run opposite to the other lists: the first page shows the farthest place,
        // and the last row is the nearest.
        pageToTheEnd(favourites.requireView().findViewById(R.id.favourites_list_recycler_view), favourites, "Jubilee Hills Social", "Banjara Hills Taphouse");
    }

    @Test
    public void aPageThatFailsShowsTheErrorAndRetryPagesAgainFromTheFirstPage() throws Exception {
        HomeActivity activity = openHomeInHyderabad();
        Fragment forYou = tabScreen(activity);
        waitUntil("the first page", () -> texts(forYou).contains("Banjara Hills Taphouse"));
        RecyclerView list = firstList(forYou.requireView());
        // Fails page 2 and retries, then pages the reloaded list to the end to show that paging
        // still works after the error.
        failThenRetry(list, forYou);
        pageToTheEnd(list, forYou);

        tab(activity, R.id.nav_explore);
        Fragment explore = tabScreen(activity);
        waitUntil("the explore places", () -> texts(explore).contains("Banjara Hills Taphouse"));
        RecyclerView places = explore.requireView().findViewById(R.id.recycler_view_explore_places);
        failThenRetry(places, explore);
        pageToTheEnd(places, explore);
    }

    /** The server goes away while page 2 loads, comes back, and the user taps Retry on the error. */
    private void failThenRetry(RecyclerView list, Fragment screen) throws Exception {
        // Stopped before the scroll, so the request for page 2 finds no server.
        server.stop();
        String serverDown = screen.getString(R.string.server_down_error_heading);
        // Keeps scrolling, idling 700 ms on each evaluation of the condition, until the
        // server-down heading shows.
        waitUntil("the error", () -> swipeUp(list, 700) && texts(screen).contains(serverDown));
        // A new instance on the same port, so the app's base URL reaches it again.
        server = StubServer.start(server.port());
        // Signs in again against the new instance before Retry is tapped.
        signIn("asha@example.com", "secret123");
        tap(screen, "Retry");
        // The error must be gone and the first page back, because Retry reloads from page 1.
        waitUntil("page 1 again", () -> !texts(screen).contains(serverDown) && texts(screen).contains("Banjara Hills Taphouse"));
    }

    private HomeActivity openHomeInHyderabad() throws Exception {
        signIn("asha@example.com", "secret123");
        // Fixes the location at Hyderabad's centre coordinates so the lists hold the city's seeded
        // places.
        UserSession.INSTANCE.setLocationFromDefault(new DefaultLocation(17.385, 78.4867, "Hyderabad"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The greeting with the account's name shows once the For You feed has loaded.
        waitUntil("the For You feed", () -> visibleTexts(activity).contains("Hi Asha Rao"));
        return activity;
    }

    private static void pageToTheEnd(RecyclerView list, Fragment screen) {
        // The defaults are the tenth and last names of the place lists.
        pageToTheEnd(list, screen, "Charminar Cellar", "Golconda Tavern");
    }

    /**
     * Swipes up until the 11th row (page 2) shows, once; then a swipe at the end loads nothing more
     * (no loading row) and the list keeps each row once.
     */
    private static void pageToTheEnd(RecyclerView list, Fragment screen, String tenth, String last) {
        // swipeUp always returns true, so each evaluation scrolls and idles before it looks for
        // the last name.
        waitUntil("the last page", () -> swipeUp(list, 700) && texts(screen).contains(last));
        // One more short swipe at the end gives the list a chance to ask for a third page.
        swipeUp(list, 100);
        // With 11 rows and pages of ten, page 2 is the last, so no loading row may show.
        assertFalse("a page after the last is loading", loading(list));
        // Exactly one copy of the last name is allowed: a page appended twice would show it twice.
        assertEquals(1, Collections.frequency(texts(screen), last));
        // The tenth row, from page 1, must still be there after page 2 is appended.
        assertTrue(texts(screen).toString(), texts(screen).contains(tenth));
    }

    private static boolean swipeUp(RecyclerView list, long millis) {
        // 4000 pixels is far more than the screen's height, so each call reaches the current end
        // of the list.
        list.scrollBy(0, 4000);
        // Advances the paused main looper by the given time so posted work, such as the next
        // page's result, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // Returns true only so the call can lead a waitUntil condition joined with &&.
        return true;
    }

    /** Whether the list shows its loading row. */
    private static boolean loading(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are checked; a row with a shown progressbar is the loading
            // row.
            View bar = list.getChildAt(i).findViewById(R.id.progressbar);
            if (bar != null && bar.isShown()) return true;
        }
        return false;
    }

    private static RecyclerView firstList(View view) {
        // Depth-first search that returns the first RecyclerView in view order, or null if there
        // is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
