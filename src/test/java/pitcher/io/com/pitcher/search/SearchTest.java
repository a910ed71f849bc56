/*
 * Drives the search screen inside a Robolectric-built HomeActivity against the stub server.
 * openSearch signs in, pushes a SearchFragment through Navigator and waits until it is on top.
 * Each test then types into the shown EditText, polls the texts under the fragment's view, taps a
 * result and checks the arguments handed to the details screen that opens. Finally it reads
 * account u-1001 on the stub server to check which opened results were stored in the search
 * history.
 */
package pitcher.io.com.pitcher.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pitcher.io.com.pitcher.explore.ExploreDetailsTest.click;
import static pitcher.io.com.pitcher.explore.ExploreDetailsTest.texts;
import static pitcher.io.com.pitcher.explore.ExploreDetailsTest.waitForTop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.app.Navigator;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.search.ui.fragment.SearchFragment;
import pitcher.io.com.pitcher.search.ui.fragment.SearchNavigation;

/** The search screen as the Explore tab's search icon opens it. */
public class SearchTest extends AppTest {

    @Test
    public void opensOnHistoryAndTagsShowsResultsWhileTypingAndRecordsTheOpenedResult() throws Exception {
        HomeActivity home = openSearch();
        // Takes whatever fragment sits in the main container, which openSearch has just waited to
        // be the SearchFragment, and keeps its root view for every later lookup.
        View view = home.getSupportFragmentManager().findFragmentById(pitcher.io.com.pitcher.R.id.lyt_main_fragment_container).requireView();
        // The empty query lists tags; waiting for them ensures the screen has loaded before a
        // query is typed.
        waitUntil("the tags", () -> texts(view).containsAll(Arrays.asList("Craft Beer", "Live Music", "Comedy")));

        type(view, "brew");
        // Results appear under Places, Deals and Events headings, so the headings are checked
        // along with one item from each group.
        waitUntil("the results", () -> texts(view).containsAll(Arrays.asList("Places", "The Brew Yard", "Deals", "Flat 20% Off on Food",
                "Events", "Stand-up Comedy Evening")));
        // A place that does not match "brew" must be absent, which shows the list is filtered by
        // the query.
        assertFalse(texts(view).contains("Hops & Barley Taproom"));

        click(view, "The Brew Yard");
        assertEquals("p-mum-3", waitForTop(home, PlaceDetailsFragment.class).requireArguments().getString("intent_extra_place_id"));
        // Polled with waitUntil rather than asserted once, because the stored history is read from
        // the server after the screen has already changed.
        waitUntil("the history", () -> server.account("u-1001").getSearchHistory().contains("p-mum-3"));
    }

    @Test
    public void aTagNarrowsTheSearchDealsAndEventsOpenTheirScreensAndNothingFoundSaysSo() throws Exception {
        HomeActivity home = openSearch();
        // The fragment's view is found here by type through waitForTop rather than by container
        // id.
        View view = waitForTop(home, SearchFragment.class).requireView();
        waitUntil("the tags", () -> texts(view).contains("Live Music"));

        click(view, "Live Music");
        // Tapping a tag brings up another SearchFragment narrowed to that tag, so its view is
        // looked up afresh while view still points at the first one.
        View tagged = waitForTop(home, SearchFragment.class).requireView();
        waitUntil("the tag's results", () -> texts(tagged).containsAll(Arrays.asList("Harbour Lights Bar", "Live Rock Night")));
        // The message lists every text on screen if a place outside the tag shows up.
        assertFalse(texts(tagged).toString(), texts(tagged).contains("The Brew Yard"));
        click(tagged, "Live Rock Night");
        // Event ids travel under the same intent_extra_place_id key that place results use.
        assertEquals("e-mum-1", waitForTop(home, EventDetailFragment.class).requireArguments().getString("intent_extra_place_id"));
        // The first back press leaves the event screen and the second leaves the tagged search, so
        // the original SearchFragment, whose view is reused below, is on top again.
        home.onBackPressed();
        home.onBackPressed();

        type(view, "pints");
        waitUntil("the deal", () -> texts(view).contains("Happy Hours: 1+1 on Pints"));
        click(view, "Happy Hours: 1+1 on Pints");
        // Deal results use their own key, intent_extra_deal_id.
        assertEquals("d-mum-1", waitForTop(home, DealsDetailFragment.class).requireArguments().getString("intent_extra_deal_id"));
        home.onBackPressed();

        type(view, "zzzz");
        waitUntil("the no-results message", () -> texts(view).contains("No results found"));
        // An empty query switches back to the history list, and the same wait requires the
        // no-results message to be gone.
        type(view, "");
        waitUntil("the history again", () -> texts(view).containsAll(Arrays.asList("Recent searches", "Hops & Barley Taproom", "Harbour Lights Bar"))
                && !texts(view).contains("No results found"));
        // Only places are checked in the stored history; the event and the deal opened above are
        // not asserted either way.
        assertTrue(server.account("u-1001").getSearchHistory().containsAll(Arrays.asList("p-mum-2", "p-mum-1")));
    }

    /**
     * Builds the activity through its full lifecycle with setup() after signing in, adds the
     * search fragment, and returns only once SearchFragment is the top fragment so callers can
     * read its view straight away.
     */
    private HomeActivity openSearch() throws Exception {
        signIn("asha@example.com", "secret123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Navigator.INSTANCE.addFragment(home, SearchNavigation.INSTANCE.newInstance(null), true);
        waitForTop(home, SearchFragment.class);
        return home;
    }

    private static void type(View root, String text) {
        // setText replaces the whole field, so an empty string clears the query; with no shown
        // EditText this throws NullPointerException.
        editText(root).setText(text);
    }

    /** The search field as the user finds it shown on screen. */
    private static EditText editText(View view) {
        // Depth-first search that skips hidden subtrees (isShown also checks ancestors), so a
        // field in a covered or gone layout is never chosen; the first shown EditText in child
        // order wins.
        if (!view.isShown()) return null;
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
