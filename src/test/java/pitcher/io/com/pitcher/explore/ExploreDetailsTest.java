/*
 * Exercises the explore detail screens inside a signed-in HomeActivity. Server state is seeded
 * through direct authorised POSTs, navigation goes through Navigator, and fragments are awaited in
 * the main container. Private bindings are read by reflection, and rows are fetched as view
 * holders once laid out. Every click idles the main looper, so the work it posts runs before the
 * next step. Helpers at the end collect visible texts depth-first, find dialog windows among
 * fragments and their children, and climb to clickable parents. click, texts and waitForTop are
 * public, and other tests in the package use them.
 */
package pitcher.io.com.pitcher.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pitcher.io.com.pitcher.AppTest;
import pitcher.io.com.pitcher.BuildConfig;
import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.app.Navigator;
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding4;
import pitcher.io.com.pitcher.binding.PlaceDetailsBinding5;
import pitcher.io.com.pitcher.binding.VenueHeaderBinding;
import pitcher.io.com.pitcher.common.model.DefaultLocation;
import pitcher.io.com.pitcher.home.foryou.ReminderViewHolder;
import pitcher.io.com.pitcher.home.foryou.RsvpViewHolder;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.events.RegisterEventDialog;
import pitcher.io.com.pitcher.home.ui.events.RsvpSuccessDialog;
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventReminderListFragment;
import pitcher.io.com.pitcher.home.ui.explore.SeeAllFragment;
import pitcher.io.com.pitcher.home.ui.explore.TermsFragment;
import pitcher.io.com.pitcher.maps.ui.MapFragment;
import pitcher.io.com.pitcher.placedetails.PlaceDetailsTest;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.util.UserSession;

/** A tall screen, so that each list shows all its rows. See all availed places, deal detail, event detail with RSVP and reminder, and the event reminders list. */
@Config(qualifiers = "h2000dp", shadows = PlaceDetailsTest.ShadowMapView.class)
public class ExploreDetailsTest extends AppTest {

    /**
     * Seeds availed offers on the server, then sets the location the For You distances are
     * measured from.
     */
    @Test
    public void seeAllListsThePlacesWhereOffersWereAvailedAndOpensOne() throws Exception {
        signIn("asha@example.com", "secret123");
        // Each entry completes a form body after offerid=, naming an offer, a venue and a verify
        // code. There are five of them, across three cities, to reach the five availed places that
        // For You needs to show See all.
        for (String unlock : new String[] {"po-mum-1&venueid=p-mum-1&verify_code=4821", "po-blr-1&venueid=p-blr-1&verify_code=1357",
                "po-blr-2&venueid=p-blr-2&verify_code=2468", "po-del-1&venueid=p-del-1&verify_code=1122", "po-del-2&venueid=p-del-3&verify_code=7788"}) {
            post("api/v5/pitchers-plus/unlock-offer", "offerid=" + unlock);
        }
        // For You in Mumbai shows "See all" from five availed places on; the list's distances are from where For You was asked
        UserSession.INSTANCE.setLocationFromDefault(new DefaultLocation(19.076, 72.8777, "Mumbai"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("See all", () -> find(home.getWindow().getDecorView(), "See all") != null);
        click(home.getWindow().getDecorView(), "See all");
        // See all is expected to replace the top fragment in the main container, and its root view
        // is where the list is searched.
        View list = waitForTop(home, SeeAllFragment.class).requireView();
        waitUntil("the availed place", () -> texts(list).contains("Hops & Barley Taproom"));
        // The distances depend on the location set above; on failure, the message lists every
        // visible text.
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("5.4 km", "1138.9 km")));
        click(list, "Hops & Barley Taproom");
        waitForTop(home, PlaceDetailsFragment.class);
    }

