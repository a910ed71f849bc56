// Loads the seed data file (classpath resource stubserver/seed.json) into a fresh state.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

final class Seed {
    static final String RESOURCE = "stubserver/seed.json";

    private Seed() {}

    static void load(State state) throws IOException {
        JsonObject seed = read();
        state.catalog.load(seed);
        for (JsonElement e : J.arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = state.accounts.create(J.s(u, "id"));
            a.fullName = J.s(u, "fullname", "");
            a.email = J.s(u, "email", "");
            a.mobile = J.s(u, "mobile", "");
            a.gender = J.s(u, "gender", "");
            a.password = J.s(u, "password");
            a.crowns = J.i(u, "crowns", 0);
            a.referralCode = J.s(u, "referral_code");
            JsonObject city = state.catalog.city(J.s(u, "city"), null, null);
            a.recentLocation = new String[] {J.s(city, "lat"), J.s(city, "lng"), J.s(city, "name")};
        }
        JsonObject social = J.obj(seed, "social_tokens");
        for (Map.Entry<String, JsonElement> e : J.obj(social, "facebook").entrySet()) {
            state.accounts.facebookTokens.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : J.obj(social, "google").entrySet()) {
            state.accounts.googleTokens.put(e.getKey(), e.getValue().getAsString());
        }
    }

    private static JsonObject read() throws IOException {
        InputStream in = Seed.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/" + RESOURCE));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
