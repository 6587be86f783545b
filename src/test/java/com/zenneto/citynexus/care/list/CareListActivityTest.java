package com.zenneto.citynexus.care.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.ui.addview.MageActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Seed;
import start.Program;

@RunWith(RobolectricTestRunner.class)
public class CareListActivityTest {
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

    /** Clicks the row of a list that shows the text. */
    public static void clickRow(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Pulls the list up past its last row (a load more); returns when the stand-in has answered. */
    public static void pullPastTheEnd(Program program, SmartRefreshLayout refresh) {
        int asked = program.backend.requests().size();
        assertTrue(program.waitFor(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore(), 10_000));   // once a refresh has ended
        assertTrue(program.waitFor(() -> program.backend.requests().size() > asked && refresh.getState() == RefreshState.None, 10_000));
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void keptCase(String id, String subject, String status) {
        JsonObject careCase = new JsonObject();
        careCase.addProperty("id", id);
        careCase.addProperty("caseNumber", "CS-" + id);
        careCase.addProperty("accountId", Seed.USER_CRM_ID);
        careCase.addProperty("subject", subject);
        careCase.addProperty("description", subject + " since Monday");
        careCase.addProperty("status", status);
        careCase.add("attachments", new JsonArray());
        program.backend.store().put("careCases", id, careCase);
    }

    /** R-A15 list my cases by status. */
    @Test
    public void myCasesAreListedFromTheManageGridAndFilteredByStatus() throws Exception {
        keptCase("7001", "Lift out of order", "Submitted");
        keptCase("7002", "Aircon too cold", "Cancelled");
        MageActivity manage = program.open(MageActivity.class);
        clickRow(manage.findViewById(R.id.rv_list), "Customer care");
        Activity list = program.followNext(5_000);
        assertTrue(String.valueOf(list), list instanceof CareListActivity);

        assertTrue(Program.texts(list) + " " + program.backend.requests(), program.waitFor(() -> Program.texts(list).contains("Lift out of order"), 5_000));
        assertTrue(Program.texts(list).containsAll(java.util.List.of("Aircon too cold", "Submitted", "Cancelled")));
        pullPastTheEnd(program, list.findViewById(R.id.refreshLayout));
        assertEquals(View.VISIBLE, list.findViewById(R.id.srv_list).getVisibility());   // the empty next page keeps the cases shown

        TabLayout tabs = list.findViewById(R.id.tl_tabs);
        assertEquals("Cancelled", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        assertTrue(program.waitFor(() -> Program.texts(list.findViewById(R.id.srv_list)).contains("Aircon too cold")
                && !Program.texts(list.findViewById(R.id.srv_list)).contains("Lift out of order"), 5_000));
    }
}
