package com.zenneto.citynexus.inbox.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

/** H-B3 / R-A26: a tapped push goes on to home with its link, through login when nobody is signed in. */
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
}
