package com.alromex.home_view.ui.appseting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.Sensor;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import backend.Seed;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import com.alromex.net.bean.UserManger;
import com.zenneto.citynexus.auth.login.OKTALoginActivity;
import com.zenneto.citynexus.biometric.BiometricTokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import start.Program;

/** The account's settings screens against the backend stand-in, as the signed-in seeded user. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    /** H-B13: the account details show the profile; reset cache confirms it cleared the cache. */
    @Test
    public void accountDetailsShowTheProfileAndResetTheCache() {
        UserDeatils details = program.open(UserDeatils.class);
        program.waitFor(() -> "Alex Tan".equals(text(details, R.id.name)), 5_000);
        assertEquals("Alex Tan", text(details, R.id.name));
        assertEquals("65 91234567", text(details, R.id.contactnumber));
        assertEquals(Seed.USER_LOGIN, text(details, R.id.email));
        assertNotNull(((ImageView) details.findViewById(R.id.handimage)).getDrawable());   // the profile picture's placeholder

        details.findViewById(R.id.home_view_next).performClick();
        program.idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.successtxt).getVisibility());
    }

    /** H-B19: a confirmed deactivation with its reason and feedback is kept by the backend. */
    @Test
    public void deleteAccountSendsTheReasonAndFeedback() {
        DeleteAccount delete = program.open(DeleteAccount.class);
        delete.findViewById(R.id.home_view_next).performClick();
        program.idle();
        DialogFragment confirm = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("SelectDeleteAccountSpanner");
        confirm.getDialog().findViewById(R.id.tv_ok).performClick();
        program.idle();

        delete.findViewById(R.id.home_view_next).performClick();
        program.idle();
        assertEquals(View.VISIBLE, delete.findViewById(R.id.reason_erro).getVisibility());

        delete.findViewById(R.id.l_reason).performClick();
        program.idle();
        DialogFragment reasons = (DialogFragment) delete.getSupportFragmentManager().findFragmentByTag("SelectDelete");
        ((android.view.ViewGroup) reasons.getDialog().findViewById(R.id.ll_reasons)).getChildAt(1).performClick();
        ((TextView) delete.findViewById(R.id.feedback_ed)).setText("Moving abroad");
        delete.findViewById(R.id.home_view_next).performClick();

        program.waitFor(() -> program.backend.store().get("deactivations", Seed.USER_ID) != null, 5_000);
        JsonObject kept = program.backend.store().getObject("deactivations", Seed.USER_ID);
        assertEquals("Hv delete account massage 2", kept.get("reason").getAsString());
        assertEquals("Moving abroad", kept.get("feedback").getAsString());
        assertTrue(program.waitFor(() -> Program.texts(delete).contains("Your account is deleted"), 5_000));
    }

    /** H-B16: the switches show the stored opt-ins and a saved change is kept. */
    @Test
    public void preferencesSaveTheOptIns() {
        Communications preferences = program.open(Communications.class);
        Switch sms = preferences.findViewById(R.id.s_sms);
        Switch email = preferences.findViewById(R.id.s_email);
        program.waitFor(email::isChecked, 5_000);
        assertTrue(email.isChecked());
        assertFalse(sms.isChecked());

        sms.setChecked(true);
        preferences.findViewById(R.id.home_view_next).performClick();
        JsonObject user = program.backend.store().getObject("users", Seed.USER_ID);
        program.waitFor(() -> program.backend.store().getObject("users", Seed.USER_ID).get("optInSmsNotifications").getAsBoolean(), 5_000);
        assertTrue(program.backend.store().getObject("users", Seed.USER_ID).get("optInSmsNotifications").getAsBoolean());
        assertTrue(user.get("optInEmailNotifications").getAsBoolean());
    }

    /** R-A2: the biometric switch enrolls the session behind the prompt; the login's biometric button then signs in with it, also after a refresh and a sign-in spent it. */
    @Test
    public void theBiometricSwitchEnrollsTheLoginsBiometricButton() {
        ShadowBiometricManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        Communications preferences = program.open(Communications.class);
        Switch biometric = preferences.findViewById(R.id.sw_biometric);
        biometric.performClick();
        program.idle();
        Sensor.accept(preferences);
        program.idle();
        assertTrue(biometric.isChecked());
        String enrolled = BiometricTokenStore.INSTANCE.getToken();
        program.backend.store().remove("tokens", UserManger.getOktaToken().getAccessToken());   // the access token expires
        program.open(Communications.class);                                                     // its 7401 refreshes the session
        assertTrue(program.waitFor(() -> !enrolled.equals(BiometricTokenStore.INSTANCE.getToken()), 5_000));

        for (int time = 0; time < 2; time++) {   // each sign-in spends the token it used: the next one still signs in
            OKTALoginActivity login = program.open(OKTALoginActivity.class);
            login.findViewById(R.id.btn_biometric).performClick();
            program.idle();
            Sensor.accept(login);
            Intent home = program.nextStarted(5_000);
            assertEquals("com.alromex.home.ui.main.MainActivity", home.getComponent().getClassName());
        }
    }

    /** H-B17: the work profiles are listed; a confirmed removal leaves the company (the user's profile then lists it no more). */
    @Test
    public void workProfilesAreListedAndOneIsRemoved() {
        WorkProfileListingActivity page = program.open(WorkProfileListingActivity.class);
        program.waitFor(() -> Program.texts(page).contains("Harbour Trading Pte Ltd"), 5_000);
        assertTrue(Program.texts(page).contains("Active"));

        RecyclerView list = page.findViewById(R.id.h);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove1).performClick();
        program.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();

        program.waitFor(() -> !Program.texts(page).contains("Harbour Trading Pte Ltd"), 5_000);
        assertNotNull(program.backend.store().get("leftWorkProfiles", Seed.BUILDING_ID + "/" + Seed.COMPANY_ID + "/" + Seed.USER_ID));
        assertEquals(View.VISIBLE, page.findViewById(R.id.i).getVisibility());
        program.signIn();                                   // signed in again, the user no longer works there
        assertFalse(UserManger.isWorkActive());
    }

    /** H-B17: cancelling the removal leaves the profile and ends the loading it started. */
    @Test
    public void cancellingTheRemovalEndsTheLoading() {
        WorkProfileListingActivity page = program.open(WorkProfileListingActivity.class);
        program.waitFor(() -> Program.texts(page).contains("Harbour Trading Pte Ltd"), 5_000);
        RecyclerView list = page.findViewById(R.id.h);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove1).performClick();
        program.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        program.idle();

        for (android.app.Dialog open : ShadowDialog.getShownDialogs()) {
            assertFalse(open instanceof dialog.LoadingDialog && open.isShowing());
        }
        assertNotNull(program.backend.store().get("workProfiles", Seed.BUILDING_ID + "/" + Seed.COMPANY_ID + "/" + Seed.USER_ID));
    }

    /** H-B17: recreated (e.g. on rotation), the work profiles page's back arrow still closes it. */
    @Test
    public void theRecreatedWorkProfilesPageStillGoesBack() {
        ActivityController<WorkProfileListingActivity> controller = Robolectric.buildActivity(WorkProfileListingActivity.class).setup();
        controller.recreate();
        program.idle();
        WorkProfileListingActivity page = controller.get();
        page.findViewById(R.id.j).findViewById(R.id.e).performClick();
        assertTrue(page.isFinishing());
    }

    /** H-B18: the corporate address filled in and saved is kept for the user. */
    @Test
    public void corporateAddressIsSaved() {
        UserDeatils details = program.open(UserDeatils.class);
        program.waitFor(() -> !com.alromex.net.bean.UserManger.getCountryList().isEmpty(), 5_000);
        details.finish();

        CorporateAddress page = program.open(CorporateAddress.class);
        ((TextView) page.findViewById(R.id.name)).setText("Harbour Trading Pte Ltd");
        ((TextView) page.findViewById(R.id.address1)).setText("1 Harbour Road");
        ((TextView) page.findViewById(R.id.address2)).setText("#05-01");
        ((TextView) page.findViewById(R.id.postcode)).setText("098632");
        page.findViewById(R.id.select_code).performClick();
        program.idle();
        DialogFragment countries = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("Select Number");
        RecyclerView rows = countries.getDialog().findViewById(R.id.rv_multi_view);
        program.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 5_000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_item).performClick();
        countries.getDialog().findViewById(R.id.save).performClick();
        program.idle();
        page.findViewById(R.id.home_view_next).performClick();

        program.waitFor(() -> program.backend.store().get("corporateAddresses", Seed.USER_ID) != null, 5_000);
        JsonObject kept = program.backend.store().getObject("corporateAddresses", Seed.USER_ID);
        assertEquals("1 Harbour Road", kept.get("address1").getAsString());
        assertEquals("Singapore", kept.get("countryName").getAsString());
        assertEquals("65", kept.get("countryCode").getAsString());
    }

    private static String text(android.app.Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }
}
