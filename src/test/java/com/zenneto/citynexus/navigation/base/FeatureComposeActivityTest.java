package com.zenneto.citynexus.navigation.base;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.inbox.InboxComposeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** R-A51: a feature's Compose host (the inbox's) starts at the screen its path names and shows it. */
@RunWith(RobolectricTestRunner.class)
public class FeatureComposeActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void theHostOpensTheScreenOfItsPath() {
        JsonObject announcement = new JsonObject();
        announcement.addProperty("id", 7);
        announcement.addProperty("title", "Lift maintenance on Saturday");
        announcement.addProperty("notificationTitle", "Lift maintenance on Saturday");
        announcement.addProperty("description", "Lifts A and B stop from 9 to 11.");
        program.backend.store().put("announcements", "7", announcement);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InboxComposeActivity.class)
                .putExtra("NAV_COMPOSE_NAVIGATION_PATH", "inbox_announcement_details/7?time_us=0");
        Activity host = program.open(intent);
        assertTrue(Program.texts(host).toString(),
                program.waitFor(() -> Program.texts(host).toString().contains("Lift maintenance on Saturday"), 10_000));
    }
}
