// Search endpoints: autosearch by name and tag over places, deals and events; search history and tags.
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchApi {
    private static final int HISTORY_SIZE = 10;
    private final State st;

    private SearchApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        SearchApi s = new SearchApi(st);
        r.secured("POST", "/api/v5/search/autosearch", s::autoSearch);
        r.secured("POST", "/api/v5/search/history", s::addHistory);
        r.secured("GET", "/api/v5/search/history/{id}", s::history);
    }

    /** True when the item (or its venue) names the query, or one of its tags does. */
    private boolean matches(JsonObject item, String query) {
        if (query.isEmpty()) return true;
        if (J.s(item, "name").toLowerCase().contains(query)) return true;
        if (J.s(st.catalog.venueOf(item), "name").toLowerCase().contains(query)) return true;
        for (String t : J.strings(item, "tags")) {
            if (st.catalog.tags.containsKey(t) && J.s(st.catalog.tags.get(t), "name").toLowerCase().contains(query)) return true;
        }
        return false;
    }

    private List<JsonObject> hits(Map<String, JsonObject> items, JsonObject city, String query, String tag, String kind, Shapes s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.catalog.inCity(items, city)) {
            if ((tag == null || J.strings(o, "tags").contains(tag)) && matches(o, query)) out.add(s.searchHit(o, kind));
        }
        return out;
    }

    Reply autoSearch(Call c) {
        String query = c.param("searchname", "").trim().toLowerCase();
        String tag = c.param("tagid", "all").trim();
        if (tag.isEmpty() || tag.equalsIgnoreCase("all")) tag = null;
        if (tag != null && !st.catalog.tags.containsKey(tag)) return Reply.status(400, "Unknown tag");
        Shapes s = new Shapes(st, c.user, c.doubleParam("userlat"), c.doubleParam("userlong"));
        JsonObject city = st.catalog.city(c.param("city"), c.doubleParam("userlat"), c.doubleParam("userlong"));
        JsonObject body = new JsonObject();
        if (query.isEmpty() && tag == null) {
            body.add("plases", J.a(new ArrayList<>()));
            body.add("deals", J.a(new ArrayList<>()));
            body.add("events", J.a(new ArrayList<>()));
        } else {
            if (tag != null) st.catalog.tagSearches.merge(tag, 1, Integer::sum);
            body.add("plases", J.a(hits(st.catalog.places, city, query, tag, "place", s)));
            body.add("deals", J.a(hits(st.catalog.deals, city, query, tag, "deal", s)));
            body.add("events", J.a(hits(st.catalog.events, city, query, tag, "event", s)));
        }
        return Reply.ok(body);
    }

    Reply addHistory(Call c) {
        String entry = c.param("placeid", "").trim();
        if (entry.isEmpty()) return Reply.status(400, "Nothing to add");
        c.user.searchHistory.remove(entry);
        c.user.searchHistory.addFirst(entry);
        while (c.user.searchHistory.size() > HISTORY_SIZE) c.user.searchHistory.removeLast();
        return Reply.status(200, "Added to search history");
    }

    Reply history(Call c) {
        if (!c.user.id.equals(c.param("id"))) return Reply.error(403, "Not your history");
        Shapes s = new Shapes(st, c.user, null, null);
        List<JsonObject> recent = new ArrayList<>();
        for (String entry : c.user.searchHistory) {
            JsonObject item = st.catalog.item(entry);
            if (item == null) {
                recent.add(J.o("id", entry, "name", entry));
                continue;
            }
            String kind = st.catalog.kindOf(entry);
            JsonObject venue = st.catalog.venueOf(item);
            recent.add(J.o("id", entry, "name", J.s(item, "name"), "cover_image_url", s.img(kind + "s"),
                    "cover_image_name", J.s(item, "image"), "location_data", s.locationData(venue), "type", kind));
        }
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject t : st.catalog.tags.values()) {
            tags.add(J.o("_id", J.s(t, "id"), "name", J.s(t, "name"), "type", J.s(t, "type"),
                    "tag_used_count", String.valueOf(st.catalog.tagUses(J.s(t, "id")))));
        }
        tags.sort((a, b) -> Integer.parseInt(J.s(b, "tag_used_count")) - Integer.parseInt(J.s(a, "tag_used_count")));
        return Reply.ok(J.o("recent_history", J.a(recent), "tags", J.a(tags)));
    }
}
