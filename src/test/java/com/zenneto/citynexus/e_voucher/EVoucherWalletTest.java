package com.zenneto.citynexus.e_voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.NavigatorKt;
import com.zenneto.citynexus.navigation.screens.DranoTo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import start.Program;

/**
 * The e-voucher wallet (DranoToActivity) opened from home's Account tab, against the backend stand-in. Each
 * test runs in a sandbox of its own (its own instrumentedPackages): Compose and Koin keep state in statics
 * that a following test in the same sandbox would inherit.
 */
@RunWith(RobolectricTestRunner.class)
public class EVoucherWalletTest {
    private Program program;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        program = Program.start();
        ComposeTaps.bindComposeToThisTest();
        program.signIn();
        // WorkManager starts itself from its startup provider on a device; Robolectric runs no provider
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
    }

    @After
    public void stop() {
        program.stop();
    }

    /** Home's Account tab, then E-vouchers: the e-voucher page. */
    private Activity openEVouchers() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ll_account).performClick();
        program.idle();
        main.findViewById(R.id.btn_e_vouchers).performClick();
        return program.followNext(5_000);
    }

    private Activity openWallet() throws Exception {
        Activity wallet = openEVouchers();
        program.waitFor(() -> ComposeTaps.texts().stream().anyMatch(t -> t.startsWith("$10 E-Voucher x")), 5_000);
        return wallet;
    }

    /** V-A1 / V-A2: the wallet lists the user's active vouchers by kind; a card opens its detail sheet, and that the voucher's detail. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.myvouchers")
    public void theWalletListsTheVouchersAndACardOpensItsDetail() throws Exception {
        JsonObject second = program.backend.store().find("evouchers", "voucherTypeCode", "10DRANOTO").deepCopy();
        second.addProperty("voucherNo", "10DRANOTO-2");
        second.addProperty("validTo", "2031-06-30T00:00:00");
        program.backend.store().put("evouchers", "10DRANOTO-2", second);
        openWallet();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$5 E-Voucher x1"));

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tap("$10", 1));
        program.waitFor(() -> ComposeTaps.texts().contains("10DRANOTO-2"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("10DRANOTO-2"));
        assertTrue(ComposeTaps.tapText("View Details"));
        program.waitFor(() -> ComposeTaps.texts().contains("Terms & Conditions"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Valid at the participating outlets until 2031-06-30T00:00:00."));
    }

    /** V-A3: bought vouchers, paid on the payment sheet, are issued by the backend and land in the wallet. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.buyvoucher")
    public void boughtVouchersArePaidThenIssued() throws Exception {
        openWallet();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Buy"));
        program.waitFor(() -> ComposeTaps.texts().contains("$50 E-Voucher"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tap("ico-plus", 1));
        program.idle();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Proceed to Pay"));
        program.waitFor(() -> ComposeTaps.texts().contains("Pay"), 5_000);

        PaymentSheet.answerNext(new PaymentSheetResult.Completed());
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Pay"));
        program.waitFor(() -> ComposeTaps.texts().contains("Go to My E-Voucher"), 10_000);

        assertEquals(1, PaymentSheet.presented().size());
        assertEquals(2, program.backend.store().list("evouchers").stream()
                .filter(v -> "10DRANOTO".equals(v.getAsJsonObject().get("voucherTypeCode").getAsString())).count());
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Go to My E-Voucher"));
        program.waitFor(() -> ComposeTaps.texts().contains("$10 E-Voucher x2"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$10 E-Voucher x2"));
    }

    /** V-A3: a payment sheet closed without paying issues nothing; a total over the wallet's limit is refused each time it is asked. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.payment")
    public void anUnpaidSheetIssuesNothing() throws Exception {
        openWallet();
        int held = program.backend.store().list("evouchers").size();
        ComposeTaps.tapText("Buy");
        program.waitFor(() -> ComposeTaps.texts().contains("$50 E-Voucher"), 5_000);
        // no animations: a loading spinner left on turns for ever, which an idling main thread never ends
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        for (int tap = 0; tap < 20; tap++) {   // twenty $50 vouchers: over $1,000 with the $15 held
            ComposeTaps.tap("ico-plus", 2);
            program.idle();
        }
        for (int ask = 0; ask < 2; ask++) {
            ComposeTaps.tapText("Proceed to Pay");
            assertTrue(ComposeTaps.texts().toString(), program.waitFor(() -> ComposeTaps.tapText("Try again"), 5_000));   // Oops!
        }
        for (int tap = 0; tap < 19; tap++) {   // back to one
            ComposeTaps.tap("ico-minus", 2);
            program.idle();
        }
        ComposeTaps.tapText("Proceed to Pay");
        program.waitFor(() -> ComposeTaps.texts().contains("Pay"), 5_000);
        ComposeTaps.tapText("Pay");
        program.waitFor(() -> ComposeTaps.texts().contains("Okay"), 5_000);

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Okay"));
        assertEquals(held, program.backend.store().list("evouchers").size());
    }

    /** V-A7: My Deals & Rewards (opened as the account hub opens it) lists the user's deals; a deal opens its detail. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.mydeals")
    public void myDealsListsTheDeals() throws Exception {
        NavigatorKt.navigate(RuntimeEnvironment.getApplication(), DranoTo.MyDeals.INSTANCE, null);
        program.followNext(5_000);
        program.waitFor(() -> ComposeTaps.texts().contains("Free Coffee"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Deals"));
        assertFalse(ComposeTaps.texts().contains("$10 E-Voucher"));

        assertTrue(ComposeTaps.tapText("Free Coffee"));
        String dealNo = program.backend.store().find("evouchers", "voucherTypeCode", "DEALCOFFEE").get("voucherNo").getAsString();
        program.waitFor(() -> ComposeTaps.texts().contains(dealNo), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains(dealNo));
    }

    /** V-A5: a promotion code added from the wallet gives its voucher (shown redeemed, then in the wallet), and a code used once is refused. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.redeem")
    public void aPromotionCodeGivesItsVoucherOnce() throws Exception {
        openWallet();
        assertTrue(ComposeTaps.tapText("Add\n Code"));
        program.waitFor(() -> ComposeTaps.texts().contains("Promotion Code"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.type("Enter promotion code", "WELCOME5"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Submit"));
        program.waitFor(() -> ComposeTaps.texts().contains("Redemption Successful"), 8_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$5 E-Voucher"));
        assertTrue(ComposeTaps.tapText("Go to My E-Vouchers"));
        program.waitFor(() -> ComposeTaps.texts().contains("$5 E-Voucher x2"), 8_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$5 E-Voucher x2"));

        assertTrue(ComposeTaps.tapText("Add\n Code"));
        program.waitFor(() -> ComposeTaps.texts().contains("Promotion Code"), 5_000);
        ComposeTaps.type("Enter promotion code", "WELCOME5");
        program.idle();
        ComposeTaps.tapText("Submit");
        program.waitFor(() -> ComposeTaps.texts().contains("Invalid promotion code"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Invalid promotion code"));
    }

    /** V-A5: a gift code sent to the user gives the gift's vouchers, shown with their value on the gift's card. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.redeem.success")
    public void aGiftCodeGivesTheGiftsVouchers() throws Exception {
        openWallet();
        JsonObject ten = program.backend.store().find("evouchers", "voucherTypeCode", "10DRANOTO");
        ten.addProperty("userId", "someone-else");
        ten.addProperty("state", "gifted");
        JsonObject gift = new JsonObject();
        gift.addProperty("senderId", "someone-else");
        gift.addProperty("templateId", "1");
        gift.add("giftVoucherLists", new JsonArray());
        gift.getAsJsonArray("giftVoucherLists").add(ten);
        program.backend.store().put("gifts", "G77", gift);

        assertTrue(ComposeTaps.tapText("Add\n Code"));
        program.waitFor(() -> ComposeTaps.texts().contains("Gift E-Voucher Code"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.type("Enter gift E-Voucher code", "G77"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Submit"));
        program.waitFor(() -> ComposeTaps.texts().contains("$10 Gift E-Voucher"), 8_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$10 Gift E-Voucher"));
        assertEquals(backend.Seed.USER_ID, ten.get("userId").getAsString());
    }

    /**
     * V-A6 / V-A2: the history lists the active vouchers and deals (each once) under Available, a used one under Used
     * (tapped: its detail sheet with the payment's barcode) and a gift sent, not yet accepted, and one received under Gifted.
     */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.history")
    public void theHistoryListsVouchersByState() throws Exception {
        JsonObject used = program.backend.store().find("evouchers", "voucherTypeCode", "5DRANOTO");
        used.addProperty("state", "redeemed");
        used.addProperty("voucherUsedOn", "2025-03-01T10:00:00");
        used.addProperty("transactionId", "R77");
        String usedNo = used.get("voucherNo").getAsString();
        String activeNo = program.backend.store().find("evouchers", "voucherTypeCode", "10DRANOTO").get("voucherNo").getAsString();
        String dealNo = program.backend.store().find("evouchers", "voucherTypeCode", "DEALCOFFEE").get("voucherNo").getAsString();
        JsonObject sent = program.backend.store().find("evouchers", "voucherTypeCode", "10DRANOTO").deepCopy();
        sent.addProperty("voucherNo", "10DRANOTO-G");
        JsonObject gift = new JsonObject();
        gift.addProperty("senderId", backend.Seed.USER_ID);
        for (String field : new String[]{"recipientEmail", "recipientMobile", "recipientName", "expiryDate"}) {
            gift.addProperty(field, "");
        }
        gift.addProperty("status", "Pending Acceptance");
        gift.add("giftVoucherLists", new JsonArray());
        gift.getAsJsonArray("giftVoucherLists").add(sent);
        program.backend.store().put("gifts", "G1", gift);
        JsonObject received = gift.deepCopy();
        received.addProperty("senderId", "someone-else");
        received.addProperty("receiverId", backend.Seed.USER_ID);
        received.getAsJsonArray("giftVoucherLists").get(0).getAsJsonObject().addProperty("voucherNo", "10DRANOTO-R");
        program.backend.store().put("gifts", "G2", received);
        openWallet();

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("History"));
        program.waitFor(() -> ComposeTaps.texts().contains(activeNo) && ComposeTaps.texts().contains(dealNo), 8_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains(activeNo));
        assertEquals(ComposeTaps.texts().toString(), 1, Collections.frequency(ComposeTaps.texts(), dealNo));
        assertFalse(ComposeTaps.texts().contains(usedNo));

        assertTrue(ComposeTaps.tapText("Gifted"));
        program.waitFor(() -> ComposeTaps.texts().contains("10DRANOTO-G"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("10DRANOTO-G"));
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("10DRANOTO-R"));

        assertTrue(ComposeTaps.tapText("Used"));
        program.waitFor(() -> ComposeTaps.texts().contains(usedNo), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains(usedNo));
        assertFalse(ComposeTaps.texts().contains(activeNo));
        assertTrue(ComposeTaps.tapText(usedNo));
        program.waitFor(() -> Collections.frequency(ComposeTaps.texts(), "R77") == 2, 5_000);
        assertEquals(ComposeTaps.texts().toString(), 2, Collections.frequency(ComposeTaps.texts(), "R77"));   // the ID and its barcode's caption
    }

    /** Opens "Pay" from the wallet and names the merchant by its outlet code (an unknown code is refused). */
    private void payAtTheCornerCafe() throws Exception {
        openWallet();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Pay"));
        program.waitFor(() -> ComposeTaps.texts().contains("Outlet Code"), 5_000);
        assertTrue(ComposeTaps.type("Outlet Code", "NOPE"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Proceed"));
        program.waitFor(() -> ComposeTaps.texts().contains("Invalid outlet code"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Invalid outlet code"));
        assertTrue(ComposeTaps.type("Outlet Code", "OUT1"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Proceed"));
        program.waitFor(() -> ComposeTaps.texts().contains("Corner Cafe"), 5_000);
    }

    /** V-A8: paying a merchant with the vouchers ticked uses those (and charges their total) only. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.paywithvoucher", qualifiers = "h1000dp")
    public void payingAMerchantUsesTheTickedVouchers() throws Exception {
        com.google.gson.JsonObject ten = program.backend.store().find("evouchers", "voucherTypeCode", "10DRANOTO");
        com.google.gson.JsonObject five = program.backend.store().find("evouchers", "voucherTypeCode", "5DRANOTO");
        payAtTheCornerCafe();
        assertTrue(ComposeTaps.tapText("Pay with E-Vouchers"));
        String tenNo = ten.get("voucherNo").getAsString();
        program.waitFor(() -> ComposeTaps.texts().contains(tenNo), 5_000);
        String dealNo = program.backend.store().find("evouchers", "voucherTypeCode", "DEALCOFFEE").get("voucherNo").getAsString();
        assertFalse(ComposeTaps.texts().contains(dealNo));   // deals are paid with on their own
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText(tenNo));
        program.idle();
        assertTrue(ComposeTaps.tapText("Pay"));
        program.waitFor(() -> ComposeTaps.texts().contains("Payment Successful"), 5_000);

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Payment Successful"));
        assertEquals("redeemed", ten.get("state").getAsString());
        assertEquals("Corner Cafe", ten.get("redeemedOutletName").getAsString());
        assertEquals("active", five.get("state").getAsString());
        assertEquals("10", program.backend.store().list("payments").get(0).getAsJsonObject().get("totalVoucherPriceRedeem").getAsString());
    }

    /** V-A9: paying a merchant with a deal ticked uses the deal. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.paywithdeal")
    public void payingAMerchantWithADealUsesIt() throws Exception {
        com.google.gson.JsonObject deal = program.backend.store().find("evouchers", "voucherTypeCode", "DEALCOFFEE");
        payAtTheCornerCafe();
        program.waitFor(() -> ComposeTaps.tapText("Use Deals & Rewards"), 5_000);
        String dealNo = deal.get("voucherNo").getAsString();
        program.waitFor(() -> ComposeTaps.texts().contains(dealNo), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText(dealNo));
        program.idle();
        assertTrue(ComposeTaps.tapText("Pay"));
        program.waitFor(() -> ComposeTaps.texts().contains("Payment Successful"), 5_000);

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Payment Successful"));
        assertEquals("redeemed", deal.get("state").getAsString());
    }

    /** V-A4: vouchers gifted with a card and a recipient are paid, issued, then gifted to the recipient. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.gift", qualifiers = "h1000dp")
    public void giftedVouchersArePaidIssuedThenGifted() throws Exception {
        openWallet();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Gift"));
        program.waitFor(() -> ComposeTaps.texts().contains("$50 E-Voucher"), 5_000);
        assertTrue(ComposeTaps.tap("ico-plus", 1));
        program.idle();
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Next"));
        program.waitFor(() -> ComposeTaps.texts().contains("Recipient's Email"), 5_000);
        assertTrue(ComposeTaps.type("Recipient's Name", "Sam Lee"));
        assertTrue(ComposeTaps.type("Recipient's Email", "sam@mail.example"));
        assertTrue(ComposeTaps.type("Message", "Enjoy!"));
        assertTrue(ComposeTaps.type("Your Name", "Alex"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Next"));
        program.waitFor(() -> ComposeTaps.texts().contains("Confirm"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Confirm"));
        program.waitFor(() -> ComposeTaps.texts().contains("Recipient's Details"), 5_000);

        PaymentSheet.answerNext(new PaymentSheetResult.Completed());
        program.waitFor(() -> ComposeTaps.tapText("Proceed to Pay") && PaymentSheet.presented().size() == 1, 5_000);
        program.waitFor(() -> ComposeTaps.texts().contains("Gift E-Voucher sent!"), 10_000);

        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("Gift E-Voucher sent!"));
        com.google.gson.JsonObject gift = program.backend.store().list("gifts").get(0).getAsJsonObject();
        assertEquals("sam@mail.example", gift.get("recipientEmail").getAsString());
        com.google.gson.JsonObject gifted = gift.getAsJsonArray("giftVoucherLists").get(0).getAsJsonObject();
        assertEquals("10DRANOTO", gifted.get("voucherTypeCode").getAsString());
        assertEquals("gifted", gifted.get("state").getAsString());
    }

    /** V-A10: a user without an e-voucher account or a mobile number verifies one by SMS, is registered, and gets the wallet. */
    @Test
    @Config(instrumentedPackages = "com.zenneto.citynexus.e_voucher.feature.verify", qualifiers = "h1000dp")
    public void aNumberVerifiedBySmsRegistersTheUser() throws Exception {
        program.backend.store().remove("dranotoAccounts", backend.Seed.USER_ID);
        program.backend.store().getObject("users", backend.Seed.USER_ID).remove("contactNo");
        program.signIn();
        openEVouchers();
        program.waitFor(() -> ComposeTaps.texts().contains("Verify now"), 5_000);
        // the number's field takes focus a moment after it shows; typed before, its focus meets a text not yet laid out
        program.waitFor(() -> ComposeTaps.focused("Mobile Number *"), 5_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.type("Mobile Number *", "98765432"));
        program.idle();
        assertTrue(ComposeTaps.tapText("Verify now"));
        assertTrue(ComposeTaps.texts() + " " + program.backend.requests(), program.waitFor(() -> program.backend.store().getObject("smsOtps", "+6598765432") != null
                && ComposeTaps.texts().stream().anyMatch(t -> t.startsWith("Enter the 6-digit")), 10_000));
        String code = program.backend.store().getObject("smsOtps", "+6598765432").get("code").getAsString();
        String prompt = ComposeTaps.texts().stream().filter(t -> t.startsWith("Enter the 6-digit")).findFirst().get();
        program.waitFor(() -> ComposeTaps.focused(prompt), 5_000); // the code's field takes focus once shown

        assertTrue(ComposeTaps.type(prompt, code.equals("000000") ? "111111" : "000000"));
        program.waitFor(() -> ComposeTaps.texts().isEmpty(), 1_000);
        assertEquals(null, program.backend.store().get("dranotoAccounts", backend.Seed.USER_ID));
        assertTrue(ComposeTaps.type(prompt, code));
        program.waitFor(() -> ComposeTaps.texts().contains("$10 E-Voucher x1"), 8_000);
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("$10 E-Voucher x1"));
        assertTrue(program.backend.store().get("dranotoAccounts", backend.Seed.USER_ID) != null);
    }
}