    @Test
    public void dealDetailShowsTermsVenueFavouriteAndShare() throws Exception {
        HomeActivity home = signedInHome();
        Navigator.INSTANCE.showDealDetails(home, "d-mum-1", true);
        DealsDetailFragment deal = waitForTop(home, DealsDetailFragment.class);
        waitUntil("the deal", () -> texts(deal.requireView()).contains("Happy Hours: 1+1 on Pints"));
        // Reads the fragment's private binding by field name, so the list can be reached as view
        // holders.
        PlaceDetailsBinding4 binding = field(deal, "dealsBinding");

        // Row 1 is the venue row carrying the favourite checkbox; row 0 holds the terms link used
        // later.
        holder(binding.recyclerView, 1).itemView.findViewById(R.id.checkbox_fav).performClick();
        waitUntil("the venue marked favourite", () -> server.account("u-1001").getFavourites().contains("p-mum-1"));

        shadowOf(home).clickMenuItem(R.id.menu_share);
        // Sharing goes through a chooser, so the SEND intent is the chooser's EXTRA_INTENT, and
        // its text must end with the deal's id.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("d-mum-1"));

        click(holder(binding.recyclerView, 0).itemView, "Terms and conditions");
        TermsFragment terms = waitForTop(home, TermsFragment.class);
        // The terms page is loaded with loadDataWithBaseURL. The test polls until the shadow
        // records a load, then checks the data for the terms text.
        waitUntil("the terms page", () -> shadowOf(webView(terms.requireView())).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView(terms.requireView())).getLastLoadDataWithBaseURL().data.contains("Valid on draught beer only"));
        // Going back pops the terms page; idling completes the fragment transaction before the
        // deal's views are used again.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        deal.requireView().findViewById(R.id.img_directions).performClick();
        waitForTop(home, MapFragment.class);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        click(holder(binding.recyclerView, 1).itemView, "Hops & Barley Taproom");
        PlaceDetailsFragment venue = waitForTop(home, PlaceDetailsFragment.class);
        // The venue opened from the deal receives the venue's id under the intent_extra_place_id
        // argument.
        assertEquals("p-mum-1", venue.requireArguments().getString("intent_extra_place_id"));
    }

    @Test
    public void eventRsvpWithMembersAndReminderShowsSuccessThenTheReminderTogglesAndShares() throws Exception {
        // The calendar permission is granted before the screen opens, so a reminder can insert a
        // calendar event; calendarInserts counts those inserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        HomeActivity home = signedInHome();
        EventDetailFragment event = openEvent(home, "e-mum-2", "Stand-up Comedy Evening");
        PlaceDetailsBinding5 binding = field(event, "eventsBinding");
        // Row 0 of the event list is the venue header, and row 1 the RSVP row whose costView is
        // the RSVP button.
        VenueHeaderBinding header = ((ReminderViewHolder) holder(binding.recyclerViewDeals, 0)).getItemBinding();
        assertEquals("Stand-up Comedy Evening", header.venueName.getText().toString());
        assertTrue(header.address.getText().toString(), header.address.getText().toString().startsWith("The Brew Yard "));

        assertEquals("RSVP", rsvpButton(binding).getText().toString());
        assertEquals("Available", ((RsvpViewHolder) holder(binding.recyclerViewDeals, 1)).getItemBinding().nameView.getText().toString());
        rsvpButton(binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialogView(home, "Register");
        // One tap on add-count: the server is then expected to hold two members, so the count
        // starts at one.
        dialog.findViewById(R.id.img_add_count).performClick();
        // Checking add-to-reminder makes the RSVP also store a reminder and insert exactly one
        // calendar event.
        dialog.findViewById(R.id.checkbox_add_to_reminder).performClick();
        dialog.findViewById(R.id.btn_register_event).performClick();
        waitUntil("the RSVP", () -> server.account("u-1001").getRsvps().containsKey("e-mum-2"));
        assertEquals(2, server.account("u-1001").getRsvps().get("e-mum-2").getMembers());
        assertTrue(server.account("u-1001").getReminders().contains("e-mum-2"));
        waitUntil("the success dialog", () -> top(home, RsvpSuccessDialog.class) != null);
        assertTrue(texts(dialogView(home, "Awesome!")).toString(), texts(dialogView(home, "Awesome!")).contains("Stand-up Comedy Evening"));
        assertEquals(1, calendarInserts());
        // The button's label changes after the RSVP response arrives, so it is polled instead of
        // asserted at once.
        waitUntil("the button to read Registered", () -> "Registered".equals(rsvpButton(binding).getText().toString()));

        // The reminder icon toggles: the first tap removes the reminder, and the second adds it
        // back with a second calendar insert.
        binding.reminderIcon.performClick();
        waitUntil("the reminder removed", () -> !server.account("u-1001").getReminders().contains("e-mum-2"));
        assertEquals(home.getString(R.string.event_removed_sucessfully), ShadowToast.getTextOfLatestToast());
        binding.reminderIcon.performClick();
        waitUntil("the reminder added", () -> server.account("u-1001").getReminders().contains("e-mum-2"));
        assertEquals(home.getString(R.string.event_added_sucessfully), ShadowToast.getTextOfLatestToast());
        assertEquals(2, calendarInserts());

        shadowOf(home).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("e-mum-2"));

        // The secondary action button is expected to open the map.
        binding.secondaryActionButton.performClick();
        waitForTop(home, MapFragment.class);
    }

    @Test
    public void aRefusedRsvpLeavesTheEventUnregisteredAndTheDialogCanOpenAgain() throws Exception {
        HomeActivity home = signedInHome();
        EventDetailFragment event = openEvent(home, "e-blr-1", "Indie Gig Night");
        PlaceDetailsBinding5 binding = field(event, "eventsBinding");
        rsvpButton(binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialogView(home, "Register");
        // Five taps from the starting count of one ask for six members, one more than the event
        // takes.
        for (int i = 1; i < 6; i++) dialog.findViewById(R.id.img_add_count).performClick();
        dialog.findViewById(R.id.btn_register_event).performClick();
        // Indie Gig Night takes five: the server refuses six
        waitUntil("the refusal", () -> event.getHomeViewModel().getErrorState().getValue() != null
                && Integer.valueOf(400).equals(event.getHomeViewModel().getErrorState().getValue().getErrorCode()));
        // Idling lets the UI react to the error before checking that the button and the reminder
        // icon are unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.account("u-1001").getRsvps().isEmpty());
        assertEquals("RSVP", rsvpButton(binding).getText().toString());
        assertFalse(binding.reminderIcon.isSelected());

        // The register dialog stays open after the refusal; after dismissing it, a new RSVP tap
        // must be able to show it again.
        top(home, RegisterEventDialog.class).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        rsvpButton(binding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogView(home, "Register");
    }

    @Test
    public void eventRemindersFilterByPeriodOpenAndRemove() throws Exception {
        // The screen loads twice at start (setupViews and the spinner's first selection): with the requests run in
        // order, the filter changed below is not overtaken by a late answer of those loads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // RxJavaPlugins.reset in finally restores the default schedulers even when the body fails,
        // so later tests are not forced onto trampoline.
        try {
            remindersFilterOpenAndRemove();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private void remindersFilterOpenAndRemove() throws Exception {
        HomeActivity home = signedInHome();
        // Two reminders are seeded; the test expects both to count as this month's and only Live
        // Rock Night as today's.
        post("api/v5/venues/reminder", "eventid=e-mum-1");
        post("api/v5/venues/reminder", "eventid=e-mum-2");
        Navigator.INSTANCE.addFragment(home, new EventReminderListFragment(), true);
        EventReminderListFragment reminders = waitForTop(home, EventReminderListFragment.class);
        View view = reminders.requireView();
        waitUntil("this month's reminders", () -> texts(view).contains("Live Rock Night") && texts(view).contains("Stand-up Comedy Evening"));

        android.widget.Spinner spinner = view.findViewById(R.id.spinner);
        // Spinner position 0 is expected to be the filter that keeps only today's events.
        spinner.setSelection(0);
        waitUntil("today's reminders", () -> !texts(view).contains("Stand-up Comedy Evening"));
        assertTrue(texts(view).contains("Live Rock Night"));

        click(view, "Live Rock Night");
        assertEquals("e-mum-1", waitForTop(home, EventDetailFragment.class).requireArguments().getString("intent_extra_place_id"));
        // Back returns to the reminders list, and idling ends the transaction before the list's
        // views are clicked again.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        click(view, "Remove");
        // The confirmation dialog is found by its message text, and its OK button is clicked
        // inside that dialog's window.
        click(dialogView(home, home.getString(R.string.remove_event_dialog_msg)), home.getString(R.string.ok));
        waitUntil("the reminder removed", () -> !server.account("u-1001").getReminders().contains("e-mum-1"));
        // Only Stand-up Comedy Evening remains, and today's filter hides it, so the list shows its
        // empty message.
        waitUntil("the empty message", () -> texts(view).contains(home.getString(R.string.string_empty_events_list)));
        assertTrue(server.account("u-1001").getReminders().contains("e-mum-2"));
    }

    @Test
    public void anRsvpAlreadyMadeShowsItsDetailsAndAnEventWithoutRsvpHasNoRsvpRow() throws Exception {
        HomeActivity home = signedInHome();
        // An RSVP for three members, made before the screen opens.
        post("api/v5/rsvp", "userid=u-1001&eventid=e-mum-1&members=3&reminder=false");
        EventDetailFragment event = openEvent(home, "e-mum-1", "Live Rock Night");
        PlaceDetailsBinding5 binding = field(event, "eventsBinding");
        ((RsvpViewHolder) holder(binding.recyclerViewDeals, 1)).getItemBinding().costView.performClick();
        waitUntil("the success dialog", () -> top(home, RsvpSuccessDialog.class) != null);
        List<String> shown = texts(dialogView(home, "Awesome!"));
        assertTrue(shown.toString(), shown.contains("Live Rock Night") && shown.contains(home.getString(R.string.string_plural_registered_for_placeholder, "3")));

        // An event without RSVP has no RSVP row
        EventDetailFragment party = openEvent(home, "e-mum-3", "Bollywood Retro Party");
        RecyclerView rows = ((PlaceDetailsBinding5) field(party, "eventsBinding")).recyclerViewDeals;
        // Three rows and no RSVP text: an event without RSVP leaves that row out instead of
        // showing it empty.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertFalse(texts(party.requireView()).contains("RSVP"));
    }

    // --- helpers

    private HomeActivity signedInHome() throws Exception {
        signIn("asha@example.com", "secret123");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private EventDetailFragment openEvent(HomeActivity home, String id, String name) {
        Navigator.INSTANCE.showStore(home, id, true);
        EventDetailFragment event = waitForTop(home, EventDetailFragment.class);
        waitUntil("the event", () -> texts(event.requireView()).contains(name));
        return event;
    }

    /** A call the stub serves, as the signed-in user, to set up what an earlier session left. */
    private void post(String path, String form) throws Exception {
        // The access token goes in the Authorization header as it is, with no scheme prefix.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL + path).openConnection();
        c.setRequestProperty("Authorization", UserSession.INSTANCE.getAccessToken());
        // With doOutput set and the method left as default, HttpURLConnection sends a POST once
        // the output stream is taken.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Only a 200 is accepted; the path is the failure message, so a broken seed names its
        // call.
        assertEquals(path, 200, c.getResponseCode());
    }

    /**
     * Depth-first search returning the first WebView under the view, or null if there is none.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Counts every insert made through the application's content resolver to the calendar events
     * URI, so the count grows across one test's steps.
     */
    private int calendarInserts() {
        return (int) shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().toString().equals("content://com.android.calendar/events")).count();
    }

    /**
     * The unchecked cast means a wrong type surfaces as a ClassCastException where the caller uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A holder exists only once its row is laid out and bound, so this waits for it; the tall
        // screen from the class's config keeps every row on screen.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static TextView rsvpButton(PlaceDetailsBinding5 event) {
        return ((RsvpViewHolder) holder(event.recyclerViewDeals, 1)).getItemBinding().costView;
    }

    /**
     * Returns the first added fragment of the type in the manager's list order, or null if there
     * is none; unlike waitForTop, it does not require the main container.
     */
    private static <T extends Fragment> T top(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    public static <T extends Fragment> T waitForTop(HomeActivity home, Class<T> type) {
        // The failure description lists the fragments as they were when the wait began, since that
        // string is built once.
        waitUntil(type.getSimpleName() + " on top of " + home.getSupportFragmentManager().getFragments(), () -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container)));
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.lyt_main_fragment_container));
    }

    /** The window of the shown dialog fragment that holds this text. */
    private static View dialogView(HomeActivity home, String text) {
        // Gathers the activity's fragments plus each one's child fragments, one level deep, since
        // dialogs may be shown from inside a fragment.
        List<Fragment> all = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) all.addAll(f.getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View decor = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                // Returns the decor view of the first dialog whose visible texts include the text.
                // fail throws, so the final null is never reached.
                if (texts(decor).contains(text)) return decor;
            }
        }
        fail("no dialog shows \"" + text + "\"");
        return null;
    }

    /** Clicks the view showing this text, or the row around it that takes the click. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no view shows \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Idles the main looper so the work posted by the click runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skips hidden and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are collected in depth-first pre-order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
