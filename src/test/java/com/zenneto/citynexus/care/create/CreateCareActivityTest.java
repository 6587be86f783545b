package com.zenneto.citynexus.care.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.detail.CareDetailActivity;
import com.zenneto.citynexus.care.list.CareListActivity;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Seed;
import start.Program;

@RunWith(RobolectricTestRunner.class)
public class CreateCareActivityTest {
    private Program program;

    @Before
    public void setUp() throws Exception {
        program = Program.start();
        program.signIn();
    }

    @After
    public void tearDown() {
        program.stop();
    }

    /** Taps the text in the open pick-list dialog, then its Save button. */
    static void pick(Program program, FragmentActivity activity, String text) {
        assertTrue(text, program.waitFor(() -> inDialog(activity, text) != null, 10_000));
        inDialog(activity, text).performClick();
        inDialog(activity, "Save").performClick();
        program.idle();
    }

    static View inDialog(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            View view = dialog != null && dialog.isShowing() ? CareListActivityTest.find(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A photo in the device's storage, as the gallery hands it back. */
    static Uri photo(Activity activity, String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2D9CDB);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Chooses "Select from Gallery" for a photo slot and returns the photo from the gallery. */
    static void attachPhoto(Program program, FragmentActivity activity, View slot, String name) throws Exception {
        slot.performClick();
        pick(program, activity, "Select from Gallery");
        Intent gallery = program.nextStarted(5_000);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo(activity, name)));
        program.idle();
    }

    /** Opens the pick list behind the view until it shows the text (closing the lists shown before). */
    private void openUntil(FragmentActivity activity, int viewId, String text) {
        assertTrue(text, program.waitFor(() -> {
            activity.findViewById(viewId).performClick();
            program.idle();
            if (inDialog(activity, text) != null) {
                return true;
            }
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
            return false;
        }, 10_000));
    }

    /** R-A16 raise a case with photos (under native graphics, as the start command runs). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCaseRaisedWithAPhotoIsSentAndItsDetailOpens() throws Exception {
        CareListActivity list = program.open(CareListActivity.class);
        list.getBarRight().performClick();
        CreateCareActivity create = (CreateCareActivity) program.followNext(5_000);
        assertTrue(program.waitFor(() -> !create.isFinishing() && inDialog(create, "Save") == null, 5_000));

        // The lists come in after the page opens: a dialog opened before shows none, so open it again.
        openUntil(create, R.id.l_building, "Nexus Tower");
        pick(program, create, "Nexus Tower");
        openUntil(create, R.id.category, "Facilities");
        pick(program, create, "Facilities");
        openUntil(create, R.id.subcategory, "Lifts");
        pick(program, create, "Lifts");
        ((EditText) create.findViewById(R.id.detail)).setText("Lift B, level 3");
        ((EditText) create.findViewById(R.id.subject)).setText("Lift door stuck");
        ((EditText) create.findViewById(R.id.description)).setText("The door does not close.");
        // Another category asks for its own sub-category again: nothing is sent until one is picked.
        openUntil(create, R.id.category, "Financial");
        pick(program, create, "Financial");
        create.findViewById(R.id.home_view_next).performClick();
        program.idle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.subcategory_null).getVisibility());
        assertFalse(program.backend.store().ids("careCases").iterator().hasNext());
        openUntil(create, R.id.category, "Facilities");
        pick(program, create, "Facilities");
        openUntil(create, R.id.subcategory, "Lifts");
        pick(program, create, "Lifts");
        create.findViewById(R.id.create_upload).performClick();
        attachPhoto(program, create, create.findViewById(R.id.image1), "door.png");
        assertEquals(View.VISIBLE, create.findViewById(R.id.b1).getVisibility());

        create.findViewById(R.id.home_view_next).performClick();
        Intent detail = program.nextStarted(10_000);
        assertNotNull(detail);
        assertEquals(CareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PAGE_SCENE_SAVE_SUBMIT", detail.getStringExtra("PAGE_SCENE"));

        JsonObject kept = program.backend.store().getObject("careCases", detail.getStringExtra("id"));
        assertEquals("Lift door stuck", kept.get("subject").getAsString());
        assertEquals("Lifts", kept.get("subCategory").getAsString());
        assertEquals(Seed.BUILDING_ID, kept.get("location").getAsString());
        assertEquals(Seed.USER_CRM_ID, kept.get("accountId").getAsString());
        assertEquals("door.png", kept.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
    }
}
