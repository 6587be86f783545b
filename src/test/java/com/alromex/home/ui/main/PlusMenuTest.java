package com.alromex.home.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Seed;
import start.Program;

/** H-B20, H-B21: "+" opens Manage, or with the Access module its menu, whose Access opens building access. */
@RunWith(RobolectricTestRunner.class)
public class PlusMenuTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
    }

    @After
    public void stop() {
        program.stop();
    }

    private void plus(MainActivity main) {
        main.findViewById(R.id.ly_plus).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        program.idle();
    }

    @Test
    public void plusOpensManageWithoutTheAccessModule() {
        program.signIn();
        MainActivity main = program.open(MainActivity.class);
        plus(main);
        assertEquals("com.alromex.home.ui.addview.MageActivity", program.nextStarted(2_000).getComponent().getClassName());
    }

    @Test
    public void withTheAccessModulePlusOffersAccess() {
        JsonObject company = program.giveTheCompanyRole("Employee", "Access");
        company.addProperty("virtualAccessCard", true);
        program.signIn();

        MainActivity main = program.open(MainActivity.class);
        assertTrue(program.waitFor(() -> main.findViewById(R.id.ly_access).isShown(), 2_000));
        main.findViewById(R.id.ly_access).performClick();
        assertEquals("com.zenneto.citynexus.lift.AccessActivity", program.nextStarted(2_000).getComponent().getClassName());
    }
}
