package com.alromex.boyan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Program;

/** H-B1: the launch screen checks the store version, then opens login or home. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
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
    public void withoutASignInTheLaunchOpensLoginAndWithOneHome() {
        program.open(StartScreen.class);
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", program.nextStarted(10_000).getComponent().getClassName());

        program.signIn();
        program.open(StartScreen.class);
        assertEquals("com.alromex.home.ui.main.MainActivity", program.nextStarted(10_000).getComponent().getClassName());
    }

    @Test
    public void aNewerStoreVersionHoldsTheLaunchOnTheUpdateDialog() {
        JsonObject version = new JsonObject();
        version.addProperty("type", "android");
        version.addProperty("versionNo", "3.3.0");
        version.addProperty("storeUrl", "market://details?id=com.zenneto.citynexus.cn20");
        version.addProperty("description", "A new version is out.");
        program.backend.store().put("versions", "android", version);

        StartScreen screen = program.open(StartScreen.class);
        assertTrue(program.waitFor(() -> ShadowDialog.getLatestDialog() != null, 10_000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Program.texts(dialog.getWindow().getDecorView()).contains("A new version is out."));

        dialog.findViewById(res.R.id.gohome).performClick();
        Intent store = program.nextStarted(2_000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenneto.citynexus.cn20", store.getDataString());
    }
}
