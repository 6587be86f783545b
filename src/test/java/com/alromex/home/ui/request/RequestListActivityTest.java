package com.alromex.home.ui.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alromex.home.view.BlockRequestsView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import androidx.recyclerview.widget.RecyclerView;

import backend.Seed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** H-B7: a decision maker sees the company's pending role assignment and continues it. */
@RunWith(RobolectricTestRunner.class)
public class RequestListActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Decision Maker", "Decision Maker");
        JsonObject assignment = new JsonObject();
        assignment.addProperty("buildingId", Seed.BUILDING_ID);
        assignment.addProperty("companyId", Seed.COMPANY_ID);
        assignment.addProperty("steps", 1);
        program.backend.store().put("assignments", "a1", assignment);
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void myRequestsListsThePendingAssignmentAndOpensItsStep() {
        RequestListActivity requests = program.open(RequestListActivity.class);
        program.waitFor(() -> Program.texts(requests).contains("User role assignment"), 10_000);
        assertTrue(Program.texts(requests).containsAll(java.util.List.of("My requests", "User role assignment", "Pending inputs from users", "Pending")));

        RecyclerView list = ((BlockRequestsView) requests.findViewById(R.id.bv_request)).findViewById(R.id.rv_list);
        list.getChildAt(0).performClick();
        assertEquals("com.alromex.home.ui.adduser.MarketingActivity", program.nextStarted(2_000).getComponent().getClassName());
    }
}
