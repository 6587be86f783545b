package com.alromex.home.ui.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import backend.Seed;

import com.alromex.home.ui.main.MainActivity;
import com.alromex.net.bean.UserManger;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import picker.ImagePicker;
import start.Program;

/** The Account tab (MyAccountFragment, home's tab 3) against the backend stand-in, as the signed-in seeded user. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {
    private Program program;
    private MainActivity host;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.signIn();
        host = program.open(MainActivity.class);
        host.findViewById(R.id.ll_account).performClick();
        program.idle();
    }

    @After
    public void stop() {
        program.stop();
    }

    /** H-B12 / V-A11: the tab shows the user and its menu opens the account screens. */
    @Test
    public void theTabShowsTheUserAndItsMenuOpensTheAccountScreens() {
        program.waitFor(() -> "Alex Tan".equals(text(R.id.tv_user_name)), 5_000);
        assertEquals("AT", text(R.id.tv_default_name));

        host.findViewById(R.id.ll_account_detail).performClick();
        assertEquals("com.alromex.home_view.ui.appseting.UserDeatils", nextScreen());
        host.findViewById(R.id.ll_business_profile).performClick();
        assertEquals("com.alromex.home_view.ui.appseting.WorkProfileListingActivity", nextScreen());
        host.findViewById(R.id.ll_preferences_settings).performClick();
        assertEquals("com.alromex.home_view.ui.appseting.Communications", nextScreen());
        host.findViewById(R.id.ll_feed_back).performClick();
        assertEquals("com.zenneto.citynexus.care.list.CareListActivity", nextScreen());
    }

    /** V-A12: a picked photo is uploaded and the profile then holds its URL. */
    @Test
    public void aPickedPhotoIsUploadedAsTheDisplayPicture() throws Exception {
        host.findViewById(R.id.iv_avatar_edit).performClick();
        program.idle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        program.idle();

        File photo = new File(host.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        Intent picked = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        program.waitFor(() -> program.backend.store().list("displayPictures").size() == 1, 5_000);
        JsonObject kept = program.backend.store().list("displayPictures").get(0).getAsJsonObject();
        assertEquals("me.jpg", kept.get("fileName").getAsString());
        assertEquals(Seed.USER_ID, kept.get("userId").getAsString());
        JsonObject user = program.backend.store().getObject("users", Seed.USER_ID);
        program.waitFor(() -> user.get("displayPictureUrl").getAsString().equals(host.findViewById(R.id.iv_avatar).getTag()), 5_000);
        assertEquals(user.get("displayPictureUrl").getAsString(), host.findViewById(R.id.iv_avatar).getTag());
    }

    /** V-A12: a photo that its provider names with its folder ("Camera/me.jpg") is copied into the picker's folder and uploaded. */
    @Test
    public void aPhotoNamedWithItsFolderIsUploaded() {
        host.findViewById(R.id.iv_avatar_edit).performClick();
        program.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        program.idle();

        Uri photo = Uri.parse("content://media.example/images/7");
        shadowOf(host.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        RoboCursor named = new RoboCursor();
        named.setColumnNames(List.of(OpenableColumns.DISPLAY_NAME));
        named.setResults(new Object[][]{{"Camera/me.jpg"}});
        shadowOf(host.getContentResolver()).setCursor(photo, named);
        Intent picked = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(photo));

        assertTrue(program.waitFor(() -> program.backend.store().list("displayPictures").size() == 1, 5_000));
        assertEquals("me.jpg", program.backend.store().list("displayPictures").get(0).getAsJsonObject().get("fileName").getAsString());
    }

    /** V-A13: confirmed log-out forgets the session and opens the login page. */
    @Test
    public void logOutForgetsTheSessionAndOpensLogin() throws Exception {
        // the tab throttles taps through one shared clock: an earlier test's last tap is forgotten
        java.lang.reflect.Field lastClick = db.StringUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1L);
        // the tab has loaded the user (its requests answered) before the user taps log out
        program.waitFor(() -> "Alex Tan".equals(text(R.id.tv_user_name))
                && program.backend.requests().stream().filter(r -> r.contains("/users/user/")).count() >= 2, 5_000);
        program.waitFor(() -> false, 300);
        host.findViewById(R.id.ll_logout).performClick();
        program.idle();
        DialogFragment confirm = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MyAccountFragment).findFirst().get()
                .getChildFragmentManager().findFragmentByTag("home_want_logout");
        ((ViewGroup) confirm.getDialog().findViewById(R.id.bs_button)).getChildAt(1).performClick();
        program.idle();

        assertNull(UserManger.getOktaToken());
        assertNull(UserManger.getCdlUser());
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", nextScreen());
    }

    private String nextScreen() {
        Intent next = program.nextStarted(2_000);
        return next == null ? null : next.getComponent().getClassName();
    }

    private String text(int id) {
        View view = host.findViewById(id);
        return view == null ? null : String.valueOf(((TextView) view).getText());
    }
}
