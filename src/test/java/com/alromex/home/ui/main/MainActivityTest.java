package com.alromex.home.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.alromex.boyan.ui.StartScreen;
import com.alromex.home.Taps;
import com.alromex.net.bean.UserManger;

import java.net.HttpURLConnection;
import java.net.URL;
import com.alromex.net.bean.okta.RespUserInfoBean;
import com.zenneto.citynexus.auth.login.TipsLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import res.R;
import start.Program;

/**
 * Home with its four tabs; H-B2: a refused (unauthorised) backend answer sends the user back to login, and a
 * session the sign-in service ended (its refresh refused) to the tips page (R-A4).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void theFourTabsOpenFromTheBottomBar() {
        MainActivity home = program.open(MainActivity.class);
        ViewPager2 pages = home.findViewById(R.id.vp_list);
        String[] tabs = {"Home", "Explore", "Inbox", "My account"};
        int[] icons = {R.id.iv_home, R.id.iv_explore, R.id.iv_inbox, R.id.iv_account};
        for (int tab = 0; tab < tabs.length; tab++) {
            assertNotNull(((ImageView) home.findViewById(icons[tab])).getDrawable());
            Taps.tapText(home.findViewById(R.id.ll_tab), tabs[tab]);
            program.idle();
            assertEquals(tab, pages.getCurrentItem());
        }
    }

    @Test
    public void anUnauthorisedAnswerReturnsToLogin() {
        UserManger.setOktaUser(new RespUserInfoBean("00u-someone-else"));
        program.open(MainActivity.class);
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", program.nextStarted(10_000).getComponent().getClassName());
    }

    @Test
    public void aSessionEndedAtTheServerOpensTheTipsPage() throws Exception {
        HttpURLConnection logout = (HttpURLConnection) new URL(program.backend.baseUrl() + "api-management/management/api/v2/users/logout").openConnection();
        logout.setRequestProperty("Authorization", "Bearer " + UserManger.getOktaToken().getAccessToken());
        assertEquals(200, logout.getResponseCode());
        program.open(StartScreen.class);                   // from the program's start: several of its calls are refused together
        assertEquals(MainActivity.class, program.followNext(10_000).getClass());
        TipsLoginActivity tips = (TipsLoginActivity) program.followNext(10_000);
        tips.getTv_skip().performClick();
        // the tips page opened once, though several calls were refused; Skip opens home, which stays
        assertEquals(MainActivity.class, program.followNext(5_000).getClass());
        assertNull(program.nextStarted(3_000));
    }
}
