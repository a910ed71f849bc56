// Pitchers Plus endpoints: offer pages, unlocking offers with a venue code, vouchers bought with crowns.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class PlusApi {
    private final State st;

    private PlusApi(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        PlusApi p = new PlusApi(st);
        r.secured("GET", "/api/v5/pitchers-plus/vouchers/foryou", p::vouchersForYou);
        r.secured("GET", "/api/v5/pitchers-plus/vouchers/all", p::vouchersAll);
        r.secured("POST", "/api/v5/pitchers-plus/vouchers/unlock", p::unlockVoucher);
        r.secured("POST", "/api/v5/pitchers-plus/unlock-offer", c -> p.unlockOffer(c, false));
        r.secured("POST", "/api/v5/referralpitchers-plus/unlock-offer", c -> p.unlockOffer(c, true));
        r.secured("GET", "/api/v5/pitchers-plus/{offer_id}", c -> p.offer(c, false));
        r.secured("GET", "/api/v5/referralpitchers-plus/{offer_id}", c -> p.offer(c, true));
    }

    private JsonObject plusOffer(String id, boolean referral) {
        JsonObject o = st.catalog.plusOffers.get(id);
        return o != null && J.b(o, "referral") == referral ? o : null;
    }

    /** An offer page (ForYouResponse): banner, description and the outlets it can be unlocked at. */
    Reply offer(Call c, boolean referral) {
        JsonObject o = plusOffer(c.param("offer_id"), referral);
        if (o == null) return Reply.error(404, "No such offer");
        Shapes s = new Shapes(st, c.user, null, null);
        JsonObject body = s.plusOffer(o);
        List<JsonObject> outlets = new ArrayList<>();
        for (String id : J.strings(o, "outlets")) outlets.add(s.place(st.catalog.places.get(id)));
        body.add("outlet_list", J.a(outlets));
        body.addProperty("crowns", c.user.crowns);
        return Reply.ok(body);
    }

    /** Refusals carry a message and no response, which UnlockOfferFragment shows in a dialog. */
    Reply unlockOffer(Call c, boolean referral) {
        JsonObject o = plusOffer(c.param("offerid"), referral);
        String venueId = c.param("venueid", "");
        JsonObject venue = st.catalog.places.get(venueId);
        if (o == null) return Reply.status(400, "This offer is not available");
        if (venue == null || !J.strings(o, "outlets").contains(venueId)) return Reply.status(400, "This offer is not available at this venue");
        if (referral && c.user.referredBy == null) return Reply.status(400, "This offer is for members who joined with a referral code");
        if (c.user.unlockedOffers.containsKey(J.s(o, "id"))) return Reply.status(202, "You have already unlocked this offer");
        if (!J.s(venue, "unlock_code").equals(c.param("verify_code", "").trim())) {
            return Reply.status(201, "Wrong venue code. Please ask the staff for the code.");
        }
        int crowns = J.i(o, "crowns", 0);
        c.user.crowns += crowns;
        c.user.unlockedOffers.put(J.s(o, "id"), venueId);
        Shapes s = new Shapes(st, c.user, null, null);
        return Reply.json(J.env(200, "Offer unlocked", J.o("user_earned_crowns", crowns, "location_data", s.locationData(venue),
                "dynamic_prompt", "You earned " + crowns + " crowns. Show this screen at the bar.", "screen_title", "Offer Unlocked",
                "title", J.s(o, "name"), "offer_id", J.s(o, "id"), "offer_name", J.s(o, "name"), "outlet_id", venueId,
                "outlet_name", J.s(venue, "name"), "button_text", "Done", "crowns", c.user.crowns)));
    }

    private String img(String name) {
        return st.settings.baseUrl() + "/images/brands/" + name;
    }

    /** One denomination (DenominationItem) as this user sees it; "isLocked" (the app's isVoucherClaimed) is true once bought, with its code. */
    private JsonObject denomination(Account a, JsonObject brand, JsonObject scheme, JsonObject d) {
        int crowns = J.i(d, "crowns", 0);
        String code = null;
        for (Account.Voucher v : a.vouchers) {
            if (v.schemeId.equals(J.s(scheme, "id")) && v.faceValue.equals(J.s(d, "face"))) code = v.number;
        }
        return J.o("a:FaceValue", J.s(d, "face"), "a:PurchaseValue", J.s(d, "purchase"), "requiredCrowns", crowns,
                "brandImage", img(J.s(brand, "image")), "brandName", J.s(brand, "name"), "brandCoverImageUrl", img(J.s(brand, "cover")),
                "isLocked", code != null, "voucherCode", code, "schemeId", J.s(scheme, "id"),
                "termsAndCondition", J.s(scheme, "terms"));
    }

    /** A brand with its scheme; denominations as a list, or only the cheapest one (the locked-voucher shape). */
    private JsonObject brand(Account a, JsonObject b, boolean single) {
        JsonObject scheme = J.obj(b, "scheme");
        List<JsonObject> denoms = new ArrayList<>();
        for (JsonElement e : J.arr(scheme, "denominations")) denoms.add(denomination(a, b, scheme, e.getAsJsonObject()));
        Object list = single ? (denoms.isEmpty() ? null : denoms.get(0)) : J.a(denoms);
        JsonObject s = J.o("a:SchemeId", J.s(scheme, "id"), "a:SchemeName", J.s(scheme, "name"),
                "a:SchemeDescription", J.s(scheme, "description"), "a:SchemeMessage", J.s(scheme, "message"),
                "a:TermsAndConditions", J.s(scheme, "terms"), "a:SchemeDetailUrl", img(J.s(scheme, "image")),
                "a:IsOtpEnabled", "false", "a:IsEvvScheme", "false", "a:DenominationList", J.o("a:Denomination", list));
        return J.o("a:BrandId", J.s(b, "id"), "a:BrandName", J.s(b, "name"), "a:BrandDescription", J.s(b, "description"),
                "a:BrandDetailUrl", img(J.s(b, "image")), "a:SchemeList", J.o("a:Scheme", s));
    }

    private JsonObject unlocked(Account.Voucher v) {
        JsonObject b = st.catalog.brands.get(v.brandId);
        JsonObject scheme = J.obj(b, "scheme");
        return J.o("_id", "v-" + v.id, "voucher", J.o("id", Integer.valueOf(v.number), "pin", v.pin, "amount", Integer.valueOf(v.faceValue),
                "face_value", Integer.valueOf(v.faceValue), "scheme_id", Integer.valueOf(v.schemeId), "brand_name", J.s(b, "name"),
                "brand_url", img(J.s(b, "image")), "scheme_url", img(J.s(scheme, "image")), "tnc", J.s(scheme, "terms"),
                "order_date", v.orderDate, "expiry_date", v.expiryDate, "is_evv", false, "is_third_party", false,
                "voucher_number", v.number));
    }

    Reply vouchersForYou(Call c) {
        List<JsonObject> locked = new ArrayList<>();
        for (JsonObject b : st.catalog.brands.values()) locked.add(brand(c.user, b, true));
        List<JsonObject> mine = new ArrayList<>();
        for (Account.Voucher v : c.user.vouchers) mine.add(unlocked(v));
        return Reply.ok(J.o("lockedVouchers", J.a(locked), "unlockedVouchers", J.a(mine), "balance_crowns", c.user.crowns));
    }

    Reply vouchersAll(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject b : st.catalog.brands.values()) all.add(brand(c.user, b, false));
        JsonObject o = J.env(200, "Success", J.a(all));
        o.addProperty("balance_crowns", c.user.crowns);
        return Reply.json(o);
    }

    /** Buys quantity vouchers of one denomination for its crown price; refused when the balance is short. */
    Reply unlockVoucher(Call c) {
        JsonObject[] found = st.catalog.denomination(c.param("schemaId", ""), c.param("faceValue", ""));
        if (found == null) return Reply.status(400, "No such voucher");
        int quantity = Math.max(1, c.intParam("quantity", 1));
        int price = J.i(found[1], "crowns", 0) * quantity;
        if (c.user.crowns < price) {
            return Reply.status(400, "Not enough crowns: this voucher needs " + price + " and you have " + c.user.crowns);
        }
        c.user.crowns -= price;
        long now = System.currentTimeMillis();
        String scheme = J.s(J.obj(found[0], "scheme"), "id");
        Account.Voucher last = null;
        for (int i = 0; i < quantity; i++) {
            int id = st.nextNumber();
            // Numeric: the app shows an unlocked voucher's "id" as its code, so the two are one number.
            String number = String.valueOf(10000000 + (int) ((now / 1000 * 31 + id) % 89999999));
            last = new Account.Voucher(id, J.s(found[0], "id"), scheme, J.s(found[1], "face"), J.i(found[1], "crowns", 0), number,
                    1000 + (int) ((now / 7 + id) % 9000), Clock.iso(now), Clock.iso(now + 365L * 24 * 3600 * 1000));
            c.user.vouchers.add(last);
        }
        int amount = Integer.parseInt(J.s(found[1], "purchase")) * quantity;
        return Reply.json(J.env(200, "Voucher unlocked", J.o("a:VoucherAmount", String.valueOf(amount), "a:ExpiryDate", last.expiryDate,
                "a:FaceValue", last.faceValue, "a:CurrentBalance", String.valueOf(c.user.crowns), "a:VoucherNumber", last.number,
                "a:IsThirdParty", "false", "a:BrandId", last.brandId, "a:SchemeId", last.schemeId, "a:VoucherId", String.valueOf(last.id),
                "a:IsEvv", "false", "a:OrderDate", last.orderDate)));
    }
}
