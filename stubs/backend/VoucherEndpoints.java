package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Part of the backend stand-in (see BackendStandIn): the e-voucher service (DranoToApi, StripePaymentApi).
 * <ul>
 * <li>the vouchers on sale (getBuyableVouchers: $5, $10 and $50 cash vouchers);</li>
 * <li>the user's vouchers (getUserVouchers: the cash vouchers the user holds, by state active, expired,
 * redeemed and voided, UserVoucherResponse shape) and deals (getDeals: the same for the DEALS and
 * REWARDS vouchers); the seeded user holds a $10 and a $5 voucher and one deal; a user without
 * an e-voucher account is answered 422;</li>
 * <li>a payment intent (createPaymentIntent: kept with its amount, answered with its id and secret);
 * issuing (issueVoucher: for the kept intent, the vouchers asked for, qty of each type, become the
 * user's active vouchers, answered with them and a transaction id);</li>
 * <li>a gift (giftVouchers: the active vouchers named move to the gift, which is kept with its
 * recipient and a redemption pin; the sender's gift history lists it), a gift redeemed by its pin
 * (redeemGift: the gift's vouchers become the caller's, answered with them, their type value as a whole
 * number's text, and the gift's design);
 * a promo code (utilizePromoCode: a kept promo code issues its vouchers once; an unknown code or
 * one used is a 400);</li>
 * <li>a payment with vouchers (utilizeVouchers: the active vouchers named are marked redeemed at the
 * outlet, with a transaction reference); the outlet's name (getOutletName, as plain text) and a voucher's
 * detail by its number (getVoucherDetails);</li>
 * <li>the e-voucher account (createDranoToAccount: kept per user; updateDranoToAccount: a user's
 * new mobile number, answered for a kept account);</li>
 * <li>the SMS code that verifies a mobile number (SmsOtpApi: send keeps a new six-digit code for
 * the number, verify answers 400 unless the code kept for the number is given).</li>
 * </ul>
 * Codes no record names answer 400; all of them need a token issued by SignInStandIn.
 */
final class VoucherEndpoints {
    static final String DRANOTO = "api-dranoto/api/v1/";
    static final String SMS_OTP = "api-management/management/api/v2/smsotp/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private VoucherEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        on(backend, "GET", DRANOTO + "evouchers", request -> {
            JsonArray items = new JsonArray();
            for (JsonElement type : store.list("voucherTypes")) {
                items.add(type);
            }
            JsonObject body = new JsonObject();
            body.add("items", items);
            body.addProperty("totalCount", items.size());
            return BackendStandIn.Reply.json(body);
        });

        on(backend, "GET", DRANOTO + "evouchers/user", request -> {
            String userId = userOf(store, request);
            return store.get("dranotoAccounts", userId) == null ? notRegistered(userId)
                    : BackendStandIn.Reply.json(vouchersOf(store, userId, false));
        });

        on(backend, "GET", DRANOTO + "deals/user", request -> {
            String userId = userOf(store, request);
            return store.get("dranotoAccounts", userId) == null ? notRegistered(userId)
                    : BackendStandIn.Reply.json(vouchersOf(store, userId, true));
        });

        on(backend, "POST", "api-dranoto/api/v1/stripe/payment-intent", request -> {
            JsonObject intent = new JsonObject();
            String id = "pi_" + store.newId();
            intent.addProperty("paymentIntentId", id);
            intent.addProperty("clientSecret", id + "_secret");
            intent.addProperty("publicKey", "pk_standin");
            intent.add("amount", request.json().get("amount"));
            intent.add("userId", request.json().get("userId"));
            store.put("paymentIntents", id, intent);
            return BackendStandIn.Reply.json(intent);
        });

        on(backend, "POST", DRANOTO + "evouchers/issue", request -> {
            JsonObject body = request.json();
            String intentId = text(body, "paymentIntentId");
            if (intentId == null || store.get("paymentIntents", intentId) == null) {
                return BackendStandIn.Reply.error(400, "400", "Unknown payment " + intentId);
            }
            String userId = userOf(store, request);
            JsonArray issued = new JsonArray();
            for (JsonElement line : body.getAsJsonArray("vouchers")) {
                JsonObject type = store.getObject("voucherTypes", text(line.getAsJsonObject(), "voucherTypeCode"));
                if (type == null) {
                    return BackendStandIn.Reply.error(400, "400", "Unknown voucher type");
                }
                for (int i = 0; i < line.getAsJsonObject().get("qty").getAsInt(); i++) {
                    issued.add(issue(store, userId, type, "CARD"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("issuedVoucherLists", issued);
            answer.addProperty("transactionId", "T" + store.newId());
            store.put("issues", answer.get("transactionId").getAsString(), answer);
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "POST", DRANOTO + "evouchers/gift", request -> {
            JsonObject body = request.json();
            String userId = userOf(store, request);
            JsonArray vouchers = new JsonArray();
            for (JsonElement no : body.getAsJsonArray("voucherNo")) {
                JsonObject voucher = store.getObject("evouchers", no.getAsString());
                if (voucher == null || !userId.equals(text(voucher, "userId")) || !"active".equals(text(voucher, "state"))) {
                    return BackendStandIn.Reply.error(400, "400", "Voucher " + no.getAsString() + " cannot be gifted");
                }
                vouchers.add(voucher);
            }
            String pin = "G" + store.newId();
            JsonObject gift = new JsonObject();
            gift.addProperty("pin", pin);
            gift.addProperty("senderId", userId);
            gift.addProperty("recipientEmail", text(body, "email"));
            gift.addProperty("recipientName", text(body, "name"));
            gift.addProperty("recipientMobile", "");
            gift.addProperty("messageForRecipient", text(body, "message"));
            gift.addProperty("templateId", text(body, "templateId"));
            gift.addProperty("status", "Pending Acceptance");
            gift.addProperty("expiryDate", LocalDateTime.now().plusDays(30).format(TIME));
            gift.add("giftVoucherLists", vouchers);
            for (JsonElement voucher : vouchers) {
                voucher.getAsJsonObject().addProperty("state", "gifted");
                store.put("evouchers", text(voucher.getAsJsonObject(), "voucherNo"), voucher);
            }
            store.put("gifts", pin, gift);
            JsonObject answer = new JsonObject();
            answer.addProperty("redemptionPin", pin);
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "GET", DRANOTO + "evouchers/gift/history", request -> {
            String userId = userOf(store, request);
            JsonArray sent = new JsonArray();
            JsonArray received = new JsonArray();
            for (JsonElement record : store.list("gifts")) {
                JsonObject gift = record.getAsJsonObject();
                if (userId.equals(text(gift, "senderId"))) {
                    sent.add(gift);
                } else if (userId.equals(text(gift, "receiverId"))) {
                    received.add(gift);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("sentGifts_Details", sent);
            answer.add("receivedGifts_Details", received);
            answer.add("selfGiftedGifts_Details", new JsonArray());
            answer.addProperty("totalSentGifts", sent.size());
            answer.addProperty("totalReceivedGifts", received.size());
            answer.addProperty("totalSelfGiftedGifts", 0);
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "POST", DRANOTO + "evouchers/redeem", request -> {
            String userId = userOf(store, request);
            JsonObject gift = store.getObject("gifts", text(request.json(), "pin"));
            if (gift == null || gift.has("receiverId")) {
                return BackendStandIn.Reply.error(400, "400", "Invalid gift code");
            }
            JsonArray redeemed = new JsonArray();
            for (JsonElement record : gift.getAsJsonArray("giftVoucherLists")) {
                JsonObject voucher = store.getObject("evouchers", text(record.getAsJsonObject(), "voucherNo"));
                voucher.addProperty("userId", userId);
                voucher.addProperty("state", "active");
                store.put("evouchers", text(voucher, "voucherNo"), voucher);
                JsonObject answered = voucher.deepCopy();
                answered.addProperty("typeValue", String.valueOf(voucher.get("typeValue").getAsInt()));
                redeemed.add(answered);
            }
            gift.addProperty("receiverId", userId);
            gift.addProperty("status", "Accepted");
            gift.addProperty("acceptanceDate", LocalDateTime.now().format(TIME));
            store.put("gifts", text(gift, "pin"), gift);
            JsonObject answer = new JsonObject();
            answer.add("redeemedVouchers", redeemed);
            answer.add("templateId", gift.get("templateId"));
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "POST", DRANOTO + "evouchers/utilize/promo/code", request -> {
            String userId = userOf(store, request);
            String code = text(request.json(), "promoCode");
            JsonObject promo = code == null ? null : store.getObject("promoCodes", code);
            if (promo == null || promo.has("usedBy")) {
                return BackendStandIn.Reply.error(400, "400", "Invalid promo code");
            }
            JsonArray issued = new JsonArray();
            for (JsonElement typeCode : promo.getAsJsonArray("voucherTypeCodes")) {
                issued.add(issue(store, userId, store.getObject("voucherTypes", typeCode.getAsString()), "PROMO"));
            }
            promo.addProperty("usedBy", userId);
            store.put("promoCodes", code, promo);
            JsonObject reference = new JsonObject();
            for (String field : new String[]{"campaignCode", "campaignDescription", "campaignMessage", "campaignName"}) {
                reference.addProperty(field, text(promo, field));
            }
            reference.addProperty("transID", "T" + store.newId());
            reference.addProperty("transRefID", "R" + store.newId());
            JsonObject answer = new JsonObject();
            answer.add("issuedVoucherLists", issued);
            answer.addProperty("totalIssuedVoucherCount", issued.size());
            answer.add("transactionReferenceInfo", reference);
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "POST", DRANOTO + "evouchers/utilize", request -> {
            JsonObject body = request.json();
            String userId = userOf(store, request);
            String outletName = text(body, "outletName");
            JsonObject outlet = store.getObject("outlets", text(body, "outletCode"));
            if (outlet == null) {
                return BackendStandIn.Reply.error(400, "400", "Unknown outlet");
            }
            for (JsonElement no : body.getAsJsonArray("voucherNo")) {
                JsonObject voucher = store.getObject("evouchers", no.getAsString());
                if (voucher == null || !userId.equals(text(voucher, "userId")) || !"active".equals(text(voucher, "state"))) {
                    return BackendStandIn.Reply.error(400, "400", "Voucher " + no.getAsString() + " cannot be used");
                }
            }
            String reference = "R" + store.newId();
            for (JsonElement no : body.getAsJsonArray("voucherNo")) {
                JsonObject voucher = store.getObject("evouchers", no.getAsString());
                voucher.addProperty("state", "redeemed");
                voucher.addProperty("voucherUsedOn", LocalDateTime.now().format(TIME));
                voucher.addProperty("redeemedOutletName", outletName == null ? text(outlet, "name") : outletName);
                voucher.addProperty("redeemedOutletCode", text(body, "outletCode"));
                voucher.addProperty("transactionId", reference);
                store.put("evouchers", no.getAsString(), voucher);
            }
            JsonObject payment = body.deepCopy();
            payment.addProperty("transRefId", reference);
            payment.addProperty("userId", userId);
            store.put("payments", reference, payment);
            JsonObject answer = new JsonObject();
            answer.addProperty("transRefId", reference);
            return BackendStandIn.Reply.json(answer);
        });

        on(backend, "GET", DRANOTO + "evouchers/outlet/name", request -> {
            JsonObject outlet = store.getObject("outlets", request.query.get("outletCode"));
            return outlet == null ? BackendStandIn.Reply.error(400, "400", "Unknown outlet")
                    : new BackendStandIn.Reply(200, "text/plain; charset=utf-8", text(outlet, "name"));
        });

        on(backend, "GET", DRANOTO + "evouchers/details", request -> {
            JsonObject voucher = store.getObject("evouchers", request.query.get("voucherCode"));
            if (voucher == null) {
                return BackendStandIn.Reply.error(400, "400", "Unknown voucher");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("imageUrl", text(voucher, "imageUrl"));
            detail.addProperty("name", text(voucher, "voucherTypeName"));
            detail.add("availableAt", voucher.get("participatingOutlets"));
            detail.add("participatingOutlets", voucher.get("participatingOutlets"));
            detail.addProperty("termsAndConditions", "Valid at the participating outlets until " + text(voucher, "validTo") + ".");
            return BackendStandIn.Reply.json(detail);
        });

        on(backend, "PUT", DRANOTO + "account", request -> {
            String userId = userOf(store, request);
            return store.get("dranotoAccounts", userId) == null ? notRegistered(userId) : BackendStandIn.Reply.empty(200);
        });

        on(backend, "POST", SMS_OTP + "send", request -> {
            String phone = text(request.json(), "phoneNumber");
            if (phone == null || phone.isEmpty()) {
                return BackendStandIn.Reply.error(400, "400", "No phone number");
            }
            JsonObject otp = new JsonObject();
            otp.addProperty("phoneNumber", phone);
            otp.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            store.put("smsOtps", phone, otp);
            return BackendStandIn.Reply.empty(200);
        });

        on(backend, "POST", SMS_OTP + "verify", request -> {
            JsonObject otp = store.getObject("smsOtps", text(request.json(), "phoneNumber"));
            if (otp == null || !text(otp, "code").equals(text(request.json(), "OTP"))) {
                return BackendStandIn.Reply.error(400, "400", "Invalid OTP");
            }
            otp.addProperty("verified", true);
            store.put("smsOtps", text(otp, "phoneNumber"), otp);
            return BackendStandIn.Reply.empty(200);
        });

        on(backend, "POST", DRANOTO + "account", request -> {
            String userId = userOf(store, request);
            JsonObject account = new JsonObject();
            account.addProperty("userId", userId);
            store.put("dranotoAccounts", userId, account);
            return BackendStandIn.Reply.empty(200);
        });
    }

    /** The vouchers on sale, an outlet, a promo code, and the seeded user's two vouchers and deal. */
    private static void seed(Store store) {
        for (int value : new int[]{5, 10, 50}) {
            JsonObject type = new JsonObject();
            type.addProperty("code", value + "DRANOTO");
            type.addProperty("name", "$" + value + " E-Voucher");
            type.addProperty("type", "CASH");
            type.addProperty("typeValue", (float) value);
            type.addProperty("startDate", "2024-01-01T00:00:00");
            type.addProperty("endDate", "2030-12-31T23:59:59");
            store.put("voucherTypes", value + "DRANOTO", type);
        }
        JsonObject deal = new JsonObject();
        deal.addProperty("code", "DEALCOFFEE");
        deal.addProperty("name", "Free Coffee");
        deal.addProperty("type", "DEALS");
        deal.addProperty("typeValue", 0f);
        store.put("dealTypes", "DEALCOFFEE", deal);

        JsonObject outlet = new JsonObject();
        outlet.addProperty("code", "OUT1");
        outlet.addProperty("name", "Corner Cafe");
        store.put("outlets", "OUT1", outlet);

        JsonObject promo = new JsonObject();
        promo.addProperty("code", "WELCOME5");
        JsonArray promoTypes = new JsonArray();
        promoTypes.add("5DRANOTO");
        promo.add("voucherTypeCodes", promoTypes);
        promo.addProperty("campaignCode", "WELCOME");
        promo.addProperty("campaignName", "Welcome");
        promo.addProperty("campaignDescription", "A welcome voucher");
        promo.addProperty("campaignMessage", "Welcome to e-vouchers");
        store.put("promoCodes", "WELCOME5", promo);

        JsonObject account = new JsonObject();
        account.addProperty("userId", Seed.USER_ID);
        store.put("dranotoAccounts", Seed.USER_ID, account);
        issue(store, Seed.USER_ID, store.getObject("voucherTypes", "10DRANOTO"), "CARD");
        issue(store, Seed.USER_ID, store.getObject("voucherTypes", "5DRANOTO"), "CARD");
        issue(store, Seed.USER_ID, deal, "DEAL");
    }

    /** A new active voucher of the type for the user, valid for a year (UserVoucherItemResponse shape). */
    private static JsonObject issue(Store store, String userId, JsonObject type, String paymentMethod) {
        LocalDateTime now = LocalDateTime.now();
        String no = text(type, "code") + store.newId();
        JsonObject voucher = new JsonObject();
        voucher.addProperty("typeValue", type.get("typeValue").getAsFloat());
        voucher.addProperty("validFrom", now.format(TIME));
        voucher.addProperty("validTo", now.plusYears(1).format(TIME));
        voucher.addProperty("voucherIssuedOn", now.format(TIME));
        voucher.addProperty("voucherNo", no);
        voucher.addProperty("voucherTypeCode", text(type, "code"));
        voucher.addProperty("voucherTypeName", text(type, "name"));
        voucher.addProperty("paymentMethod", paymentMethod);
        voucher.addProperty("type", text(type, "type"));
        voucher.addProperty("isTenantVoucher", false);
        voucher.add("participatingOutlets", new JsonArray());
        voucher.addProperty("imageUrl", "");
        voucher.addProperty("userId", userId);
        voucher.addProperty("state", "active");
        store.put("evouchers", no, voucher);
        return voucher;
    }

    /** The user's vouchers by state: the cash vouchers, or the deals and rewards when asked for deals. */
    private static JsonObject vouchersOf(Store store, String userId, boolean deals) {
        JsonObject answer = new JsonObject();
        String[] states = {"active", "expired", "redeemed", "voided"};
        for (String state : states) {
            answer.add(state + "VoucherLists", new JsonArray());
        }
        for (JsonElement record : store.list("evouchers")) {
            JsonObject voucher = record.getAsJsonObject();
            boolean isDeal = !"CASH".equals(text(voucher, "type"));
            String state = text(voucher, "state");
            if (userId.equals(text(voucher, "userId")) && deals == isDeal && answer.has(state + "VoucherLists")) {
                answer.getAsJsonArray(state + "VoucherLists").add(voucher);
            }
        }
        return answer;
    }

    /** The answer for a user who has no e-voucher account yet. */
    private static BackendStandIn.Reply notRegistered(String userId) {
        return BackendStandIn.Reply.error(422, "422", "No e-voucher account for user " + userId);
    }

    /** The app's user id of the signed-in caller. */
    private static String userOf(Store store, BackendStandIn.Request request) {
        String sub = SignInStandIn.subjectOf(store, request);
        JsonObject user = sub == null ? null : store.find("users", "oktaId", sub);
        return user == null ? "" : text(user, "id");
    }

    /** Registers an endpoint that answers only a signed-in caller. */
    private static void on(BackendStandIn backend, String method, String template, BackendStandIn.Handler handler) {
        Store store = backend.store();
        backend.on(method, template, request -> {
            BackendStandIn.Reply denied = SignInStandIn.checkToken(store, request);
            return denied != null ? denied : handler.handle(request);
        });
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
