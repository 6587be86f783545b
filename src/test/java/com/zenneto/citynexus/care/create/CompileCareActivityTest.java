package com.zenneto.citynexus.care.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.detail.CareDetailActivity;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Program;

@RunWith(RobolectricTestRunner.class)
public class CompileCareActivityTest {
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

    /** R-A19 dispute an invoice. */
    @Test
    public void anInvoiceDisputeNeedsASubjectThenIsRaisedWithItsPhoto() throws Exception {
        // the extras the invoice list sends with its "/care/ui_care_compolecare" route
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), CompileCareActivity.class.getName())
                .putExtra("PAGE_SCENE", "PAGE_SCENE_CARE_DETAIL").putExtra("PAGE_SCENE_CARE_CREATE_TYPE", "Invoice")
                .putExtra("PAGE_SCENE_CARE_DETAIL", "INV-3301").putExtra("PAGE_CARE_LIST_INVNO", "INV-3301").putExtra("objectId", "3301");
        CompileCareActivity compile = program.open(open);
        assertTrue(Program.texts(compile).contains("INV-3301"));

        compile.findViewById(R.id.home_view_next).performClick();
        assertEquals(android.view.View.VISIBLE, compile.findViewById(R.id.erro1).getVisibility());

        ((EditText) compile.findViewById(R.id.subcategorye)).setText("Charged twice");
        ((EditText) compile.findViewById(R.id.descriptionmsge)).setText("March service charge appears twice.");
        compile.findViewById(R.id.uploads).performClick();
        CreateCareActivityTest.attachPhoto(program, compile, compile.findViewById(R.id.image1), "invoice.png");
        compile.findViewById(R.id.home_view_next).performClick();

        Intent detail = program.nextStarted(10_000);
        assertEquals(CareDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject kept = program.backend.store().getObject("careCases", detail.getStringExtra("id"));
        assertEquals("Charged twice", kept.get("subject").getAsString());
        assertEquals("INV-3301", kept.get("details").getAsString());
        assertEquals("Invoice/Statement Dispute", kept.get("subCategory").getAsString());
        assertEquals(1, kept.getAsJsonArray("attachments").size());
    }
}
