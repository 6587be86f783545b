package com.zenneto.citynexus.care.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.detail.CareDetailActivity;
import com.zenneto.citynexus.care.detail.CareDetailActivityTest;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

@RunWith(RobolectricTestRunner.class)
public class UpdateCareActivityTest {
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

    /** R-A18 edit a case. */
    @Test
    public void aCaseEditedFromItsDetailKeepsTheNewTextAndPhoto() throws Exception {
        CareDetailActivityTest.keptCase(program, "7201", "Lift out of order", "Submitted");
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), CareDetailActivity.class.getName())
                .putExtra("id", "7201").putExtra("PAGE_SCENE", "PAGE_SCENE_CARE_LIST");
        CareDetailActivity detail = program.open(open);
        assertTrue(program.waitFor(() -> Program.texts(detail).contains("Edit feedback"), 5_000));
        CareListActivityTest.find(detail.findViewById(R.id.buttons_view), "Edit feedback").performClick();
        UpdateCareActivity update = (UpdateCareActivity) program.followNext(5_000);
        assertTrue(program.waitFor(() -> "Lift out of order".equals(
                ((EditText) update.findViewById(R.id.subcategoryt)).getText().toString()), 5_000));

        CreateCareActivityTest.attachPhoto(program, update, update.findViewById(R.id.image1), "cabin.png");
        assertTrue(program.waitFor(() -> program.backend.store().getObject("careCases", "7201")
                .getAsJsonArray("attachments").size() == 1, 5_000));
        ((EditText) update.findViewById(R.id.subcategoryt)).setText("Lift B out of order");
        update.findViewById(R.id.updata).performClick();

        assertTrue(program.waitFor(update::isFinishing, 5_000));
        JsonObject kept = program.backend.store().getObject("careCases", "7201");
        assertEquals("Lift B out of order", kept.get("subject").getAsString());
        assertEquals("cabin.png", kept.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
    }
}
