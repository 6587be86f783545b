package com.alromex.boyan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.Seed;

import com.alromex.net.bean.UserManger;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** H-B24: the legacy e-mail/password login against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        Login login = program.open(Login.class);
        assertEquals(1, ((ViewPager) login.findViewById(R.id.vp_log)).getCurrentItem());
        clearClickThrottle();
        ((TextView) login.findViewById(R.id.username_log)).setText(Seed.USER_LOGIN);
        ((TextView) login.findViewById(R.id.pwd_login)).setText("Wrong#Password");
        login.findViewById(R.id.login_home_login).performClick();
        program.waitFor(() -> login.findViewById(R.id.erross).getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, login.findViewById(R.id.erross).getVisibility());

        clearClickThrottle();
        ((TextView) login.findViewById(R.id.pwd_login)).setText(Seed.USER_PASSWORD);
        login.findViewById(R.id.login_home_login).performClick();
        Intent next = program.nextStarted(10_000);
        assertNotNull(next);
        assertNotNull(UserManger.getOktaToken());
        assertEquals(Seed.USER_ID, UserManger.getCdlUser().getUser().getId());
    }

    @Test
    public void theGoogleAndAppleButtonsOpenTheSignInPageWithTheirProvider() throws Exception {
        Login login = program.open(Login.class);
        for (String provider : new String[] {"Google", "Apple"}) {
            assertTrue(Program.texts(login).contains(provider));
            clearClickThrottle();
            login.findViewById(provider.equals("Google") ? R.id.iv_with_google : R.id.iv_with_apple).performClick();
            assertEquals(provider, program.nextStarted(5_000).getData().getQueryParameter("idp"));
        }
    }

    /** Taps are throttled through one shared clock; a tap of an earlier test is forgotten. */
    private static void clearClickThrottle() throws Exception {
        java.lang.reflect.Field lastClick = db.StringUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1L);
    }
}
