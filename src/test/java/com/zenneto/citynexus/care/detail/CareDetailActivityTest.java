package com.zenneto.citynexus.care.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.list.CareListActivity;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Seed;
import start.Program;

@RunWith(RobolectricTestRunner.class)
public class CareDetailActivityTest {
    private Program program;

    @Before
    public void setUp() throws Exception {
        program = Program.start();
        program.signIn();
    }

    @After
    public void tearDown() {
        program.stop();
    }

    public static void keptCase(Program program, String id, String subject, String status) {
        JsonObject careCase = new JsonObject();
        careCase.addProperty("id", id);
        careCase.addProperty("caseNumber", "CS-" + id);
        careCase.addProperty("accountId", Seed.USER_CRM_ID);
        careCase.addProperty("category", "Facilities");
        careCase.addProperty("subCategory", "Lifts");
        careCase.addProperty("details", "Lift B");
        careCase.addProperty("subject", subject);
        careCase.addProperty("description", subject + " since Monday");
        careCase.addProperty("status", status);
        careCase.add("attachments", new JsonArray());
        program.backend.store().put("careCases", id, careCase);
    }

    /** The button of an open dialog that shows the text. */
    private static View dialogButton(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            View button = dialog != null && dialog.isShowing() ? CareListActivityTest.find(dialog.getWindow().getDecorView(), text) : null;
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    /** R-A17 view a case and cancel it. */
    @Test
    public void aCaseOpenedFromTheListShowsItsDetailAndCanBeCancelled() throws Exception {
        keptCase(program, "7101", "Lift out of order", "Submitted");
        Activity list = program.open(CareListActivity.class);
        assertTrue(program.waitFor(() -> Program.texts(list).contains("Lift out of order"), 5_000));
        CareListActivityTest.clickRow(list.findViewById(R.id.srv_list), "Lift out of order");

        CareDetailActivity detail = (CareDetailActivity) program.followNext(5_000);
        assertTrue(Program.texts(detail) + " " + program.backend.requests(), program.waitFor(() -> Program.texts(detail).contains("Cancel feedback"), 5_000));
        assertTrue(Program.texts(detail).toString(), Program.texts(detail).containsAll(java.util.List.of("Ticket #CS-7101", "Facilities", "Lifts", "Lift B", "Lift out of order")));

        CareListActivityTest.find(detail.findViewById(R.id.buttons_view), "Cancel feedback").performClick();
        assertTrue(Program.texts(detail).toString(), program.waitFor(() -> dialogButton(detail, "Cancel feedback") != null, 5_000));
        dialogButton(detail, "Cancel feedback").performClick();

        assertTrue(program.waitFor(() -> "Cancelled".equals(
                program.backend.store().getObject("careCases", "7101").get("status").getAsString()), 5_000));
        Intent reopened = program.nextStarted(5_000);
        assertEquals(CareDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("PAGE_SCENE_CARE_LIST", reopened.getStringExtra("PAGE_SCENE"));
    }
}
