// App configuration (version codes, popular cities, default location, page URLs) and the about/privacy/terms pages.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class ConfigApi {
    private final State st;

    private ConfigApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        ConfigApi c = new ConfigApi(st);
        r.open("GET", "/api/config", c::config);
        r.open("GET", "/pages/{name}", c::page);
    }

    private static List<JsonObject> named(List<String> names, String prefix) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) out.add(J.o("_id", prefix + (i + 1), "name", names.get(i), "icon", ""));
        return out;
    }

    Reply config(Call call) {
        JsonObject cfg = st.catalog.config;
        String base = st.settings.baseUrl();
        List<JsonObject> cities = new ArrayList<>();
        for (JsonObject c : st.catalog.cities) {
            cities.add(J.o("_id", J.s(c, "id"), "city", J.s(c, "name"), "searchname", J.s(c, "name").toLowerCase(),
                    "city_icon", base + "/images/cities/" + J.s(c, "icon"), "latitude", J.s(c, "lat"), "longtitude", J.s(c, "lng"),
                    "coming_soon", String.valueOf(J.b(c, "coming_soon")), "search_type", "city"));
        }
        JsonObject home = st.catalog.city(null, null, null);
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject t : st.catalog.tags.values()) {
            tags.add(J.o("_id", J.s(t, "id"), "name", J.s(t, "name"), "type", J.s(t, "type"),
                    "tag_used_count", String.valueOf(st.catalog.tagUses(J.s(t, "id")))));
        }
        JsonObject banner = J.obj(cfg, "featured_banner").deepCopy();
        banner.addProperty("image_url", base + "/images/banners/");
        JsonObject r = J.o("min_allowed_app_version_code", st.settings.minVersionCode,
                "allowed_app_version_code", st.settings.allowedVersionCode,
                "allowed_app_version", J.s(cfg, "allowed_app_version"), "upgrade_screen", J.s(cfg, "upgrade_screen"),
                "popular_cities", J.a(cities),
                "default_location", J.o("latitude", J.d(home, "lat"), "longitude", J.d(home, "lng"), "name", J.s(home, "name")),
                "about_us", base + "/pages/about", "privacy_policy", base + "/pages/privacy", "terms_of_use", base + "/pages/terms",
                "rate_this_app", "https://play.google.com/store/apps/details?id=pitcher.io.com.pitcher",
                "outlettypes", J.a(named(J.strings(cfg, "outlettypes"), "ot")), "musicstyles", J.a(named(J.strings(cfg, "musicstyles"), "ms")),
                "knownfor", J.a(named(J.strings(cfg, "knownfor"), "kf")), "amenities", J.a(named(J.strings(cfg, "amenities"), "am")),
                "dress_codes", J.arr(cfg, "dress_codes"), "tags", J.a(tags), "qr_scan_messages", J.obj(cfg, "qr_scan_messages"),
                "qr_screen", J.obj(cfg, "qr_screen"), "featured_banner", banner, "config_version", 1);
        return Reply.ok(r);
    }

    Reply page(Call c) {
        JsonElement body = st.catalog.pages.get(c.param("name"));
        if (body == null) return Reply.error(404, "No such page");
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Pitchers</title></head><body>"
                + body.getAsString() + "</body></html>");
    }
}
