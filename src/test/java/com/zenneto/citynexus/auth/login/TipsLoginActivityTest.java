package com.zenneto.citynexus.auth.login;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** R-A4: the pre-login tips page lets the user skip login (home) or log in. */
@RunWith(RobolectricTestRunner.class)
public class TipsLoginActivityTest {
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
    public void skipOpensHomeAndNextOpensLogin() {
        TipsLoginActivity tips = program.open(TipsLoginActivity.class);
        tips.getTv_skip().performClick();
        assertEquals("com.alromex.home.ui.main.MainActivity", program.nextStarted(2_000).getComponent().getClassName());

        tips = program.open(TipsLoginActivity.class);
        tips.getNext().performClick();
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", program.nextStarted(2_000).getComponent().getClassName());
    }
}
