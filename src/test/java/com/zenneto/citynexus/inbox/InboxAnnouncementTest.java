package com.zenneto.citynexus.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.e_voucher.ComposeTaps;

import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Program;

/** R-A25: an announcement message opens, by its deep link, the announcement page with what the backend holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InboxAnnouncementTest {
    private Program program;

    @Before
    public void start() throws Exception {
        ComposeTaps.bindComposeToThisTest();
        program = Program.start();
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void anAnnouncementMessageOpensTheAnnouncementPage() {
        JsonObject announcement = new JsonObject();
        announcement.addProperty("id", 41);
        announcement.addProperty("title", "Lobby renovation");
        announcement.addProperty("notificationTitle", "Building notice");
        announcement.addProperty("description", "The lobby closes on Saturday.");
        announcement.addProperty("notificationContent", "Please use the side entrance.");
        announcement.addProperty("metaData", "{\"btnText\":\"Read more\",\"btnUrl\":\"https://example.com/lobby\",\"isVisible\":true}");
        program.backend.store().put("announcements", "41", announcement);
        InboxMessageManager[] manager = new InboxMessageManager[1];
        SFMCSdk.requestSdk(sdk -> sdk.mp(module -> manager[0] = ((MarketingCloudSdk) module).getInboxMessageManager()));
        manager[0].markAllMessagesDeleted();
        manager[0].addMessage(new InboxMessage("a41", new Date(), Map.of("title", "Lobby renovation", "hepTemplateId", "41")));

        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ll_inbox).performClick();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Lobby renovation"), 5_000));
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.rv_inbox)).getChildAt(0).performClick();
        program.open(program.nextStarted(2_000));

        Intent link = program.nextStarted(2_000);
        assertEquals("app://app.example/inbox_announcement_details/41", link.getData().toString().replaceAll("\\?.*", ""));
        link.setComponent(link.resolveActivity(main.getPackageManager()));
        Activity page = program.open(link);
        assertTrue(program.waitFor(() -> Program.texts(page).containsAll(java.util.List.of(
                "Lobby renovation", "Building notice", "The lobby closes on Saturday.", "Read more")), 5_000));
    }

    /** R-A25: a link in the announcement's text opens the page it links to (the program's link opener). */
    @Test
    public void aLinkInTheAnnouncementTextOpensItsPage() {
        JsonObject announcement = new JsonObject();
        announcement.addProperty("id", 42);
        announcement.addProperty("title", "New rewards");
        announcement.addProperty("notificationContent", "<a href=\"citynexus://app/mydeals\">See your deals</a>");
        program.backend.store().put("announcements", "42", announcement);

        Activity page = program.deliver(Uri.parse("app://app.example/inbox_announcement_details/42?time_us=1"));
        assertTrue(program.waitFor(() -> Program.texts(page).contains("See your deals"), 5_000));
        TextView text = (TextView) CareListActivityTest.find(page.getWindow().getDecorView(), "See your deals");
        float x = text.getTotalPaddingLeft() + 2, y = text.getTotalPaddingTop() + 2;
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = program.nextStarted(2_000);
        assertEquals("com.alromex.boyan.ExternalLinkingActivity", opened.getComponent().getClassName());
        assertEquals("citynexus://app/mydeals", opened.getDataString());
    }
}
