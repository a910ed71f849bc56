// Stand-ins for the outside HTTP APIs the app calls: Uber time estimates, Google Directions, Google Places autocomplete.
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class ExternalApi {
    private final State st;

    private ExternalApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        ExternalApi e = new ExternalApi(st);
        r.open("GET", "/v1/estimates/time", e::uberTimes);
        r.open("GET", "/maps/api/directions/json", e::directions);
        r.open("GET", "/maps/api/place/autocomplete/json", e::autocomplete);
    }

    /** Pickup times grow with the distance from the nearest city centre; a missing Authorization header gets 401. */
    Reply uberTimes(Call c) {
        // Any non-empty Authorization value passes this check, whereas Uber's API validates the
        // token itself; the start coordinates are the only query values read.
        String auth = c.header("Authorization");
        if (auth == null || auth.trim().isEmpty()) {
            return Reply.json(401, J.o("message", "No authentication provided.", "code", "unauthorized"));
        }
        Double lat = c.doubleParam("start_latitude");
        Double lng = c.doubleParam("start_longitude");
        if (lat == null || lng == null) return Reply.json(422, J.o("message", "Invalid request", "code", "validation_failed"));
        JsonObject city = st.catalog.city(null, lat, lng);
        double km = Geo.km(lat, lng, J.d(city, "lat"), J.d(city, "lng"));
        if (km > 100) return Reply.json(J.o("times", J.a(new ArrayList<>())));
        // Always the same three products with fixed ids, unlike Uber, which lists the products
        // actually available at the pickup point.
        String[][] products = {{"uber-go", "UberGo", "1.0"}, {"uber-premier", "Premier", "1.5"}, {"uber-xl", "UberXL", "2.0"}};
        List<JsonObject> times = new ArrayList<>();
        for (String[] p : products) {
            long seconds = Math.round((120 + km * 40) * Double.parseDouble(p[2]) / 60.0) * 60;
            times.add(J.o("product_id", p[0], "display_name", p[1], "localized_display_name", p[1], "estimate", seconds));
        }
        return Reply.json(J.o("times", J.a(times)));
    }

    private static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A route of four steps along a gently bent line from origin to destination, with encoded polylines. */
    Reply directions(Call c) {
        // Only "lat,lng" strings are read here; Google Directions also accepts addresses and place
        // IDs and geocodes them, so any other origin or destination gets INVALID_REQUEST in this
        // stub.
        double[] from = latLng(c.param("origin"));
        double[] to = latLng(c.param("destination"));
        if (from == null || to == null) return Reply.json(J.o("status", "INVALID_REQUEST", "routes", J.a(new ArrayList<>())));
        int n = 4;
        double[] pts = new double[(n + 1) * 2];
        for (int i = 0; i <= n; i++) {
            double t = (double) i / n;
            double bend = Math.sin(Math.PI * t) * 0.1;
            pts[2 * i] = from[0] + (to[0] - from[0]) * t + (to[1] - from[1]) * bend;
            pts[2 * i + 1] = from[1] + (to[1] - from[1]) * t - (to[0] - from[0]) * bend;
        }
        List<JsonObject> steps = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < n; i++) {
            double km = Geo.km(pts[2 * i], pts[2 * i + 1], pts[2 * i + 2], pts[2 * i + 3]);
            total += km;
            steps.add(J.o("distance", distance(km), "duration", duration(km),
                    "start_location", J.o("lat", pts[2 * i], "lng", pts[2 * i + 1]),
                    "end_location", J.o("lat", pts[2 * i + 2], "lng", pts[2 * i + 3]),
                    "polyline", J.o("points", Geo.encode(pts[2 * i], pts[2 * i + 1], pts[2 * i + 2], pts[2 * i + 3])),
                    "travel_mode", "DRIVING"));
        }
        JsonObject leg = J.o("steps", J.a(steps), "distance", distance(total), "duration", duration(total),
                "start_address", address(from), "end_address", address(to),
                "start_location", J.o("lat", from[0], "lng", from[1]), "end_location", J.o("lat", to[0], "lng", to[1]));
        JsonObject route = J.o("legs", J.a(java.util.Collections.singletonList(leg)), "summary", "Stub route",
                "overview_polyline", J.o("points", Geo.encode(pts)));
        return Reply.json(J.o("status", "OK", "routes", J.a(java.util.Collections.singletonList(route))));
    }

    private static JsonObject distance(double km) {
        return J.o("text", km < 1 ? Math.round(km * 1000) + " m" : Geo.round1(km) + " km", "value", Math.round(km * 1000));
    }

    private static JsonObject duration(double km) {
        long minutes = Math.max(1, Math.round(km * 3));
        return J.o("text", minutes + " mins", "value", minutes * 60);
    }

    /** The address of a catalogue place within 300 m of the point, else the nearest city. */
    private String address(double[] p) {
        Shapes s = new Shapes(st, null, null, null);
        for (JsonObject place : st.catalog.places.values()) {
            if (Geo.km(p[0], p[1], J.d(place, "lat"), J.d(place, "lng")) < 0.3) return J.s(s.locationData(place), "address") + ", India";
        }
        JsonObject city = st.catalog.city(null, p[0], p[1]);
        return J.s(city, "name") + ", " + J.s(city, "state") + ", India";
    }

    /** Predictions for cities, areas and places whose text contains the input. */
    Reply autocomplete(Call c) {
        // The API key and every parameter besides input are never read, while Google's Places
        // service answers REQUEST_DENIED without a valid key.
        String input = c.param("input", "").trim().toLowerCase();
        if (input.isEmpty()) return Reply.json(J.o("status", "INVALID_REQUEST", "predictions", J.a(new ArrayList<>())));
        java.util.Set<String> found = new java.util.LinkedHashSet<>();
        for (JsonObject city : st.catalog.cities) {
            String d = J.s(city, "name") + ", " + J.s(city, "state") + ", India";
            if (d.toLowerCase().contains(input)) found.add(d);
        }
        for (JsonObject p : st.catalog.places.values()) {
            JsonObject city = st.catalog.city(J.s(p, "city"), null, null);
            String area = J.s(p, "area") + ", " + J.s(p, "city") + ", " + J.s(city, "state") + ", India";
            if (area.toLowerCase().contains(input)) found.add(area);
            String named = J.s(p, "name") + ", " + J.s(p, "address") + ", " + area;
            if (J.s(p, "name").toLowerCase().contains(input)) found.add(named);
        }
        List<JsonObject> predictions = new ArrayList<>();
        for (String d : found) predictions.add(J.o("description", d, "place_id", "stub-" + Integer.toHexString(d.hashCode())));
        return Reply.json(J.o("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", J.a(predictions)));
    }
}
