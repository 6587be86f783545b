package com.zenneto.citynexus.care.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.detail.CareDetailActivity;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

@RunWith(RobolectricTestRunner.class)
public class CompileCareActivityTest {
    private Program program;

    @Before
    public void setUp() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Finance", "Finance");
        program.signIn();
    }

    @After
    public void tearDown() {
        program.stop();
    }

    /** R-A19 dispute an invoice, from its row in the invoice list (opened by an invoice link). */
    @Test
    public void anInvoiceDisputeNeedsASubjectThenIsRaisedWithItsPhoto() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        ExternalLinksKt.startUriPage(main, "citynexus://app/invoice/list");
        Activity invoices = program.followNext(2_000);
        program.waitFor(() -> Program.texts(invoices).contains("INV-1001"), 10_000);
        ((RecyclerView) invoices.findViewById(R.id.srv_list)).getChildAt(0).performClick();
        CompileCareActivity compile = (CompileCareActivity) program.followNext(2_000);
        assertTrue(Program.texts(compile).contains("INV-1001"));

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
        assertEquals(program.backend.store().getObject("invoices", "INV-1001").get("caseId").getAsString(), kept.get("details").getAsString());
        assertEquals("Invoice/Statement Dispute", kept.get("subCategory").getAsString());
        assertEquals(1, kept.getAsJsonArray("attachments").size());
    }
}
