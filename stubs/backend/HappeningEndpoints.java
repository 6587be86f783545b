package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendStandIn): a happening's details and its coupon.
 * <ul>
 * <li>one happening (HappeningsApi.getHappening, HeroBarResp shape), from those HomeEndpoints keeps or, for a
 * development's happening (the Live tab's banners), from those PropertyEndpoints keeps;</li>
 * <li>the coupon of a redemption id (getCoupon, GetCouponResponse shape);</li>
 * <li>the proof of a coupon code (getCouponProof, GetCouponProofResponse shape): data is whether the
 * code is the coupon's;</li>
 * <li>a redemption (saveCoupon, PostCouponRequest in, SaveCouponResponse out): kept in
 * "couponRecords" and counted on the coupon; once the coupon's limit is reached, it is refused
 * with code 30001.</li>
 * </ul>
 * Coupons ("coupons", keyed by redemption id: the CouponResponse shape plus "code", the PIN a
 * merchant gives out) are CMS content: two are seeded ({@link #seed}) on Play happenings, with
 * their contact details and, for the Play landing's carousel, a hero-bar target group.
 */
final class HappeningEndpoints {
    static final int OK = 200;
    static final int FULLY_REDEEMED = 30001;

    private HappeningEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", HomeEndpoints.CMS + "/{id}", request -> {
            JsonObject happening = store.getObject("happenings", request.param("id"));
            if (happening == null) {
                happening = propertyHappening(store, request.param("id"));
            }
            return happening == null
                    ? BackendStandIn.Reply.error(404, "NOT_FOUND", "No happening " + request.param("id"))
                    : BackendStandIn.Reply.json(happening);
        });

        backend.on("GET", "api-cms/coupon", request -> {
            JsonObject coupon = store.getObject("coupons", request.query.get("redemptionId"));
            JsonObject answer = answer(coupon == null ? 404 : OK, coupon == null ? "No coupon" : "OK");
            if (coupon != null) {
                JsonObject data = coupon.deepCopy();
                data.remove("code");
                answer.add("data", data);
            }
            return BackendStandIn.Reply.json(answer);
        });

        backend.on("GET", "api-cms/coupon/proof/{id}/{code}", request -> {
            JsonObject coupon = store.getObject("coupons", request.param("id"));
            boolean right = coupon != null && coupon.get("code").getAsString().equals(request.param("code"));
            JsonObject answer = answer(OK, right ? "OK" : "Invalid code");
            answer.addProperty("data", right);
            return BackendStandIn.Reply.json(answer);
        });

        backend.on("POST", "api-cms/record/save", request -> {
            JsonObject record = request.json();
            String redemptionId = record.get("couponId").getAsString();
            synchronized (store) {
                JsonObject coupon = store.getObject("coupons", redemptionId);
                if (coupon == null) {
                    return BackendStandIn.Reply.json(answer(404, "No coupon"));
                }
                int redeemed = coupon.get("totalRedeemed").getAsInt();
                if (redeemed >= coupon.get("eventLimit").getAsInt()) {
                    return BackendStandIn.Reply.json(answer(FULLY_REDEEMED, "This offer has been fully redeemed."));
                }
                coupon.addProperty("totalRedeemed", redeemed + 1);
                store.put("couponRecords", store.newId(), record);
            }
            return BackendStandIn.Reply.json(answer(OK, "Redeemed"));
        });
    }

    static void seed(Store store) {
        store.put("coupons", "501", coupon(501, "Sunset run goodie bag", "Button", null, 100));
        store.put("coupons", "502", coupon(502, "Spa weekend offer", "Pin Code", "246810", 1));
        offer(store.getObject("happenings", "h5"), "501");
        offer(store.getObject("happenings", "h6"), "502");
        JsonObject heroBar = store.getObject("happenings", "h4");
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("title", "HeroBar");
        types.add(type);
        JsonObject group = new JsonObject();
        group.add("types", types);
        heroBar.getAsJsonArray("targetGroup").add(group);
        heroBar.addProperty("HideHappeningStatus", true);
    }

    /** A development's happening (HappeningHomeResponse shape) as the CMS tells it (HeroBarResp shape); null when none has the id. */
    private static JsonObject propertyHappening(Store store, String id) {
        for (JsonElement list : store.list("propertyHappenings")) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject kept = element.getAsJsonObject();
                if (id.equals(kept.get("id").getAsString())) {
                    JsonObject happening = new JsonObject();
                    happening.add("id", kept.get("id"));
                    happening.add("title", kept.get("title"));
                    happening.add("description", kept.get("description"));
                    happening.add("heroImage", kept.get("imageUrl"));
                    JsonArray images = new JsonArray();
                    images.add(kept.get("imageUrl"));
                    happening.add("images", images);
                    for (String[] date : new String[][]{{"start", "startDate"}, {"end", "endDate"}}) {
                        happening.add(date[1], kept.get(date[0]));
                        happening.add(date[1] + "Text", kept.get(date[0]));
                    }
                    JsonArray locations = new JsonArray();
                    JsonObject location = new JsonObject();
                    location.add("address", kept.get("location"));
                    locations.add(location);
                    happening.add("locations", locations);
                    happening.add("categories", new JsonArray());
                    happening.add("targetGroup", new JsonArray());
                    happening.addProperty("HideHappeningStatus", true);
                    return happening;
                }
            }
        }
        return null;
    }

    private static void offer(JsonObject happening, String redemptionId) {
        happening.addProperty("redemptionId", redemptionId);
        happening.addProperty("showLinkTo3rdPartySitesLabel", true);
        happening.addProperty("linkTo3rdPartySitesLabel", "Redeem Now");
        happening.addProperty("HideHappeningStatus", true);
        happening.addProperty("contactEmail", "offers@nexus.example");
        happening.addProperty("contactNumber", "+6561234567");
        happening.addProperty("contactOnlineAddress", "https://nexus.example/offers");
        happening.addProperty("contactPhysicalOperationHours", "10am - 8pm");
        happening.addProperty("description", happening.get("title").getAsString() + " for Nexus Tower residents.");
    }

    private static JsonObject coupon(int id, String title, String type, String code, int limit) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", id);
        coupon.addProperty("title", title);
        coupon.addProperty("type", type);
        coupon.addProperty("eventLimit", limit);
        coupon.addProperty("dailyLimit", limit);
        coupon.addProperty("totalRedeemed", 0);
        coupon.addProperty("code", code);
        return coupon;
    }

    private static JsonObject answer(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
