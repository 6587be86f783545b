package com.alromex.home.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alromex.home.Taps;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import backend.Seed;
import start.Program;

/** H-B4, H-B5, H-B6/R-A27: the Home tab's feed, its shortcut icons and the ongoing-notification banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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

    private MainActivity openHome(String shown) {
        MainActivity main = program.open(MainActivity.class);
        assertTrue(Program.texts(main).toString(), program.waitFor(() -> Program.texts(main).contains(shown), 10_000));
        return main;
    }

    @Test
    public void homeShowsTheWorkFeedBlocksAndItsShortcutsOpenTheirPages() {
        MainActivity main = openHome("What's on at work");
        assertTrue(Program.texts(main).toString(), program.waitFor(() -> Program.texts(main).containsAll(List.of("Work", "Play", "Lunchtime yoga", "Season parking", "Customer care")), 10_000));

        Taps.tapText(main.getWindow().getDecorView(), "View all");
        Intent blockList = program.nextStarted(2_000);
        assertEquals("com.alromex.home.ui.block.BlockListActivity", blockList.getComponent().getClassName());
        assertEquals("b-work-events", blockList.getStringExtra("BUNDLE_HAPPENING_BLOCK"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past any earlier test's tap (the taps share one clock check)
        Taps.tapText(main.getWindow().getDecorView(), "Customer care");
        assertEquals("com.zenneto.citynexus.care.list.CareListActivity", program.nextStarted(2_000).getComponent().getClassName());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Taps.tapText(main.getWindow().getDecorView(), "Happenings");
        program.idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.vp_list)).getCurrentItem());
    }

    /** H-B4: a hero banner opens its happening's detail (the link page, with the happening's link). */
    @Test
    public void aHeroBannerOpensItsHappeningsDetail() {
        MainActivity main = openHome("What's on at work");
        View banners = main.findViewById(R.id.hbv_list);
        assertTrue(program.waitFor(() -> banners.findViewById(R.id.iv_banner) != null, 10_000));
        View banner = banners.findViewById(R.id.iv_banner);
        while (!banner.hasOnClickListeners()) {
            banner = (View) banner.getParent();
        }
        banner.performClick();
        Intent detail = program.nextStarted(2_000);
        assertEquals("com.alromex.boyan.ExternalLinkingActivity", detail.getComponent().getClassName());
        assertEquals("citynexus://app/happenings?id=h3", detail.getDataString());   // the Work page's hero happening
    }

    @Test
    public void pullToRefreshShowsWhatTheBackendHoldsNow() {
        MainActivity main = openHome("What's on at work");
        JsonObject block = new JsonObject();
        block.addProperty("blockId", "b-new");
        block.addProperty("blockDisplayTitle", "New this week");
        block.addProperty("order", 0);
        block.addProperty("templateType", "image");
        block.addProperty("viewAll", false);
        block.addProperty("workPersonal", "Work");
        program.backend.store().put("happeningBlocks", "b-new", block);

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(program.waitFor(() -> Program.texts(main).contains("New this week"), 10_000));
    }

    @Test
    public void aDecisionMakerWithoutAssignmentsIsAskedForTheUserRoles() {
        program.giveTheCompanyRole("Decision Maker", "Decision Maker");
        program.signIn();

        MainActivity main = openHome("User role assignment");
        assertTrue(Program.texts(main).containsAll(List.of("My requests", "Pending")));
    }

    @Test
    public void anOngoingNotificationShowsOnHomeUntilDismissed() {
        JsonObject notification = new JsonObject();
        notification.addProperty("notificationId", "n1");
        notification.addProperty("title", "Lift maintenance");
        notification.addProperty("message", "Lifts 3 and 4 stop on Saturday");
        program.backend.store().put("ongoingNotifications", "n1", notification);

        MainActivity main = openHome("Lift maintenance");
        assertTrue(Program.texts(main).contains("Lifts 3 and 4 stop on Saturday"));

        main.findViewById(R.id.tv_dismiss).performClick();
        assertTrue(program.waitFor(() -> program.backend.store().get("dismissedNotifications", Seed.USER_ID + "/n1") != null, 5_000));
        assertFalse(Program.texts(main).contains("Lift maintenance"));
    }
}
