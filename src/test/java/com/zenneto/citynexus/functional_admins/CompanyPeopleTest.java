package com.zenneto.citynexus.functional_admins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Seed;

import com.alromex.home.Taps;
import com.alromex.home.ui.addview.MageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.functional_admins.add.AddNewAccountActivity;
import com.zenneto.citynexus.functional_admins.authorised.AuthorisedFragment;
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.functional_admins.hr_company.inactive.InactiveHRFragment;
import com.zenneto.citynexus.functional_admins.hr_company.pending.HRPendingFragment;
import com.zenneto.citynexus.functional_admins.success.InactivedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import start.Program;

/** The company's people, on the HR tab of the company users page (Manage grid's "Company users"). */
@RunWith(RobolectricTestRunner.class)
public class CompanyPeopleTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Decision Maker", "Decision Maker", "Finance");
        person("501", "Priya Nair", "PENDING");
        person("502", "Marcus Lee", "ACTIVE");
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    private void person(String id, String name, String status) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("userId", id);
        user.addProperty("userName", name);
        user.addProperty("workEmail", name.toLowerCase().replace(' ', '.') + "@harbour.example");
        user.addProperty("loginEmail", name.toLowerCase().replace(' ', '.') + "@mail.example");
        user.addProperty("contactIdd", "+65");
        user.addProperty("contactNo", "81234567");
        user.addProperty("status", status);
        user.addProperty("buildingId", Seed.BUILDING_ID);
        user.addProperty("buildingName", "Nexus Tower");
        user.addProperty("companyId", Seed.COMPANY_ID);
        user.addProperty("companyName", "Harbour Trading Pte Ltd");
        user.add("roles", new JsonArray());
        program.backend.store().put("users", id, user);
    }

    private Activity openHr() throws Exception {
        MageActivity manage = program.open(MageActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past any earlier test's tap (the taps share one clock check)
        Taps.tapText(manage.getWindow().getDecorView(), "Company users");
        Activity companyUsers = program.followNext(2_000);
        Taps.tapText(companyUsers.getWindow().getDecorView(), "HR");
        return companyUsers;
    }

    /** R-A41: the HR tab lists the company's pending people and its access cards in use, a search by name finds a person of any status, an empty list says so. */
    @Test
    public void hrListsThePendingPeopleAndFindsAPersonByName() throws Exception {
        Activity companyUsers = openHr();
        assertTrue(Program.texts(companyUsers).toString(), program.waitFor(() -> Program.texts(companyUsers).containsAll(List.of("Priya Nair", "0 of 3")), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Invited");               // nobody invited
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("No users yet"), 10_000));

        ((EditText) companyUsers.findViewById(R.id.msg)).setText("marcus");
        companyUsers.findViewById(R.id.getUser).performClick();
        assertTrue(Program.texts(companyUsers).toString(), program.waitFor(() -> Program.texts(companyUsers).contains("marcus.lee@harbour.example"), 10_000));
    }

    /** R-A41: a Pending list longer than a page shows the next page once pulled past its end. */
    @Test
    public void thePendingListShowsItsNextPage() throws Exception {
        for (int i = 10; i < 30; i++) {
            person("6" + i, "Person " + i, "PENDING");                      // with Priya, 21 pending: a page of 20 and one more
        }
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> pendingFragment(companyUsers) != null, 10_000));
        View pending = pendingFragment(companyUsers).requireView();
        RecyclerView list = pending.findViewById(R.id.rv);
        assertTrue(program.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 10_000));
        CareListActivityTest.pullPastTheEnd(program, pending.findViewById(R.id.refreshLayout));
        assertTrue(String.valueOf(list.getAdapter().getItemCount()), program.waitFor(() -> list.getAdapter().getItemCount() == 21, 10_000));
    }

    private static Fragment pendingFragment(Activity companyUsers) {
        for (Fragment page : ((FragmentActivity) companyUsers).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (fragment instanceof HRPendingFragment && fragment.getView() != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /** R-A41: the Active and the Inactive tab (one list, opened with its status) each list only their own people. */
    @Test
    public void theActiveAndInactiveTabsListTheirOwnPeople() throws Exception {
        person("503", "Ahmad Said", "INACTIVE");
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Priya Nair"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Title active");
        assertTrue(program.waitFor(() -> peopleOf(companyUsers, true).contains("Marcus Lee") && peopleOf(companyUsers, false).contains("Ahmad Said"), 10_000));
        assertTrue(!peopleOf(companyUsers, true).contains("Ahmad Said") && !peopleOf(companyUsers, false).contains("Marcus Lee"));
    }

    private static List<String> peopleOf(Activity companyUsers, boolean activeTab) {
        for (Fragment page : ((FragmentActivity) companyUsers).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (fragment instanceof InactiveHRFragment && fragment.getView() != null && (fragment.getArguments() != null) == activeTab) {
                    return Program.texts(fragment.getView());
                }
            }
        }
        return List.of();
    }

    /** R-A44: a pending person's detail is opened from the HR tab and the account rejected, with its reason; the result page follows. */
    @Test
    public void aPendingAccountIsRejectedFromItsDetail() throws Exception {
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Priya Nair"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Priya Nair");
        Activity detail = program.followNext(2_000);
        assertEquals(DetailsActivity.class, detail.getClass());
        assertTrue(Program.texts(detail).toString(), program.waitFor(() -> Program.texts(detail).containsAll(
                List.of("Priya Nair", "priya.nair@harbour.example", "Pending", "Harbour Trading Pte Ltd")), 10_000));
        assertTrue(!Program.texts(detail).contains("Select role"));
        detail.findViewById(R.id.setall).performClick();                        // Approve, no role picked
        assertTrue(Program.texts(detail).contains("Select role"));
        detail.findViewById(R.id.sp1_createone).performClick();
        program.idle();
        Dialog roles = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("select Role")).getDialog();
        Taps.tapText(roles.getWindow().getDecorView(), "Finance");
        roles.findViewById(R.id.save).performClick();
        ((CheckBox) detail.findViewById(R.id.cbVAC)).setChecked(true);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        detail.findViewById(R.id.setall).performClick();                        // Approve, an access card but no floors
        assertTrue(Program.texts(detail).contains("Select authorised floors"));

        detail.findViewById(R.id.reject).performClick();
        program.idle();
        Dialog reasons = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("Reject Account")).getDialog();
        assertNotNull(reasons);
        reasons.findViewById(R.id.b1).performClick();                          // "Not an employee"
        reasons.findViewById(R.id.access).performClick();
        assertTrue(program.waitFor(() -> "REJECTED".equals(program.backend.store().getObject("users", "501").get("status").getAsString()), 10_000));
        assertEquals("Not an employee", program.backend.store().getObject("users", "501").get("statusReason").getAsString());
        Activity result = program.followNext(2_000);
        assertEquals("com.zenneto.citynexus.functional_admins.success.RejectedActivity", result.getClass().getName());
        Taps.tapText(result.getWindow().getDecorView(), "Back home");
        assertTrue(result.isFinishing());
    }

    /** R-A44: a name typed with two spaces between its words opens its detail, with both words' initials. */
    @Test
    public void aNameWithTwoSpacesOpensItsDetail() throws Exception {
        person("503", "Ahmad  Said", "PENDING");
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Ahmad  Said"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Ahmad  Said");
        Activity detail = program.followNext(2_000);
        assertTrue(Program.texts(detail).toString(), program.waitFor(() -> Program.texts(detail).containsAll(List.of("AS", "Pending")), 10_000));
    }

    /** R-A44: an active person's account is inactivated from its detail, with its reason; the result page leads home. */
    @Test
    public void anActiveAccountIsInactivatedFromItsDetail() throws Exception {
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Priya Nair"), 10_000));
        ((EditText) companyUsers.findViewById(R.id.msg)).setText("marcus");
        companyUsers.findViewById(R.id.getUser).performClick();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("marcus.lee@harbour.example"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Marcus Lee");
        Activity detail = program.followNext(2_000);
        assertTrue(program.waitFor(() -> Program.texts(detail).contains("Inactivate account"), 10_000));

        Taps.tapText(detail.getWindow().getDecorView(), "Inactivate account");
        program.idle();
        Dialog reasons = ((DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("remove")).getDialog();
        reasons.findViewById(R.id.b1).performClick();
        reasons.findViewById(R.id.access).performClick();
        assertTrue(program.waitFor(() -> "INACTIVE".equals(program.backend.store().getObject("users", "502").get("status").getAsString()), 10_000));
        Activity result = program.followNext(2_000);
        assertEquals(InactivedActivity.class, result.getClass());
        Taps.tapText(result.getWindow().getDecorView(), "Back home");
        assertEquals("com.alromex.home.ui.main.MainActivity", program.nextStarted(2_000).getComponent().getClassName());
    }

    /** R-A43: "Add user" on the HR tab adds an account with its name, e-mails, mobile and role; the stand-in lists it. */
    @Test
    public void anAccountIsAddedFromTheHrTab() throws Exception {
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Priya Nair"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Add user");
        Activity add = program.followNext(2_000);
        assertEquals(AddNewAccountActivity.class, add.getClass());
        add.findViewById(R.id.btn_submit).performClick();                           // nothing filled in
        assertTrue(Program.texts(add).contains("Enter name"));

        ((EditText) add.findViewById(R.id.username)).setText("Dana Goh");
        ((EditText) add.findViewById(R.id.workemail)).setText("dana.goh@harbour.example");
        ((EditText) add.findViewById(R.id.enumber)).setText("87654321");
        program.idle();
        add.findViewById(R.id.btn_submit).performClick();                           // no role picked
        assertTrue(Program.texts(add).contains("Select role"));
        add.findViewById(R.id.ly_role_dropdown).findViewById(R.id.tv_value).performClick();
        program.idle();
        Dialog roles = ((DialogFragment) ((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag("role")).getDialog();
        Taps.tapText(roles.getWindow().getDecorView(), "Finance");
        roles.findViewById(R.id.save).performClick();
        ((CheckBox) add.findViewById(R.id.cbVAC)).setChecked(true);               // an access card: all the company's floors, the first as default
        add.findViewById(R.id.btn_submit).performClick();                           // no floors picked
        assertTrue(Program.texts(add).contains("Select authorised floors"));
        saveFloors(add, R.id.sp1_createone, "aaa");                                   // authorised floors, as ticked
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Program.texts(add).contains("Select default floor"));
        saveFloors(add, R.id.sp2_createone, "Default");                               // default floor, as ticked
        add.findViewById(R.id.btn_submit).performClick();

        assertTrue(program.waitFor(() -> program.backend.store().find("users", "userName", "Dana Goh") != null, 10_000));
        JsonObject added = program.backend.store().find("users", "userName", "Dana Goh");
        assertEquals("dana.goh@harbour.example", added.get("workEmail").getAsString());
        assertEquals(Seed.COMPANY_ID, added.get("companyId").getAsString());
        assertEquals("Finance", added.getAsJsonArray("roles").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("5,6,7", added.get("authorisedFloor").getAsString());
        assertEquals(5, added.get("defaultFloor").getAsInt());
        Activity done = program.followNext(2_000);
        Taps.tapText(done.getWindow().getDecorView(), "Done");
        assertTrue(done.isFinishing());
    }

    /** R-A43: for a company that has no floors yet, the access card's floor picker opens (with nothing to tick). */
    @Test
    public void theFloorPickerOpensForACompanyWithoutFloors() throws Exception {
        program.backend.store().getObject("companies", Seed.COMPANY_ID).addProperty("authorisedFloors", "");
        Activity companyUsers = openHr();
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Priya Nair"), 10_000));
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Add user");
        Activity add = program.followNext(2_000);
        ((CheckBox) add.findViewById(R.id.cbVAC)).setChecked(true);
        program.idle();
        add.findViewById(R.id.sp1_createone).performClick();
        program.idle();
        assertNotNull(((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag("aaa"));
    }

    private void saveFloors(Activity add, int picker, String dialog) {
        add.findViewById(picker).performClick();
        program.idle();
        ((DialogFragment) ((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag(dialog)).getDialog().findViewById(R.id.save).performClick();
    }

    /** R-A42: the Authorised tab lists the building's active people under their roles; a role nobody holds offers to add one. */
    @Test
    public void authorisedListsThePeopleByRole() throws Exception {
        JsonObject finance = new JsonObject();
        finance.addProperty("id", 3);
        finance.addProperty("name", "Finance");
        program.backend.store().getObject("users", "502").getAsJsonArray("roles").add(finance);

        MageActivity manage = program.open(MageActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Taps.tapText(manage.getWindow().getDecorView(), "Company users");
        Activity companyUsers = program.followNext(2_000);
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Authorised");
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("Decision maker"), 10_000));
        RecyclerView list = authorisedList(companyUsers);
        list.scrollToPosition(4);      // down to Finance: its header (3) and its person (4), after Decision Maker header, hint, divider
        program.idle();
        assertTrue(Program.texts(list).toString(), program.waitFor(() -> Program.texts(list).containsAll(
                List.of("Finance", "Marcus Lee", "marcus.lee@harbour.example")), 10_000));
        assertTrue(!Program.texts(list).contains("Priya Nair"));                             // pending: not authorised

        list.scrollToPosition(0);
        program.idle();
        Taps.tapText(list, "Add user");                                                      // Decision Maker: nobody holds it
        Activity add = program.followNext(2_000);
        assertEquals("Decision Maker", ((TextView) add.findViewById(R.id.ly_role_dropdown).findViewById(R.id.tv_value)).getText().toString());
    }

    private static RecyclerView authorisedList(Activity companyUsers) {
        for (Fragment fragment : ((FragmentActivity) companyUsers).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AuthorisedFragment) {
                return fragment.requireView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("No authorised personnel list");
    }
}
