// JSON views of catalogue items in the shapes the app's Gson models read, seen by one user from one spot.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Shapes {
    private final State st;
    private final Account user;
    private final Double lat;
    private final Double lng;

    Shapes(State st, Account user, Double lat, Double lng) {
        this.st = st;
        this.user = user;
        this.lat = lat;
        this.lng = lng;
    }

    /** Base URL of one image folder; the app appends a density folder and the image name. */
    String img(String kind) {
        return st.settings.baseUrl() + "/images/" + kind + "/";
    }

    Double distance(JsonObject place) {
        if (lat == null || lng == null || place == null) return null;
        return Geo.round1(Geo.km(lat, lng, J.d(place, "lat"), J.d(place, "lng")));
    }

    boolean favourite(String id) {
        return user != null && user.favourites.contains(id);
    }

    JsonObject locationData(JsonObject p) {
        JsonObject city = st.catalog.city(J.s(p, "city"), null, null);
        String area = J.s(p, "area");
        return J.o("address", J.s(p, "address") + ", " + area + ", " + J.s(p, "city"), "pincode", J.s(p, "pincode"),
                "city", J.s(p, "city"), "state", J.s(city, "state"), "latitude", J.d(p, "lat"), "longtitude", J.d(p, "lng"),
                "address_line_1", J.s(p, "address"), "address_line_2", area, "address_line_3", area,
                "nearestlandmark", J.s(p, "landmark"));
    }

    JsonObject prices(JsonObject p) {
        JsonObject pr = J.obj(p, "prices");
        return J.o("beer", J.s(pr, "beer"), "draught_beer", J.s(pr, "draught_beer"), "draughtBeer", J.s(pr, "draught_beer"),
                "food", J.s(pr, "food"), "cocktail", J.s(pr, "cocktail"));
    }

    JsonArray contacts(JsonObject p) {
        JsonArray a = new JsonArray();
        a.add(J.o("phone", J.s(p, "phone"), "phonetype", "landline"));
        return a;
    }

    /** A place in any list: the union of the keys of every place-card model the app parses. */
    JsonObject place(JsonObject p) {
        String id = J.s(p, "id");
        return J.o("place_id", id, "_id", id, "id", id, "name", J.s(p, "name"), "outlet_name", J.s(p, "name"),
                "cover_image_url", img("places"), "cover_image_name", J.s(p, "image"),
                "image_url", img("places"), "image_name", J.s(p, "image"), "information", J.s(p, "info"),
                "location_data", locationData(p), "location", J.o("latitude", J.d(p, "lat"), "longitude", J.d(p, "lng")),
                "distance", distance(p), "starting_prices", prices(p), "favourite_status", favourite(id),
                "favourites_count", favouriteCount(p), "outlet_types", J.arr(p, "types"), "outlet_known_for", J.arr(p, "known_for"),
                "deals_count", activeAt(st.catalog.deals.values(), id).size(), "events_count", activeAt(st.catalog.events.values(), id).size(),
                "trending_status", J.b(p, "trending"));
    }

    int favouriteCount(JsonObject item) {
        return J.i(item, "favourites", 0) + st.accounts.favouriteCount(J.s(item, "id"));
    }

    /** Deals or events held at a place that have not ended. */
    List<JsonObject> activeAt(Iterable<JsonObject> items, String placeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (placeId.equals(J.s(o, "place")) && !Catalog.end(o).isBefore(Clock.today())) out.add(o);
        }
        return out;
    }

    String tagName(JsonObject item, String fallback) {
        List<String> tags = J.strings(item, "tags");
        return tags.isEmpty() ? fallback : J.s(st.catalog.tags.get(tags.get(0)), "name");
    }

    /** A deal in any list (explore, latest deals, featured carousel). */
    JsonObject deal(JsonObject d) {
        JsonObject venue = st.catalog.venueOf(d);
        String id = J.s(d, "id");
        String venueId = J.s(venue, "id");
        return J.o("_id", id, "name", J.s(d, "name"), "offer_name", J.s(d, "name"), "tag_name", tagName(d, "Deal"),
                "venue_name", J.s(venue, "name"), "venue_id", venueId, "place_id", venueId, "offering_by", J.s(d, "offering_by"),
                "image_url", img("deals"), "image_name", J.s(d, "image"), "time", J.s(d, "time"),
                "date", Clock.display(Catalog.end(d)), "distance", distance(venue), "trending_status", J.b(d, "trending"),
                "more_count", Math.max(0, activeAt(st.catalog.deals.values(), venueId).size() - 1),
                "location_data", locationData(venue), "contact", contacts(venue), "favourite_status", favourite(id));
    }

    /** An event in any list (explore events, featured carousel, reminders). */
    JsonObject event(JsonObject e) {
        JsonObject venue = st.catalog.venueOf(e);
        String id = J.s(e, "id");
        LocalDate start = Catalog.start(e);
        return J.o("_id", id, "name", J.s(e, "name"), "offer_name", J.s(e, "name"), "tag_name", tagName(e, "Event"),
                "venue_name", J.s(venue, "name"), "venue_id", J.s(venue, "id"), "image_url", img("events"),
                "image_name", J.s(e, "image"), "date", Clock.display(start), "time", Clock.clock12(J.s(e, "time")),
                "event_start_date", Clock.iso(start, J.s(e, "time")), "event_end_date", Clock.iso(Catalog.end(e), J.s(e, "time")),
                "distance", distance(venue), "trending_status", J.b(e, "featured"), "location_data", locationData(venue),
                "venue_location", locationData(venue), "contact", contacts(venue), "favourite_status", favourite(id));
    }

    JsonObject featured(JsonObject item) {
        boolean isPlace = st.catalog.places.containsKey(J.s(item, "id"));
        JsonObject o = isPlace ? place(item) : deal(item);
        o.addProperty(isPlace ? "isPlaceItem" : "isDealItem", true);
        return o;
    }

    /** A Pitchers Plus offer as a For You banner (OffersItem) or an offer page header. */
    JsonObject plusOffer(JsonObject o) {
        return J.o("offer_id", J.s(o, "id"), "offer_name", J.s(o, "name"), "city", J.s(o, "city"),
                "banner_image_url", img("offers"), "banner_image_name", J.s(o, "banner"), "description", J.s(o, "description"),
                "is_referral_offer", J.b(o, "referral"));
    }

    /** A Pitchers Plus offer listed on a place's page (PitcherOfferItem). */
    JsonObject plusOfferAt(JsonObject o, JsonObject place) {
        JsonObject out = plusOffer(o);
        out.addProperty("isUnlocked", user != null && user.unlockedOffers.containsKey(J.s(o, "id")));
        out.addProperty("baseImageurl", img("offers"));
        out.addProperty("restaurantName", J.s(place, "name"));
        out.add("venueLocation", locationData(place));
        out.addProperty("placeId", J.s(place, "id"));
        return out;
    }

    private JsonArray week(String timings) {
        JsonObject days = new JsonObject();
        for (DayOfWeek d : DayOfWeek.values()) days.addProperty(d.getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(), timings);
        JsonArray a = new JsonArray();
        a.add(days);
        return a;
    }

    private JsonArray named(List<String> names) {
        JsonArray a = new JsonArray();
        for (String n : names) a.add(J.o("name", n));
        return a;
    }

    private JsonObject venue(JsonObject p) {
        JsonObject v = place(p);
        v.addProperty("cover_image", J.s(p, "image"));
        return v;
    }

    /** The /venues/info payload for a place, deal or event. */
    JsonObject details(JsonObject item, String kind) {
        if (kind.equals("place")) return placeDetails(item);
        JsonObject venue = st.catalog.venueOf(item);
        JsonObject o = kind.equals("deal") ? deal(item) : event(item);
        o.addProperty("info", J.s(item, "info", J.s(item, "name")));
        o.addProperty("terms", J.s(item, "terms"));
        o.addProperty("favourites_count", favouriteCount(item));
        o.addProperty("timings", J.s(o, "time"));
        o.add("venue", venue(venue));
        o.add("starting_prices", prices(venue));
        o.addProperty("cover_image_url", img("places"));
        o.addProperty("cover_image_name", J.s(venue, "image"));
        if (kind.equals("event")) {
            String id = J.s(item, "id");
            Account.Rsvp rsvp = user == null ? null : user.rsvps.get(id);
            o.addProperty("event_image_url", img("events"));
            o.addProperty("entry_charge", J.s(item, "entry_charge"));
            o.addProperty("entry_allowed", J.s(item, "entry_allowed"));
            o.addProperty("isRsvpAvailable", J.b(item, "rsvp"));
            o.addProperty("isRsvpRegistered", rsvp != null);
            if (rsvp != null) o.addProperty("rsvp_id", rsvp.id);
            o.addProperty("reminder_status", user != null && user.reminders.contains(id));
        }
        return o;
    }

    private JsonObject placeDetails(JsonObject p) {
        String id = J.s(p, "id");
        JsonObject o = place(p);
        List<String> images = J.strings(p, "images");
        List<String> menu = J.strings(p, "menu");
        JsonArray dishes = J.arr(p, "dishes");
        List<String> dishNames = new ArrayList<>();
        List<String> dishImages = new ArrayList<>();
        for (JsonElement d : dishes) {
            dishNames.add(J.s(d.getAsJsonObject(), "name"));
            dishImages.add(J.s(d.getAsJsonObject(), "image"));
        }
        String day = Clock.today().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
        JsonArray offers = new JsonArray();
        // A place's offers are its running deals: the app opens a tapped offer as a deal detail.
        for (JsonObject of : activeAt(st.catalog.deals.values(), id)) {
            offers.add(J.o("_id", J.s(of, "id"), "name", J.s(of, "name"), "primaryimage", J.s(of, "image"), "is_referral_offer", false));
        }
        JsonArray plus = new JsonArray();
        for (JsonObject po : st.catalog.plusOffersAt(id)) plus.add(plusOfferAt(po, p));
        JsonArray events = new JsonArray();
        for (JsonObject e : activeAt(st.catalog.events.values(), id)) {
            events.add(J.o("_id", J.s(e, "id"), "name", J.s(e, "name"), "timings", Clock.clock12(J.s(e, "time")),
                    "primaryimage", J.s(e, "image"), "location_data", locationData(p),
                    "publish_start_date", Clock.iso(Catalog.start(e), J.s(e, "time")),
                    "publish_end_date", Clock.iso(Catalog.end(e), J.s(e, "time"))));
        }
        o.addProperty("info", J.s(p, "info"));
        o.addProperty("place_intro", J.s(p, "intro"));
        String status = Clock.open(J.s(p, "hours"), st.settings.timeOfDay) ? "Open" : "Closed";
        o.add("operationalhours_status", J.o("day_name", day, "status", status, "timings", J.s(p, "hours")));
        o.addProperty("place_images_url", img("places"));
        o.add("place_images_name", J.a(images));
        o.addProperty("place_default_image_url", img("places"));
        o.addProperty("place_default_image_name", J.s(p, "image"));
        o.add("dress_code", p.has("dress_code") ? J.arr(p, "dress_code") : J.a(java.util.Collections.singletonList("Smart Casual")));
        o.add("dishes", dishes);
        o.addProperty("dishes_images_url", img("dishes"));
        o.add("dishes_images_name", J.a(dishImages));
        o.addProperty("dishes_default_image_url", img("dishes"));
        o.addProperty("dishes_default_image_name", dishImages.isEmpty() ? null : dishImages.get(0));
        o.addProperty("menu_images_url", img("menus"));
        o.add("menu_images_name", J.a(menu));
        o.add("bar_menu_images_name", J.arr(p, "bar_menu"));
        o.addProperty("menu_default_image_url", img("menus"));
        o.addProperty("menu_default_image_name", menu.isEmpty() ? null : menu.get(0));
        o.add("outlet_music_styles", named(J.strings(p, "music")));
        o.add("outlet_amenities", named(J.strings(p, "facilities")));
        o.add("operationalhours", week(J.s(p, "hours")));
        o.add("happy_hours", week(J.s(p, "happy_hours")));
        o.add("popular_timings", week(J.s(p, "hours")));
        o.addProperty("today_happy_hours", J.s(p, "happy_hours"));
        o.addProperty("timings", J.s(p, "hours"));
        o.add("recommended_food", J.a(dishNames));
        o.add("contact", contacts(p));
        o.add("offers", offers);
        o.addProperty("offer_image_url", img("offers"));
        o.add("pitcher_offers", plus);
        o.addProperty("pitcher_offer_image_url", img("offers"));
        o.addProperty("food_ratings", J.d(p, "rating"));
        o.add("events", events);
        o.addProperty("cheers_status", false);
        o.addProperty("cheers_count", 0);
        o.addProperty("follow_status", false);
        o.addProperty("follows_count", 0);
        return o;
    }

    /** One search hit (places / deals / events sections of the autosearch answer). */
    JsonObject searchHit(JsonObject item, String kind) {
        JsonObject venue = st.catalog.venueOf(item);
        String folder = kind.equals("place") ? "places" : kind.equals("deal") ? "deals" : "events";
        JsonObject o = J.o("place_id", J.s(venue, "id"), "place_name", J.s(venue, "name"), "location_data", locationData(venue),
                "image_url", img(folder), "image_name", J.s(item, "image"));
        if (kind.equals("deal")) {
            o.addProperty("deal_id", J.s(item, "id"));
            o.addProperty("deal_name", J.s(item, "name"));
        } else if (kind.equals("event")) {
            o.addProperty("event_id", J.s(item, "id"));
            o.addProperty("event_name", J.s(item, "name"));
        }
        return o;
    }
}
