package com.zenneto.citynexus.meetingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.spanner.CommonTimeDialogV3;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.meetingroom.mybookingdetail.EditBookingDetailActivity;
import com.zenneto.citynexus.meetingroom.mybookingdetail.EditBookingDetailActivity.Companion.Type;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.Program;

/** R-A30: my upcoming bookings are listed (the Manage grid's "My bookings"; pulling up loads the next page), one opened, changed and deleted (its page then closes); the stand-in holds each change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyBookingsTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Employee", "Meeting Room");
        program.signIn();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        JsonObject booking = new JsonObject();
        booking.addProperty("bookingId", 7);
        booking.addProperty("meetingRoomId", 1);
        booking.addProperty("bookingUserId", "1");
        booking.addProperty("email", "resident@mail.example");
        booking.addProperty("meetingTitle", "Budget review");
        booking.addProperty("meetingDate", tomorrow + " 00:00:00");
        booking.addProperty("startTime", tomorrow + " 10:00:00");
        booking.addProperty("endTime", tomorrow + " 11:00:00");
        booking.addProperty("water", 2);
        booking.addProperty("coffee", 1);
        booking.addProperty("tea", 0);
        booking.addProperty("remark", "");
        booking.addProperty("bookingStatus", 1);
        program.backend.store().put("bookings", "7", booking);
    }

    @After
    public void stop() {
        program.stop();
    }

    private void tenMoreBookings() {
        for (int id = 8; id <= 17; id++) {   // eleven upcoming bookings: two pages of ten
            JsonObject more = program.backend.store().getObject("bookings", "7").deepCopy();
            more.addProperty("bookingId", id);
            program.backend.store().put("bookings", String.valueOf(id), more);
        }
    }

    @Test
    public void myUpcomingBookingIsChangedThenDeleted() throws Exception {
        tenMoreBookings();
        Activity list = MeetingRoomBookingTest.fromManage(program, R.string.hv_my_nl_bookings);
        assertTrue(program.waitFor(() -> Program.texts(list).contains("Harbour Room"), 5_000));
        RecyclerView rows = list.findViewById(R.id.rv_booking);
        CareListActivityTest.pullPastTheEnd(program, list.findViewById(R.id.refreshLayout));
        assertEquals("pulling up loads the second page", 11, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();

        FragmentActivity booking = (FragmentActivity) program.open(program.nextStarted(2_000));
        assertTrue(program.waitFor(() -> Program.texts(booking).contains("Budget review"), 5_000));
        booking.findViewById(R.id.water_plus_img).performClick();
        booking.findViewById(R.id.confirm_btn).performClick();
        Intent updated = program.nextStarted(5_000);
        assertTrue(updated.getComponent().getClassName().endsWith("BookingSuccessActivity"));
        assertEquals(3, program.backend.store().getObject("bookings", "7").get("water").getAsInt());

        booking.findViewById(R.id.iv_bar_right).performClick();
        program.idle();
        DialogFragment confirm = (DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("confirm-delete");
        confirm.getDialog().findViewById(R.id.tv_ok).performClick();
        Intent deleted = program.nextStarted(5_000);
        assertTrue(deleted.getComponent().getClassName().endsWith("BookingSuccessActivity"));
        assertNull(program.backend.store().get("bookings", "7"));
        assertTrue("the deleted booking's page stays under My bookings", booking.isFinishing());
    }

    /** R-A30: a pull up that fails (offline, then a failed answer) ends, and the next pull loads the page. */
    @Test
    public void aFailedPullEndsAndTheNextPullLoads() throws Exception {
        tenMoreBookings();
        Activity list = MeetingRoomBookingTest.fromManage(program, R.string.hv_my_nl_bookings);
        assertTrue(program.waitFor(() -> Program.texts(list).contains("Harbour Room"), 5_000));
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        assertTrue(program.waitFor(() -> refresh.getState() == RefreshState.None && refresh.autoLoadMore(), 10_000));
        assertTrue("the offline pull ends", program.waitFor(() -> refresh.getState() == RefreshState.None, 10_000));
        shadowOf(network).setActiveNetworkInfo(online);
        program.backend.store().put("bookings", "broken", new JsonPrimitive("not a booking"));
        CareListActivityTest.pullPastTheEnd(program, refresh);   // the stand-in fails the page: the pull still ends
        program.backend.store().remove("bookings", "broken");
        CareListActivityTest.pullPastTheEnd(program, refresh);
        assertEquals(11, ((RecyclerView) list.findViewById(R.id.rv_booking)).getAdapter().getItemCount());
    }

    /** R-A30: an end time picked past the service hours is refused, so the change keeps the booking inside them. */
    @Test
    public void anEndTimePastTheServiceHoursIsNotBooked() {
        FragmentActivity booking = program.open(new Intent(RuntimeEnvironment.getApplication(), EditBookingDetailActivity.class)
                .putExtras(EditBookingDetailActivity.Companion.createArguments(7, Type.UpComing)));
        assertTrue(program.waitFor(() -> Program.texts(booking).contains("Budget review"), 5_000));
        booking.findViewById(R.id.end_time_row).performClick();
        program.idle();
        CommonTimeDialogV3 picker = (CommonTimeDialogV3) booking.getSupportFragmentManager().findFragmentByTag("EndTime");
        picker.callback.invoke(LocalTime.of(18, 0), "18:00");
        program.idle();
        assertEquals("11:00", ((TextView) booking.findViewById(R.id.end_time_text)).getText().toString());
        booking.findViewById(R.id.confirm_btn).performClick();
        program.nextStarted(5_000);
        assertTrue(program.backend.store().getObject("bookings", "7").get("endTime").getAsString().endsWith("11:00:00"));
    }
}
