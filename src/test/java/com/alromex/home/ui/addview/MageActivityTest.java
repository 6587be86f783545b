package com.alromex.home.ui.addview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import start.Program;

/** H-B20: the Manage grid shows the entries the user's company allows and opens them. */
@RunWith(RobolectricTestRunner.class)
public class MageActivityTest {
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
    public void manageShowsCustomerCareAndOpensTheCareList() {
        MageActivity manage = program.open(MageActivity.class);
        assertTrue(Program.texts(manage).toString(), Program.texts(manage).containsAll(java.util.List.of("Manage", "Customer care")));

        RecyclerView grid = manage.findViewById(R.id.rv_list);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past any earlier test's tap (the taps share one clock check)
        grid.getChildAt(0).performClick();
        assertEquals("com.zenneto.citynexus.care.list.CareListActivity", program.nextStarted(2_000).getComponent().getClassName());
    }
}
