package com.zenneto.citynexus.meetingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.Taps;
import com.alromex.home.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Program;

/** R-A28 / R-A29: find a meeting room for a day (the Manage grid's "Book rooms"), pick a slot, book it; the stand-in holds the booking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeetingRoomBookingTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Employee", "Meeting Room");
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    /** Opens the page of a Manage grid tile as a user does: home's plus button (Manage, for a user without Access), the tile. */
    public static Activity fromManage(Program program, int tile) throws Exception {
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ly_plus).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Activity manage = program.followNext(2_000);
        Taps.tapText(manage.getWindow().getDecorView(), manage.getString(tile));
        return program.followNext(2_000);
    }

    /** The room row of the rooms list that shows the name. */
    static View row(Activity rooms, String name) {
        RecyclerView list = rooms.findViewById(R.id.rv_meeting);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tv_meeting_name)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("No " + text);
    }

    @Test
    public void aRoomFoundForTomorrowIsBookedForTheSlotPicked() throws Exception {
        Activity rooms = fromManage(program, R.string.hv_book_nl_rooms);
        assertTrue(program.waitFor(() -> Program.texts(rooms).contains("Skyline Boardroom"), 5_000));
        ((TabLayout) rooms.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(program.waitFor(() -> row(rooms, "Harbour Room") != null, 5_000));
        String day = LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH));
        assertTrue("the filter's booking date", Program.texts(rooms.findViewById(R.id.rv_filter)).contains(day));

        View harbour = row(rooms, "Harbour Room");
        clickText(harbour.findViewById(R.id.timeSelect), "10:00");
        program.idle();
        harbour = row(rooms, "Harbour Room");
        harbour.findViewById(R.id.iv_add).performClick();
        program.idle();
        row(rooms, "Harbour Room").findViewById(R.id.btn_book).performClick();

        Activity form = program.open(program.nextStarted(2_000));
        List<String> shown = Program.texts(form);
        assertTrue(shown.toString(), shown.containsAll(List.of("Harbour Room", "10:00", "11:00")));
        ((EditText) form.findViewById(R.id.meeting_title_edt)).setText("Weekly sync");
        form.findViewById(R.id.book_btn).performClick();

        Intent success = program.nextStarted(5_000);
        assertNotNull(success);
        assertTrue(success.getComponent().getClassName().endsWith("BookingSuccessActivity"));
        JsonObject booking = program.backend.store().list("bookings").get(0).getAsJsonObject();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals("Weekly sync", booking.get("meetingTitle").getAsString());
        assertEquals(tomorrow + " 10:00:00", booking.get("startTime").getAsString());
        assertEquals(tomorrow + " 11:00:00", booking.get("endTime").getAsString());
        assertEquals(1, booking.get("meetingRoomId").getAsInt());
        assertEquals("1", booking.get("bookingUserId").getAsString());
    }

    @Test
    public void aSlotAlreadyBookedCannotBePicked() throws Exception {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        JsonObject taken = new JsonObject();
        taken.addProperty("bookingId", 7);
        taken.addProperty("meetingRoomId", 2);
        taken.addProperty("bookingUserId", "1");
        taken.addProperty("startTime", tomorrow + " 09:00:00");
        taken.addProperty("endTime", tomorrow + " 10:00:00");
        program.backend.store().put("bookings", "7", taken);

        Activity rooms = fromManage(program, R.string.hv_book_nl_rooms);
        ((TabLayout) rooms.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(program.waitFor(() -> row(rooms, "Summit Room") != null, 5_000));
        ViewGroup slots = row(rooms, "Summit Room").findViewById(R.id.timeSelect);
        assertFalse(slots.getChildAt(0).isEnabled());
        assertFalse(slots.getChildAt(1).isEnabled());
        assertTrue(slots.getChildAt(2).isEnabled());
    }
}
