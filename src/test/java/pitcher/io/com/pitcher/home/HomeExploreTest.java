/*
 * Drives the Explore tab and the For You shortcut cards against the stub server, using the
 * HomeAppTest helpers to open the signed-in home screen, switch tabs, find views by their visible
 * text and tap them. Each test starts from openHome, which stores Mumbai in the session. It waits
 * for the server-backed lists to show the expected names, then changes the date or city and checks
 * that the lists are fetched again. A city change is simulated by writing the chosen city into
 * UserSession and then handing RESULT_OK to the activity, so the location screen itself is not
 * driven.
 */
package pitcher.io.com.pitcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import java.time.LocalDate;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.PopularCitiesItem;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity;
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.LatestDealsFragment;
import pitcher.io.com.pitcher.home.ui.explore.NewlyOpenedFragment;
import pitcher.io.com.pitcher.home.ui.explore.TrendingPlacesFragment;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.util.UserSession;

public class HomeExploreTest extends HomeAppTest {

    @Test
    public void exploreShowsPlacesDealsAndEventsOnTheChosenDate() throws Exception {
        HomeActivity activity = openHome();
        tab(activity, R.id.nav_explore);
        Fragment explore = tabScreen(activity);
        // One wait covers all three pages at once: the places banner and trending tray, the deal
        // banner, and an event for today's date; "Bollywood Retro Party" must be absent because it
        // only appears for the later day picked below.
        waitUntil("the explore pages", () -> texts(explore).containsAll(Arrays.asList("Check out this place", "Trending places",
                "Andheri Social Deck", "Check out this deal", "Flat 20% Off on Food", "Live Rock Night")));
        assertFalse(texts(explore).contains("Bollywood Retro Party"));

        // tap climbs from the banner text to its nearest clicking ancestor, so this checks that
        // the deal banner itself opens DealsDetailFragment; back then pops it so explore is the
        // current screen again.
        tap(explore, "Check out this deal");
        assertTrue(top(activity) instanceof DealsDetailFragment);
        back(activity);

        // The date chip shows no fixed text, so it is found by id; its click shows a
        // DatePickerDialog, which ShadowDialog records as the latest dialog.
        explore.requireView().findViewById(R.id.set_date).performClick();
        LocalDate day = LocalDate.now().plusDays(12);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based while LocalDate months run 1 to 12, so month 3 is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("that day's events", () -> texts(explore).contains("Bollywood Retro Party"));
        assertFalse(texts(explore).contains("Live Rock Night"));
        // The session keeps the date unpadded as year-month-day, so day 5 of month 3 reads as
        // year-3-5, not year-03-05; the expected string is built the same way.
        assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(), UserSession.INSTANCE.getEventDate());
    }

    @Test
    public void theForYouCardsOpenTrendingLatestDealsAndNewlyOpened() throws Exception {
        HomeActivity activity = openHome();
        // For You is the tab openHome leaves showing, so its card can be tapped without switching
        // tabs first.
        tap(tabScreen(activity), "Trending places");
        Fragment trending = top(activity);
        assertTrue(trending instanceof TrendingPlacesFragment);
        waitUntil("trending places", () -> texts(trending).containsAll(Arrays.asList("Hops & Barley Taproom", "Harbour Lights Bar")));
        tap(trending, "Harbour Lights Bar");
        assertTrue(top(activity) instanceof PlaceDetailsFragment);
        // Two steps are needed: onBackPressed leaves the place details, then back leaves the
        // trending list and idles the looper, so HomeFragment is on top and tabScreen works again.
        activity.onBackPressed();
        back(activity);

        tap(tabScreen(activity), "Latest deals");
        Fragment deals = top(activity);
        assertTrue(deals instanceof LatestDealsFragment);
        waitUntil("latest deals", () -> texts(deals).containsAll(Arrays.asList("Happy Hours: 1+1 on Pints", "Flat 20% Off on Food")));
        tap(deals, "Flat 20% Off on Food");
        assertTrue(top(activity) instanceof DealsDetailFragment);
        activity.onBackPressed();
        back(activity);

        tap(tabScreen(activity), "Newly opened");
        Fragment newly = top(activity);
        assertTrue(newly instanceof NewlyOpenedFragment);
        waitUntil("newly opened places", () -> texts(newly).containsAll(Arrays.asList("Andheri Social Deck", "The Brew Yard")));
        // Hops & Barley Taproom is trending but not newly opened, so its absence shows that this
        // list is filtered separately.
        assertFalse(texts(newly).contains("Hops & Barley Taproom"));
    }

    @Test
    public void theLocationChipOfAListReloadsItForTheChosenCity() throws Exception {
        HomeActivity activity = openHome();
        tap(tabScreen(activity), "Trending places");
        Fragment trending = top(activity);
        waitUntil("trending places", () -> texts(trending).contains("Hops & Barley Taproom"));
        // The city name on the list works as a location chip; tapping it starts LocationActivity
        // for a result, which Robolectric records instead of launching.
        tap(trending, "Mumbai");
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), choose.intent.getComponent().getClassName());

        // what the location screen stores when Bengaluru is picked
        UserSession.INSTANCE.setLocationFromPopularCity(new PopularCitiesItem(null, "bengaluru", "Bengaluru", null, "12.9716", "77.5946", "c-blr", "city"));
        // The session city is written before the result is delivered, so the list sees Bengaluru
        // when it reacts to RESULT_OK.
        shadowOf(activity).receiveResult(choose.intent, Activity.RESULT_OK, null);
        waitUntil("Bengaluru's trending places", () -> texts(trending).containsAll(Arrays.asList("Bengaluru", "Indiranagar Ale House", "MG Road Rooftop")));
        assertFalse(texts(trending).contains("Hops & Barley Taproom"));
    }

    @Test
    public void choosingACityInExploreReloadsAllThreePages() throws Exception {
        HomeActivity activity = openHome();
        tab(activity, R.id.nav_explore);
        Fragment explore = tabScreen(activity);
        waitUntil("Mumbai's pages", () -> texts(explore).containsAll(Arrays.asList("Andheri Social Deck", "Flat 20% Off on Food", "Live Rock Night")));
        explore.requireView().findViewById(R.id.set_location).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), choose.intent.getComponent().getClassName());

        UserSession.INSTANCE.setLocationFromPopularCity(new PopularCitiesItem(null, "bengaluru", "Bengaluru", null, "12.9716", "77.5946", "c-blr", "city"));
        shadowOf(activity).receiveResult(choose.intent, Activity.RESULT_OK, null);
        // Both halves sit in one condition, so the wait lasts until the Mumbai place and event
        // have been replaced, not merely until Bengaluru's place, deal and event have been added.
        waitUntil("Bengaluru's pages", () -> texts(explore).containsAll(Arrays.asList("Bengaluru", "Koramangala Pint Room", "Quiz Night Combo", "Indie Gig Night"))
                && !texts(explore).contains("Andheri Social Deck") && !texts(explore).contains("Live Rock Night"));
    }

    @Test
    public void aCityWithoutVenuesGetsEachListsEmptyMessage() throws Exception {
        HomeActivity activity = openHome();
        // Pune is stored before the Explore tab is first opened, so that tab loads for a city with
        // no venues.
        UserSession.INSTANCE.setLocationFromPopularCity(new PopularCitiesItem("true", "pune", "Pune", null, "18.5204", "73.8567", "c-pne", "city"));
        tab(activity, R.id.nav_explore);
        Fragment explore = tabScreen(activity);
        waitUntil("the explore message", () -> texts(explore).contains(activity.getString(R.string.string_not_available_in_city)));
        tab(activity, R.id.nav_for_you);
        waitUntil("the For You feed", () -> texts(tabScreen(activity)).contains("Trending places"));
        String[] cards = {"Trending places", "Latest deals", "Newly opened"};
        // cards and messages are parallel arrays: index i pairs a card title with the string its
        // screen shows when empty, so i = 1 taps Latest deals and waits for no_latest_deal.
        int[] messages = {R.string.no_trending_places, R.string.no_latest_deal, R.string.no_newly_opened_string};
        for (int i = 0; i < cards.length; i++) {
            tap(tabScreen(activity), cards[i]);
            Fragment screen = top(activity);
            String message = activity.getString(messages[i]);
            // message is a fresh local on each pass, so the lambda captures an effectively final
            // value.
            waitUntil(message, () -> texts(screen).contains(message));
            // back returns to HomeFragment so the next pass can tap the next card on tabScreen.
            back(activity);
        }
    }
}
