// Paging of lists by the limit and 1-based page the app sends, and the pagination block it reads.
package stubserver;

import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;

final class Paging {
    private Paging() {}

    static <T> List<T> page(List<T> all, int page, int limit) {
        int size = limit <= 0 ? 10 : limit;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Pagination as common/model/Pagination reads it ("total"), plus the page and limit used. */
    static JsonObject info(int total, int page, int limit) {
        return J.o("total", total, "page", Math.max(page, 1), "limit", limit <= 0 ? 10 : limit);
    }

    /** {status, message, response: items of the page, pagination}. */
    static JsonObject envelope(List<JsonObject> all, int page, int limit) {
        JsonObject o = J.env(200, "Success", J.a(page(all, page, limit)));
        o.add("pagination", info(all.size(), page, limit));
        return o;
    }
}
