package com.zenneto.citynexus.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;
import com.alromex.dependency.spanner.CommonDateDialog;
import com.alromex.dependency.spanner.CommonTimeDialogV2;
import com.zenneto.citynexus.meetingroom.MeetingRoomBookingTest;
import com.zenneto.citynexus.visitor.add.CreateVisitorActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Seed;
import start.Program;

/** R-A31 my invitations, R-A33 a guest's invitation card, from the visitors page the Manage grid opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VisitorsTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Host", "Visitor Management").addProperty("virtualAccessCard", true);
        program.signIn();
        invite("11", "Ann Guest", "ann@mail.example", LocalDateTime.now().plusDays(2).withHour(10).withMinute(0));
        invite("12", "Bob Earlier", "bob@mail.example", LocalDateTime.now().minusDays(3).withHour(9).withMinute(0));
    }

    @After
    public void stop() {
        program.stop();
    }

    private void invite(String id, String name, String email, LocalDateTime when) {
        JsonObject guest = new JsonObject();
        guest.addProperty("name", name);
        guest.addProperty("email", email);
        guest.addProperty("mobileNo", "81234567");
        guest.addProperty("company", "Acme");
        guest.addProperty("accessLevel", "3");
        guest.addProperty("encrypted", "PASS-" + id);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("userId", Seed.USER_ID);
        entry.addProperty("buildingId", Seed.BUILDING_ID);
        entry.addProperty("buildingName", "Harbour Tower");
        entry.addProperty("buildingLocationId", "L1");
        entry.addProperty("localDateTime", when.withSecond(0).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        entry.addProperty("notifyArrival", true);
        entry.add("guestEntryData", guest);
        program.backend.store().put("visitorEntries", id, entry);
    }

    private Activity visitors() throws Exception {
        return MeetingRoomBookingTest.fromManage(program, R.string.hv_visitors);
    }

    /** R-A31: the upcoming tab lists the guest still to come, the past tab the one who came. */
    @Test
    public void myInvitationsAreListedUpcomingAndPast() throws Exception {
        Activity visitors = visitors();
        assertTrue(program.waitFor(() -> Program.texts(visitors).contains("ann@mail.example"), 5_000));
        assertTrue(!Program.texts(visitors).contains("bob@mail.example"));

        ((ViewPager2) visitors.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(program.waitFor(() -> Program.texts(visitors).contains("bob@mail.example"), 5_000));
    }

    /** R-A31 to R-A32: a past visit's "invite again" (its place and guests filled in) invites both its guests again. */
    @Test
    public void aPastVisitsGuestsAreInvitedAgain() throws Exception {
        invite("13", "Cat Earlier", "cat@mail.example", LocalDateTime.now().minusDays(3).withHour(9).withMinute(0));
        Activity visitors = visitors();
        assertTrue(program.waitFor(() -> Program.texts(visitors).contains("ann@mail.example"), 5_000));
        ((ViewPager2) visitors.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        assertTrue(program.waitFor(() -> Program.texts(visitors).containsAll(List.of("bob@mail.example", "cat@mail.example")), 5_000));
        View past = ((FragmentActivity) visitors).getSupportFragmentManager().findFragmentByTag("f1").requireView();
        ((RecyclerView) past.findViewById(R.id.rv_visitors)).getChildAt(0).findViewById(R.id.btn_invite_again).performClick();
        CreateVisitorActivity form = program.open(program.nextStarted(2_000));
        form.findViewById(R.id.edt_date).performClick();
        program.idle();
        ((CommonDateDialog) form.getSupportFragmentManager().findFragmentByTag("Date")).binding.confirmButton.performClick();
        form.findViewById(R.id.edt_time).performClick();
        program.idle();
        ((CommonTimeDialogV2) form.getSupportFragmentManager().findFragmentByTag("Time")).binding.confirmButton.performClick();
        form.findViewById(R.id.submit_btn).performClick();

        Activity guests = program.open(program.nextStarted(2_000));
        assertTrue(program.waitFor(() -> guests.findViewById(R.id.btn_add_guest).isEnabled(), 2_000));
        guests.findViewById(R.id.btn_submit).performClick();
        assertTrue(program.waitFor(() -> program.backend.store().list("visitorEntries").size() == 5, 5_000));
        List<String> invited = new ArrayList<>();
        program.backend.store().list("visitorEntries").subList(3, 5).forEach(entry ->
                invited.add(entry.getAsJsonObject().getAsJsonObject("guestEntryData").get("email").getAsString()));
        assertTrue(invited.toString(), invited.containsAll(List.of("bob@mail.example", "cat@mail.example")));
    }

    /** R-A33: a guest opens their invitation card (guest, host, building and level), which is shared as a picture. */
    @Test
    public void aGuestsInvitationIsShownAndShared() throws Exception {
        Activity visitors = visitors();
        assertTrue(program.waitFor(() -> Program.texts(visitors).contains("ann@mail.example"), 5_000));
        RecyclerView invitations = visitors.findViewById(R.id.rv_visitors);
        ((RecyclerView) invitations.getChildAt(0).findViewById(R.id.rv_invites)).getChildAt(0).performClick();

        Activity card = program.open(program.nextStarted(2_000));
        assertTrue(program.waitFor(() -> Program.texts(card).contains("Ann Guest, you are invited by Alex Tan"), 5_000));
        assertTrue(Program.texts(card).toString(), Program.texts(card).stream().anyMatch(text -> text.contains("Harbour Tower, Level 3")));

        card.findViewById(R.id.iv_right).performClick();
        Intent share = program.nextStarted(2_000);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
