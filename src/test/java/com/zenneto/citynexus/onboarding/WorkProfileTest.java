package com.zenneto.citynexus.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.Spinner;

import backend.Seed;

import com.alromex.home.Taps;
import com.alromex.home_view.ui.appseting.WorkProfileListingActivity;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.onboarding.registerCode.CodeActivity;
import com.zenneto.citynexus.onboarding.workProfile.RequestSentActivity;
import com.zenneto.citynexus.onboarding.workProfile.WorkProfileActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import start.Program;

/** Asking for a work profile from the Account tab's business profiles, as the signed-in seeded user. */
@RunWith(RobolectricTestRunner.class)
public class WorkProfileTest {
    private static final String SECOND_COMPANY = "202";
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

    /** R-A8, R-A5: building, company and work e-mail, then the e-mailed code: the request is sent and the profile is pending. */
    @Test
    public void aWorkProfileAskedForAndItsCodeVerifiedIsPending() throws Exception {
        CodeActivity code = askForProfile("joe@blueocean.example");
        assertTrue(code.findViewById(R.id.tv_send_mail).getGlobalVisibleRect(new Rect()));   // the e-mail shows below the code boxes
        String challenge = WorkProfileActivity.getChallengeId();
        JsonObject sent = program.backend.store().getObject("workProfileRequests", challenge);
        type(code, sent.get("code").getAsString());
        Taps.tapText(code.getWindow().getDecorView(), "Next");

        Activity next = program.followNext(5_000);
        assertTrue(next instanceof RequestSentActivity);
        assertTrue(Program.texts(next).contains("App request sent"));
        JsonObject profile = program.backend.store().getObject("workProfiles", Seed.BUILDING_ID + "/" + SECOND_COMPANY + "/" + Seed.USER_ID);
        assertEquals("Pending", profile.get("status").getAsString());
        assertEquals("joe@blueocean.example", profile.get("workEmail").getAsString());
        Taps.tapText(next.getWindow().getDecorView(), "Next");
        assertEquals("com.alromex.home.ui.main.MainActivity", program.nextStarted(2_000).getComponent().getClassName());

        WorkProfileListingActivity list = program.open(WorkProfileListingActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(list).contains("Blue Ocean Logistics") && Program.texts(list).contains("Pending"), 5_000));
    }

    /** R-A5: a wrong code keeps the user on the code screen and asks for nothing. */
    @Test
    public void aWrongCodeIsRefused() throws Exception {
        CodeActivity code = askForProfile("joe@blueocean.example");
        String sent = program.backend.store().getObject("workProfileRequests", WorkProfileActivity.getChallengeId()).get("code").getAsString();
        type(code, "123");
        code.findViewById(R.id.next).performClick();
        assertEquals(List.of("Enter 6 digits"), Program.texts(code.findViewById(R.id.tv_code_err)));   // too short: said so, nothing sent
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        type(code, sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.next).performClick();

        assertNull(program.nextStarted(2_000));
        assertEquals("The code is not valid", ShadowToast.getTextOfLatestToast());   // the gateway's message
        assertNull(program.backend.store().get("workProfiles", Seed.BUILDING_ID + "/" + SECOND_COMPANY + "/" + Seed.USER_ID));
    }

    /** R-A8: a building picked before the first building's companies came back keeps its own companies when that answer comes late. */
    @Test
    public void theFirstBuildingsLateCompaniesDoNotReplaceThePickedBuildings() {
        addOrchidPlaza();
        JsonObject company = new JsonObject();
        company.addProperty("id", "556");
        company.addProperty("name", "Orchid Foods");
        company.addProperty("buildingId", "555");
        program.backend.store().put("companies", "556", company);
        List<Runnable> asked = new ArrayList<>();                     // the form's requests, sent when the test lets them go
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(asked::add));
        try {
            WorkProfileActivity form = program.open(WorkProfileActivity.class);
            Spinner buildings = form.findViewById(R.id.sp_building);
            Spinner companies = form.findViewById(R.id.sp_company);
            asked.get(0).run();                                       // the buildings
            assertTrue(program.waitFor(() -> asked.size() == 2, 5_000));   // Nexus Tower's companies, not answered yet
            buildings.setSelection(1);
            assertTrue(program.waitFor(() -> asked.size() == 3, 5_000));
            asked.get(2).run();
            assertTrue(program.waitFor(() -> "Orchid Foods".equals(companies.getSelectedItem()), 5_000));
            asked.get(1).run();
            assertTrue(program.waitFor(() -> RetrofitClient.getOkHttpClient().dispatcher().runningCallsCount() == 0, 5_000));
            program.idle();                                           // Nexus Tower's answer comes last
            assertEquals("Orchid Foods", companies.getSelectedItem());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** A second building, Orchid Plaza (id 555), in the backend's store. */
    private void addOrchidPlaza() {
        JsonObject orchid = new JsonObject();
        orchid.addProperty("id", "555");
        orchid.addProperty("name", "Orchid Plaza");
        program.backend.store().put("buildings", "555", orchid);
    }

    /** R-A8: Next tapped before the newly picked building's companies came back asks for no profile pairing it with a company of the building shown before. */
    @Test
    public void nextBeforeThePickedBuildingsCompaniesAsksForNothing() {
        addOrchidPlaza();
        List<Runnable> asked = new ArrayList<>();                     // the form's requests, sent when the test lets them go
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(asked::add));
        try {
            WorkProfileActivity form = program.open(WorkProfileActivity.class);
            Spinner companies = form.findViewById(R.id.sp_company);
            asked.get(0).run();                                       // the buildings
            assertTrue(program.waitFor(() -> asked.size() == 2, 5_000));
            asked.get(1).run();                                       // Nexus Tower's companies
            assertTrue(program.waitFor(() -> companies.getAdapter() != null, 5_000));
            ((Spinner) form.findViewById(R.id.sp_building)).setSelection(1);
            assertTrue(program.waitFor(() -> asked.size() == 3, 5_000));   // Orchid Plaza's companies, not answered yet
            ((EditText) form.findViewById(R.id.et_work_email)).setText("joe@orchid.example");
            form.findViewById(R.id.next).performClick();
            program.idle();
            assertEquals(3, asked.size());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    private CodeActivity askForProfile(String workEmail) throws Exception {
        WorkProfileListingActivity list = program.open(WorkProfileListingActivity.class);
        list.findViewById(R.id.f).performClick();
        WorkProfileActivity form = (WorkProfileActivity) program.followNext(2_000);
        Spinner buildings = form.findViewById(R.id.sp_building);
        Spinner companies = form.findViewById(R.id.sp_company);
        program.waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 2, 5_000);
        buildings.setSelection(0);                                    // the user picks the building shown
        for (int i = 0; i < companies.getAdapter().getCount(); i++) {
            if ("Blue Ocean Logistics".equals(companies.getAdapter().getItem(i))) {
                companies.setSelection(i);
            }
        }
        assertEquals("Nexus Tower", buildings.getSelectedItem());
        // one company request per building: no later answer puts the company picked back to the first
        assertFalse(program.waitFor(() -> !"Blue Ocean Logistics".equals(companies.getSelectedItem()), 2_000));
        ((EditText) form.findViewById(R.id.et_work_email)).setText(workEmail);
        form.findViewById(R.id.next).performClick();
        return (CodeActivity) program.followNext(5_000);
    }

    private static void type(CodeActivity code, String digits) {
        ((EditText) code.findViewById(R.id.edit_text_view)).setText(digits);
    }
}
