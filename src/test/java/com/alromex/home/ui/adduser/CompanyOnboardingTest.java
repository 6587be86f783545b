package com.alromex.home.ui.adduser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import backend.Seed;

import com.alromex.home.Taps;
import com.alromex.home.ui.UserRoleActivity;
import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import start.Program;

/** H-B8: a decision maker invites the company's HR, Marketing, Operations, Leasing and Finance people, then sees Success. */
@RunWith(RobolectricTestRunner.class)
public class CompanyOnboardingTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Decision Maker", "Decision Maker");
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void theDecisionMakerInvitesEachRoleInTurn() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(main).contains("User role assignment"), 10_000));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past any earlier test's tap (the taps share one clock check)
        Taps.tapText(main.getWindow().getDecorView(), "User role assignment");

        List<String> steps = List.of("UserRoleActivity", "MarketingActivity", "OperationsActivity", "LeasingActivity", "FinanceActivity");
        for (int i = 0; i < steps.size(); i++) {
            Activity page = program.followNext(2_000);
            assertNotNull("no page after step " + i, page);
            assertEquals(steps.get(i), page.getClass().getSimpleName());
            assertTrue(program.waitFor(() -> Program.texts(page).contains("L-2024-0001"), 5_000));   // the company's lease
            assertEquals("Enter name", ((EditText) page.findViewById(R.id.name)).getHint().toString());
            ((EditText) page.findViewById(R.id.name)).setText("Person " + i);
            ((EditText) page.findViewById(R.id.emall)).setText("person" + i + "@company.example");
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past the last page's tap (the taps share one clock check)
            Taps.tapText(page.getWindow().getDecorView(), "Add user");
            int step = i + 1;
            assertTrue("step " + i, program.waitFor(() -> program.backend.store().get("onboardings", Seed.BUILDING_ID + "/" + Seed.COMPANY_ID + "/" + step) != null, 10_000));
        }
        Activity success = program.followNext(2_000);
        assertEquals("SuccessActivity", success.getClass().getSimpleName());
        Taps.tapText(success.getWindow().getDecorView(), "Done");
        assertTrue(success.isFinishing());
        JsonObject finance = program.backend.store().getObject("onboardings", Seed.BUILDING_ID + "/" + Seed.COMPANY_ID + "/5");
        assertEquals("person4@company.example", finance.get("email").getAsString());
    }

    /** H-B8: with the access card ticked, no invitation goes without a default floor; the box can be unticked again. */
    @Test
    public void theAccessCardWantsADefaultFloorAndCanBeUnticked() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(main).contains("User role assignment"), 10_000));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Taps.tapText(main.getWindow().getDecorView(), "User role assignment");
        Activity page = program.followNext(2_000);
        assertTrue(program.waitFor(() -> Program.texts(page).contains("L-2024-0001"), 5_000));
        ((EditText) page.findViewById(R.id.name)).setText("Person");
        ((EditText) page.findViewById(R.id.emall)).setText("person@company.example");
        String invitation = Seed.BUILDING_ID + "/" + Seed.COMPANY_ID + "/1";
        CheckBox card = page.findViewById(R.id.cbVAC);
        card.performClick();
        program.idle();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Taps.tapText(page.getWindow().getDecorView(), "Add user");   // no default floor picked yet
        assertFalse(program.waitFor(() -> program.backend.store().get("onboardings", invitation) != null, 1_000));

        card.performClick();
        assertFalse(program.waitFor(card::isChecked, 2_000));   // the limit check's answer leaves it unticked
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Taps.tapText(page.getWindow().getDecorView(), "Add user");
        assertTrue(program.waitFor(() -> program.backend.store().get("onboardings", invitation) != null, 10_000));
    }

    /** H-B8: the phone is turned while the floor picker is open; the page comes back. */
    @Test
    public void theFloorPickerOutlivesATurnOfThePhone() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(main).contains("User role assignment"), 10_000));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Taps.tapText(main.getWindow().getDecorView(), "User role assignment");
        ActivityController<UserRoleActivity> controller = Robolectric.buildActivity(UserRoleActivity.class, program.nextStarted(2_000)).setup();
        assertTrue(program.waitFor(() -> Program.texts(controller.get()).contains("L-2024-0001"), 5_000));
        controller.get().findViewById(R.id.sp1_createone).performClick();
        program.idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("aaa"));

        controller.recreate();
        program.idle();
        assertTrue(program.waitFor(() -> Program.texts(controller.get()).contains("L-2024-0001"), 5_000));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("aaa"));   // its floors went with the old page
        controller.pause().stop().destroy();
    }
}
