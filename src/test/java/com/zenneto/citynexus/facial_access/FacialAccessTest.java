package com.zenneto.citynexus.facial_access;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.RouteTable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.Program;

/** R-A34 / S-J18: facial access: a face photo is registered, replaced and deleted at the building's access control, then registered anew. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FacialAccessTest {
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

    private Activity facialAccess() {
        return program.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                RouteTable.INSTANCE.activityClassName("/facial_access/facial")));
    }

    /** The photo the user picks on the phone (a picture file, as the photo picker hands it over). */
    private static Uri photo() throws Exception {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 172, 105));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks the photo, uses it, agrees; waits for the page that follows. */
    private void sendPhoto(Activity page) throws Exception {
        page.findViewById(R.id.btn_upload).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo()));
        program.idle();
        page.findViewById(R.id.tv_choose).performClick();
        program.idle();
        page.findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void aFacePhotoIsRegisteredReplacedAndDeleted() throws Exception {
        Activity first = facialAccess();
        assertTrue(program.waitFor(() -> Program.texts(first).contains("Upload a photo"), 5_000));
        sendPhoto(first);
        assertTrue(program.waitFor(() -> Program.texts(first).contains("Your face photo is registered."), 5_000));
        assertNotNull(program.backend.store().get("facePhotos", "resident@mail.example@" + buildingLocationId()));

        Activity again = facialAccess();
        assertTrue(program.waitFor(() -> Program.texts(again).contains("Upload a new photo"), 5_000));
        again.findViewById(R.id.btn_reupload).performClick();
        program.idle();
        sendPhoto(again);
        assertTrue(program.waitFor(() -> Program.texts(again).contains("Done"), 5_000));

        Activity last = facialAccess();
        assertTrue(program.waitFor(() -> Program.texts(last).contains("Delete photo"), 5_000));
        last.findViewById(R.id.btn_delete).performClick();
        program.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(program.waitFor(() -> Program.texts(last).contains("Your face photo has been deleted."), 5_000));
        assertFalse(program.backend.store().ids("facePhotos").iterator().hasNext());
        // A new photo from the same page registers again.
        sendPhoto(last);
        assertTrue(Program.texts(last).toString(), program.waitFor(() -> Program.texts(last).contains("Your face photo is registered."), 5_000));
    }

    private static String buildingLocationId() {
        return new com.zenneto.citynexus.user.repository.UserRepository().getAccessLocationId();
    }
}
