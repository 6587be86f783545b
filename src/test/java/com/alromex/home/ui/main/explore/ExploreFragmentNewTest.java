package com.alromex.home.ui.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alromex.home.Taps;
import com.google.android.material.tabs.TabLayout;
import com.alromex.home.ui.main.MainActivity;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Program;

/** H-B10: the Explore tab lists all happenings, by category tab and through the filter dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentNewTest {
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

    private static ExploreFragmentNew explore(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExploreFragmentNew) {
                return (ExploreFragmentNew) fragment;
            }
        }
        throw new AssertionError("No Explore tab");
    }

    @Test
    public void exploreListsHappeningsAndFiltersThemByCategory() {
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ll_explore).performClick();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("6  Results"), 10_000));
        Taps.tapText(main.findViewById(R.id.tl_tabs), "Wellness");
        assertTrue(program.waitFor(() -> Program.texts(main).contains("3  Results"), 10_000));
        ExploreFragmentNew explore = explore(main);
        for (String tab : new String[] {"Inbox", "My account", "Home"}) {
            Taps.tapText(main.findViewById(R.id.ll_tab), tab);
            program.idle();
        }
        assertTrue(program.waitFor(() -> !explore.isAdded(), 5_000));   // the pager has dropped Explore's view
        Taps.tapText(main.findViewById(R.id.ll_tab), "Explore");       // the tab's event comes before Explore's new view
        assertTrue(program.waitFor(() -> Program.texts(main).stream().anyMatch(t -> t.endsWith("Results")), 10_000));
        assertTrue(Program.texts(main).toString(), Program.texts(main).contains("6  Results"));   // its first list is unfiltered
        assertTrue(Program.texts(main).containsAll(List.of("Filters", "Food & Drinks", "Wellness", "Lunchtime yoga")));
        View chip = ((TabLayout) main.findViewById(R.id.tl_tabs)).getTabAt(0).getCustomView().findViewById(R.id.ll_tab_item);
        assertEquals(Color.WHITE, ((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());   // "Filters" in dark text on a light chip

        Taps.tapText(main.findViewById(R.id.tl_tabs), "Wellness");
        assertTrue(Program.texts(main).toString(), program.waitFor(() -> Program.texts(main).contains("3  Results"), 10_000));
        assertFalse(Program.texts(main).contains("Coffee tasting"));

        Taps.tapText(main.findViewById(R.id.tl_tabs), "Filters");
        program.idle();
        View filters = explore(main).getChildFragmentManager().findFragmentByTag(FilterDialogFragment.class.getName()).getView();
        Taps.tapText(filters, "Wellness");        // the tab's category comes checked: swap it for the other
        Taps.tapText(filters, "Food & Drinks");
        Taps.tapText(filters, "Apply filters");
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Coffee tasting"), 5_000));
        assertFalse(Program.texts(main).contains("Lunchtime yoga"));
    }

    /** H-B10: a happening of the Explore tab opens its detail (the link page, with the happening's link). */
    @Test
    public void aHappeningOfTheTabOpensItsDetail() {
        MainActivity main = program.open(MainActivity.class);
        main.findViewById(R.id.ll_explore).performClick();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("Lunchtime yoga"), 10_000));
        Taps.tapText(main.findViewById(R.id.rv_list), "Lunchtime yoga");
        Intent detail = program.nextStarted(2_000);
        assertEquals("com.alromex.boyan.ExternalLinkingActivity", detail.getComponent().getClassName());
        assertEquals("citynexus://app/happenings?id=h1", detail.getDataString());
    }
}
