// The venue catalogue from the seed: cities, places, deals, events, Pitchers Plus offers, voucher brands, tags.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    final List<JsonObject> cities = new ArrayList<>();
    final Map<String, JsonObject> places = new LinkedHashMap<>();
    final Map<String, JsonObject> deals = new LinkedHashMap<>();
    final Map<String, JsonObject> events = new LinkedHashMap<>();
    final Map<String, JsonObject> plusOffers = new LinkedHashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    /** Times each tag was searched for, on top of how many items carry it. */
    final Map<String, Integer> tagSearches = new LinkedHashMap<>();
    JsonObject config = new JsonObject();
    JsonObject pages = new JsonObject();
    String defaultCity = "Mumbai";
    int referralBonus = 50;

    void load(JsonObject seed) {
        for (JsonElement e : J.arr(seed, "cities")) cities.add(e.getAsJsonObject());
        index(seed, "places", places);
        index(seed, "deals", deals);
        index(seed, "events", events);
        index(seed, "plus_offers", plusOffers);
        index(seed, "brands", brands);
        index(seed, "tags", tags);
        LocalDate today = Clock.today();
        for (Map<String, JsonObject> dated : java.util.Arrays.asList(deals, events)) {
            for (JsonObject o : dated.values()) {
                o.addProperty("start_date", today.plusDays(J.i(o, "start_offset", 0)).toString());
                o.addProperty("end_date", today.plusDays(J.i(o, "end_offset", 0)).toString());
            }
        }
        config = J.obj(seed, "config");
        pages = J.obj(seed, "pages");
        defaultCity = J.s(seed, "default_city", defaultCity);
        referralBonus = J.i(seed, "referral_bonus_crowns", referralBonus);
    }

    private static void index(JsonObject seed, String key, Map<String, JsonObject> into) {
        for (JsonElement e : J.arr(seed, key)) into.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** "place", "deal" or "event" for a known id, else null. */
    String kindOf(String id) {
        if (id == null) return null;
        if (places.containsKey(id)) return "place";
        if (deals.containsKey(id)) return "deal";
        if (events.containsKey(id)) return "event";
        return null;
    }

    JsonObject item(String id) {
        String kind = kindOf(id);
        return kind == null ? null : kind.equals("place") ? places.get(id) : kind.equals("deal") ? deals.get(id) : events.get(id);
    }

    /** The place a deal or event is held at, or the place itself. */
    JsonObject venueOf(JsonObject item) {
        return item.has("place") ? places.get(J.s(item, "place")) : item;
    }

    static LocalDate start(JsonObject item) {
        return LocalDate.parse(J.s(item, "start_date"));
    }

    static LocalDate end(JsonObject item) {
        return LocalDate.parse(J.s(item, "end_date"));
    }

    /**
     * The city a request means: one whose name or alias the text names (any case, also inside
     * "Bandra, Mumbai"), else the one nearest the coordinates, else the default city.
     */
    JsonObject city(String name, Double lat, Double lng) {
        if (name != null && !name.trim().isEmpty()) {
            String n = name.trim().toLowerCase();
            for (JsonObject c : cities) {
                for (String alias : names(c)) if (n.equals(alias) || n.contains(alias)) return c;
            }
        }
        if (lat != null && lng != null) {
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonObject c : cities) {
                double km = Geo.km(lat, lng, J.d(c, "lat"), J.d(c, "lng"));
                if (km < bestKm) {
                    bestKm = km;
                    best = c;
                }
            }
            if (best != null && bestKm < 100) return best;
        }
        for (JsonObject c : cities) if (J.s(c, "name").equalsIgnoreCase(defaultCity)) return c;
        return cities.get(0);
    }

    private static List<String> names(JsonObject c) {
        List<String> out = new ArrayList<>();
        out.add(J.s(c, "name").toLowerCase());
        for (String a : J.strings(c, "aliases")) out.add(a.toLowerCase());
        return out;
    }

    List<JsonObject> inCity(Map<String, JsonObject> items, JsonObject city) {
        String name = J.s(city, "name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items.values()) {
            JsonObject venue = venueOf(o);
            if (venue != null && name.equalsIgnoreCase(J.s(venue, "city"))) out.add(o);
        }
        return out;
    }

    /** Pitchers Plus offers that list this place among their outlets. */
    List<JsonObject> plusOffersAt(String placeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : plusOffers.values()) if (J.strings(o, "outlets").contains(placeId)) out.add(o);
        return out;
    }

    /** {brand, denomination} for a scheme id and face value (any denomination when the value is blank), or null. */
    JsonObject[] denomination(String schemeId, String faceValue) {
        for (JsonObject b : brands.values()) {
            JsonObject scheme = J.obj(b, "scheme");
            if (!J.s(scheme, "id", "").equals(schemeId)) continue;
            for (JsonElement e : J.arr(scheme, "denominations")) {
                JsonObject d = e.getAsJsonObject();
                if (faceValue == null || faceValue.isEmpty() || same(J.s(d, "face"), faceValue)) return new JsonObject[] {b, d};
            }
        }
        return null;
    }

    private static boolean same(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    /** Items (places, deals, events) carrying the tag. */
    int tagUses(String tagId) {
        int n = tagSearches.containsKey(tagId) ? tagSearches.get(tagId) : 0;
        for (Map<String, JsonObject> m : java.util.Arrays.asList(places, deals, events)) {
            for (JsonObject o : m.values()) if (J.strings(o, "tags").contains(tagId)) n++;
        }
        return n;
    }
}
