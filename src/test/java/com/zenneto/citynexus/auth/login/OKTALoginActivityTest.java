package com.zenneto.citynexus.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import backend.Seed;

import com.alromex.net.bean.UserManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Program;

/** R-A1 log in, R-A2 biometric login, R-A3 log out (end the sign-in session). */
@RunWith(RobolectricTestRunner.class)
public class OKTALoginActivityTest {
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
    public void signingInOnTheSignInPageOpensHomeWithTheUsersSession() throws Exception {
        program.open(OKTALoginActivity.class);
        Activity redirect = program.followNext(5_000);
        assertEquals(SocialRedirectActivity.class, redirect.getClass());
        program.followNext(5_000);                       // the sign-in page, in the browser, returns the code
        assertEquals("com.alromex.home.ui.main.MainActivity", program.nextStarted(10_000).getComponent().getClassName());
        assertEquals(Seed.USER_OKTA_ID, UserManger.getOktaUser().getSub());
        assertEquals(Seed.USER_ID, UserManger.getCdlUser().getUser().getId());
    }

    @Test
    public void continuingWithAStoredSessionEndsItAndShowsTheSignInPageAgain() throws Exception {
        program.signIn();
        OKTALoginActivity login = program.open(OKTALoginActivity.class);
        login.findViewById(com.zenneto.citynexus.cn20.R.id.btn_continue).performClick();
        program.followNext(5_000);                       // the sign-out page returns to the logout redirect
        assertNull(UserManger.getOktaToken());
        assertTrue(program.backend.store().ids("tokens").isEmpty());
        assertEquals(SocialRedirectActivity.class.getName(), program.nextStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void biometricLoginIsOfferedWithASessionAndSaysWhenItCannotRun() {
        program.signIn();
        OKTALoginActivity login = program.open(OKTALoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(com.zenneto.citynexus.cn20.R.id.gp_biometric).getVisibility());
        login.findViewById(com.zenneto.citynexus.cn20.R.id.btn_biometric).performClick();
        program.idle();
        // nothing was enrolled (Preferences' biometric switch): the user is told, and stays on login
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(program.nextStarted(500));
    }
}
