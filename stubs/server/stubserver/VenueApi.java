// Venue endpoints: For You, trendings, deals, explore lists, newly opened, info, favourites, reminders, RSVP, availed offers.
package stubserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class VenueApi {
    private final State st;

    private VenueApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        VenueApi v = new VenueApi(st);
        r.secured("POST", "/api/v5/venues/foryou", v::forYou);
        r.secured("POST", "/api/v5/venues/trendings", v::trendings);
        r.secured("POST", "/api/v5/venues/deals", v::deals);
        r.secured("POST", "/api/v5/venues/list", v::list);
        r.secured("POST", "/api/v5/venues/newlyopened", v::newlyOpened);
        r.secured("POST", "/api/v5/venues/info", v::info);
        r.secured("POST", "/api/v5/venues/favourite", v::favourite);
        r.secured("POST", "/api/v5/venues/myfavourites", v::favourites);
        r.secured("GET", "/api/v5/venues/myreminder/{userid}", v::reminders);
        r.secured("POST", "/api/v5/venues/reminder", v::reminder);
        r.secured("POST", "/api/v5/rsvp", v::rsvp);
        r.secured("GET", "/api/v5/rsvp/{id}", v::rsvpDetail);
        r.secured("POST", "/api/v5/venues/availedoffers", v::availed);
    }

    private Shapes shapes(Call c) {
        return new Shapes(st, c.user, c.doubleParam("userlat"), c.doubleParam("userlong"));
    }

    /** The city named in the request, else the one at the chosen (or the user's) coordinates. */
    private JsonObject city(Call c) {
        Double lat = c.doubleParam("latitude");
        Double lng = c.doubleParam("longitude");
        if (lat == null || lng == null) {
            lat = c.doubleParam("userlat");
            lng = c.doubleParam("userlong");
        }
        return st.catalog.city(c.param("city"), lat, lng);
    }

    /** Nearest first when the user's position is known, else catalogue order. */
    private List<JsonObject> byDistance(List<JsonObject> items, Shapes s) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingDouble(o -> {
            Double d = s.distance(st.catalog.venueOf(o));
            return d == null ? 0 : d;
        }));
        return out;
    }

    private static boolean onDate(JsonObject item, LocalDate day) {
        return !Catalog.start(item).isAfter(day) && !Catalog.end(item).isBefore(day);
    }

    private static LocalDate date(Call c) {
        LocalDate d = Clock.parse(c.param("date"));
        return d == null ? Clock.today() : d;
    }

    private static List<JsonObject> map(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) out.add(f.apply(o));
        return out;
    }

    private static List<JsonObject> first(List<JsonObject> items, int n) {
        return new ArrayList<>(items.subList(0, Math.min(n, items.size())));
    }

    private List<JsonObject> availedPlaces(Account a) {
        Set<String> ids = new LinkedHashSet<>(a.unlockedOffers.values());
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) if (st.catalog.places.containsKey(id)) out.add(st.catalog.places.get(id));
        java.util.Collections.reverse(out);
        return out;
    }

    Reply forYou(Call c) {
        Shapes s = shapes(c);
        JsonObject city = city(c);
        List<JsonObject> places = st.catalog.inCity(st.catalog.places, city);
        places.sort(Comparator.comparingDouble(p -> -J.d(p, "rating")));
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject o : st.catalog.plusOffers.values()) if (J.s(o, "city").equalsIgnoreCase(J.s(city, "name"))) offers.add(s.plusOffer(o));
        int page = c.intParam("page", 1);
        int limit = c.intParam("limit", 10);
        JsonObject body = J.o("offers", J.a(offers), "crowns", c.user.crowns, "city", J.s(city, "name"),
                "availed_places", J.a(map(availedPlaces(c.user), s::place)),
                "hand_picked", J.a(Paging.page(map(places, s::place), page, limit)));
        JsonObject o = J.env(200, "Success", body);
        o.add("pagination", Paging.info(places.size(), page, limit));
        return Reply.json(o);
    }

    private List<JsonObject> trending(JsonObject city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.catalog.inCity(st.catalog.places, city)) if (J.b(p, "trending")) out.add(p);
        Shapes counter = new Shapes(st, null, null, null);
        out.sort(Comparator.comparingInt(p -> -counter.favouriteCount(p)));
        return out;
    }

    Reply trendings(Call c) {
        Shapes s = shapes(c);
        return Reply.json(Paging.envelope(map(trending(city(c)), s::place), c.intParam("page", 1), c.intParam("limit", 10)));
    }

    private List<JsonObject> dealsOn(JsonObject city, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.catalog.inCity(st.catalog.deals, city)) if (onDate(d, day)) out.add(d);
        return out;
    }

    Reply deals(Call c) {
        Shapes s = shapes(c);
        List<JsonObject> deals = byDistance(dealsOn(city(c), date(c)), s);
        return Reply.json(Paging.envelope(map(deals, s::deal), c.intParam("page", 1), c.intParam("limit", 10)));
    }

    /** Explore tab lists: type place, deal or event (plural forms accepted). */
    Reply list(Call c) {
        Shapes s = shapes(c);
        JsonObject city = city(c);
        String type = c.param("type", "place").toLowerCase();
        int page = c.intParam("page", 1);
        int limit = c.intParam("limit", 10);
        JsonObject body = new JsonObject();
        List<JsonObject> paged;
        if (type.startsWith("deal")) {
            List<JsonObject> deals = byDistance(dealsOn(city, date(c)), s);
            List<JsonObject> featured = new ArrayList<>();
            for (JsonObject d : deals) if (J.b(d, "featured")) featured.add(s.featured(d));
            List<JsonObject> latest = new ArrayList<>(deals);
            latest.sort(Comparator.comparing(Catalog::start, Comparator.reverseOrder()));
            body.add("featured", J.a(featured));
            body.add("latest", J.a(map(first(latest, 5), s::deal)));
            paged = map(deals, s::deal);
            body.add("deals", J.a(Paging.page(paged, page, limit)));
        } else if (type.startsWith("event")) {
            LocalDate day = Clock.parse(c.param("date"));
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject e : st.catalog.inCity(st.catalog.events, city)) {
                if (day == null ? !Catalog.end(e).isBefore(Clock.today()) : onDate(e, day)) events.add(e);
            }
            events.sort(Comparator.comparing(Catalog::start));
            paged = map(events, s::event);
            body.add("events", J.a(Paging.page(paged, page, limit)));
        } else {
            List<JsonObject> places = byDistance(st.catalog.inCity(st.catalog.places, city), s);
            List<JsonObject> featured = new ArrayList<>();
            for (JsonObject p : places) if (!st.catalog.plusOffersAt(J.s(p, "id")).isEmpty()) featured.add(s.featured(p));
            body.add("featured", J.a(first(featured, 5)));
            body.add("trending", J.a(map(first(trending(city), 10), s::place)));
            paged = map(places, s::place);
            body.add("places", J.a(Paging.page(paged, page, limit)));
        }
        JsonObject o = J.env(200, "Success", body);
        o.add("pagination", Paging.info(paged.size(), page, limit));
        return Reply.json(o);
    }

    Reply newlyOpened(Call c) {
        Shapes s = shapes(c);
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject p : st.catalog.inCity(st.catalog.places, city(c))) if (J.i(p, "opened_days_ago", 9999) <= 90) places.add(p);
        places.sort(Comparator.comparingInt(p -> J.i(p, "opened_days_ago", 0)));
        return Reply.json(Paging.envelope(map(places, s::place), c.intParam("page", 1), c.intParam("limit", 10)));
    }

    Reply info(Call c) {
        String id = c.param("id");
        String kind = st.catalog.kindOf(id);
        if (kind == null) return Reply.error(404, "No such place, deal or event");
        return Reply.ok(shapes(c).details(st.catalog.item(id), kind));
    }

    Reply favourite(Call c) {
        String id = c.param("placeid", "");
        JsonObject item = st.catalog.item(id);
        if (item == null) return Reply.status(400, "No such place, deal or event");
        boolean now = !c.user.favourites.remove(id);
        if (now) c.user.favourites.add(id);
        int count = new Shapes(st, null, null, null).favouriteCount(item);
        return Reply.json(J.env(200, now ? "Added to favourites" : "Removed from favourites",
                J.o("placeid", id, "userid", c.user.id, "favourites_count", count, "favourite_status", now)));
    }

    Reply favourites(Call c) {
        Shapes s = shapes(c);
        List<JsonObject> items = new ArrayList<>();
        List<String> ids = new ArrayList<>(c.user.favourites);
        java.util.Collections.reverse(ids);
        for (String id : ids) {
            String kind = st.catalog.kindOf(id);
            JsonObject item = st.catalog.item(id);
            items.add(kind.equals("place") ? s.place(item) : kind.equals("deal") ? s.deal(item) : s.event(item));
        }
        int page = c.intParam("page", 1);
        int limit = c.intParam("limit", 10);
        JsonObject o = J.env(200, "Success", J.o("favourites", J.a(Paging.page(items, page, limit))));
        o.add("pagination", Paging.info(items.size(), page, limit));
        return Reply.json(o);
    }

    /** Events with a reminder that run within end_date days from today (1 today, 7 this week, 30 this month). */
    Reply reminders(Call c) {
        if (!c.user.id.equals(c.param("userid"))) return Reply.error(403, "Not your reminders");
        int days = c.intParam("end_date", 0);
        LocalDate today = Clock.today();
        List<JsonObject> events = new ArrayList<>();
        for (String id : c.user.reminders) {
            JsonObject e = st.catalog.events.get(id);
            if (e == null || Catalog.end(e).isBefore(today)) continue;
            if (days > 0 && Catalog.start(e).isAfter(today.plusDays(days - 1))) continue;
            events.add(e);
        }
        events.sort(Comparator.comparing(Catalog::start));
        return Reply.ok(J.a(map(events, shapes(c)::event)));
    }

    Reply reminder(Call c) {
        String id = c.param("eventid", "");
        if (!st.catalog.events.containsKey(id)) return Reply.error(400, "No such event");
        boolean now = !c.user.reminders.remove(id);
        if (now) c.user.reminders.add(id);
        return Reply.json(J.env(200, now ? "Reminder added" : "Reminder removed",
                J.o("reminder_status", now, "eventid", id, "userid", c.user.id)));
    }

    private JsonObject rsvpJson(Account.Rsvp r, Account a, boolean withEvent) {
        JsonObject e = st.catalog.events.get(r.eventId);
        Object event = !withEvent ? r.eventId : J.o("_id", r.eventId, "name", J.s(e, "name"), "timings", Clock.clock12(J.s(e, "time")),
                "event_start_date", Clock.iso(Catalog.start(e), J.s(e, "time")), "event_end_date", Clock.iso(Catalog.end(e), J.s(e, "time")));
        return J.o("_id", r.id, "event", event, "user", a.id, "members", r.members, "reminder", r.reminder,
                "created_at", r.createdAt, "updated_at", r.updatedAt);
    }

    Reply rsvp(Call c) {
        String id = c.param("eventid", "");
        JsonObject e = st.catalog.events.get(id);
        if (e == null) return Reply.error(400, "No such event");
        if (!J.b(e, "rsvp")) return Reply.error(400, "RSVP is not available for this event");
        if (Catalog.end(e).isBefore(Clock.today())) return Reply.error(400, "This event is over");
        int members = c.intParam("members", 0);
        int max = J.i(e, "max_members", 1);
        if (members < 1 || members > max) return Reply.error(400, "Members must be between 1 and " + max);
        boolean reminder = "true".equalsIgnoreCase(c.param("reminder"));
        String now = Clock.iso(System.currentTimeMillis());
        Account.Rsvp r = c.user.rsvps.get(id);
        if (r == null) {
            r = new Account.Rsvp(st.nextId("rsvp"), id, members, reminder, now);
            c.user.rsvps.put(id, r);
        } else {
            r.members = members;
            r.reminder = reminder;
            r.updatedAt = now;
        }
        if (reminder) c.user.reminders.add(id);
        return Reply.json(J.env(200, "Registered", rsvpJson(r, c.user, false)));
    }

    /** An RSVP by its id (or by its event's id). */
    Reply rsvpDetail(Call c) {
        String id = c.param("id");
        for (Account.Rsvp r : c.user.rsvps.values()) {
            if (r.id.equals(id) || r.eventId.equals(id)) return Reply.ok(rsvpJson(r, c.user, true));
        }
        return Reply.error(404, "No such RSVP");
    }

    /** Distances from where the user last was: the app sends no coordinates here. */
    Reply availed(Call c) {
        double[] at = c.user.position;
        Shapes s = at == null ? shapes(c) : new Shapes(st, c.user, at[0], at[1]);
        return Reply.json(Paging.envelope(map(availedPlaces(c.user), s::place), c.intParam("page", 1), c.intParam("limit", 10)));
    }
}
