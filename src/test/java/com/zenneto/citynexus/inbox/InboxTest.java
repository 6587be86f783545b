package com.zenneto.citynexus.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.zenneto.citynexus.cn20.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Program;

/** R-A23 / H-B11, R-A24: the Inbox tab lists the push service's messages, marks read, deletes, opens one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InboxTest {
    private Program program;
    private InboxMessageManager inbox;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.signIn();
        InboxMessageManager[] manager = new InboxMessageManager[1];
        SFMCSdk.requestSdk(sdk -> sdk.mp(module -> manager[0] = ((MarketingCloudSdk) module).getInboxMessageManager()));
        inbox = manager[0];
        inbox.markAllMessagesDeleted();
    }

    @After
    public void stop() {
        program.stop();
    }

    private MainActivity inboxTab() {
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ll_inbox).performClick();
        program.idle();
        return main;
    }

    @Test
    public void theInboxTabListsMessagesNewestFirstMarksThemReadAndDeletesThem() {
        inbox.addMessage(new InboxMessage("m1", new Date(1_000), Map.of("title", "Fire drill", "desc", "At 3pm")));
        inbox.addMessage(new InboxMessage("m2", new Date(2_000), Map.of("title", "Lift maintenance", "desc", "Lift B")));
        MainActivity main = inboxTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_tips).getVisibility());
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Fire drill"), 5_000));
        List<String> shown = Program.texts(main);
        assertTrue(shown.indexOf("Lift maintenance") < shown.indexOf("Fire drill"));

        main.findViewById(R.id.iv_bar_select).performClick();
        program.idle();
        main.findViewById(R.id.tv_bar_select).performClick();
        program.idle();
        main.findViewById(R.id.btn_mark_read).performClick();
        program.idle();
        assertTrue(inbox.getUnreadMessages().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.view_tips).getVisibility());

        main.findViewById(R.id.iv_bar_select).performClick();
        program.idle();
        main.findViewById(R.id.btn_delete).performClick();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("No messages"), 5_000));
        assertTrue(inbox.getMessages().isEmpty());
    }

    @Test
    public void aBookingMessageOpensItsPageWhichChecksIn() {
        LocalDateTime start = LocalDateTime.now().plusMinutes(20);
        DateTimeFormatter server = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject booking = new JsonObject();
        booking.addProperty("bookingId", 7);
        booking.addProperty("meetingRoomId", 1);
        booking.addProperty("bookingUserId", "1");
        booking.addProperty("meetingDate", start.toLocalDate() + " 00:00:00");
        booking.addProperty("startTime", start.format(server));
        booking.addProperty("endTime", start.plusHours(1).format(server));
        booking.addProperty("bookingStatus", 1);
        program.backend.store().put("bookings", "7", booking);
        inbox.addMessage(new InboxMessage("b7", new Date(), Map.of("title", "Your booking starts soon",
                "desc", "Harbour Room", "mrBookId", "7", "mrBookDate", start.toLocalDate().toString())));

        MainActivity main = inboxTab();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Your booking starts soon"), 5_000));
        View row = ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rv_inbox)).getChildAt(0);
        row.performClick();

        Activity message = program.open(program.nextStarted(2_000));
        assertTrue(program.waitFor(() -> message.findViewById(R.id.btn_check_in).getVisibility() == View.VISIBLE, 5_000));
        assertTrue(Program.texts(message).contains("Your booking starts soon"));
        message.findViewById(R.id.btn_check_in).performClick();
        assertTrue(program.waitFor(() -> Program.texts(message).contains("Check in success"), 5_000));
        assertEquals(2, program.backend.store().getObject("bookings", "7").get("bookingStatus").getAsInt());
    }

    /** R-A23: a message that carries a link opens the page it links to (the program's link opener). */
    @Test
    public void aMessageWithALinkOpensItsPage() {
        inbox.addMessage(new InboxMessage("d1", new Date(), Map.of("title", "Your deals", "desc", "New rewards", "uri", "citynexus://app/mydeals")));
        MainActivity main = inboxTab();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Your deals"), 5_000));
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rv_inbox)).getChildAt(0).performClick();
        android.content.Intent page = program.nextStarted(2_000);
        assertEquals("com.alromex.boyan.ExternalLinkingActivity", page.getComponent().getClassName());
        assertEquals("citynexus://app/mydeals", page.getDataString());
    }
}
