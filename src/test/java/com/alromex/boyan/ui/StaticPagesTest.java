package com.alromex.boyan.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.PageUtilsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

/**
 * H-B25: the static and result pages open by their routes and close from their buttons. The program has no path to
 * any of them (no caller opens Conditions or Terms; AccessAdded's one caller, the NewAccount fragment, is hosted by
 * nothing), so the test opens each by its route, through the program's router.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {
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
    public void conditionsTermsAndAccessAddedOpenByRouteAndClose() throws Exception {
        PageUtilsKt.startRoute(RuntimeEnvironment.getApplication(), "/home/conditions", null, 0);
        Activity conditions = program.followNext(2_000);
        assertTrue(Program.texts(conditions).contains("Terms conditions"));
        conditions.findViewById(R.id.next).performClick();
        assertTrue(conditions.isFinishing());

        PageUtilsKt.startRoute(RuntimeEnvironment.getApplication(), "/homeview/terms_conditions", null, 0);
        assertTrue(Program.texts(program.followNext(2_000)).contains("Termsonditions"));

        PageUtilsKt.startRoute(RuntimeEnvironment.getApplication(), "/homeview/ui_hrui_accessadded", null, 0);
        Activity added = program.followNext(2_000);
        assertTrue(Program.texts(added).contains("New account added"));
        added.findViewById(R.id.gohome).performClick();
        assertTrue(added.isFinishing());
    }
}
