package com.zenneto.citynexus.inbox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import android.content.Intent;
import android.net.Uri;

import com.alromex.home.ui.main.MainActivity;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

/**
 * H-B3 / R-A26: a push the service delivers shows a notification that opens the push screen; a tapped push goes on
 * to home with its link, through login when nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void aTappedPushGoesToLoginWithoutASessionAndToHomeWithOne() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .setData(Uri.parse("citynexus://app/care/detail?id=CASE-7"));
        program.open(push);
        Intent login = program.nextStarted(2_000);
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", login.getComponent().getClassName());
        assertEquals("citynexus://app/care/detail?id=CASE-7", login.getStringExtra("PUSH_URI"));

        program.signIn();
        program.open(push);
        Intent home = program.nextStarted(2_000);
        assertEquals("com.alromex.home.ui.main.MainActivity", home.getComponent().getClassName());
        assertEquals("citynexus://app/care/detail?id=CASE-7", home.getStringExtra("PUSH_URI"));
    }

    @Test
    public void aDeliveredPushShowsANotificationWhoseTapOpensItsLinkAndMessage() {
        program.signIn();
        program.open(MainActivity.class);                  // home registers the user for push and turns it on
        SFMCSdk.requestSdk(sdk -> sdk.mp(module -> {
            MarketingCloudSdk push = (MarketingCloudSdk) module;
            push.getInboxMessageManager().addMessage(new InboxMessage("m-1", new Date(), Map.of("title", "Lift works")));
            push.getPushMessageManager().handleMessage(Map.of("_m", "m-1", "title", "Lift works", "alert", "Lift B stops on Friday",
                    "_od", "citynexus://app/care/detail?id=CASE-7"));
        }));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Lift B stops on Friday", shown.extras.getString(Notification.EXTRA_TEXT));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tap.getComponent().getClassName());
        program.open(tap);
        Intent home = program.nextStarted(2_000);
        assertEquals("citynexus://app/care/detail?id=CASE-7", home.getStringExtra("PUSH_URI"));
        assertTrue(home.getStringExtra("INBOX_ITEM_VALUE").contains("\"name\":\"Lift works\""));
    }
}
