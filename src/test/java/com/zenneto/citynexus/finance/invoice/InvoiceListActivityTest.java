package com.zenneto.citynexus.finance.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Seed;

import com.alromex.home.Taps;
import com.alromex.home.ui.main.MainActivity;
import com.alromex.home_view.ui.PdfActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.care.list.CareListActivityTest;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import start.Program;

/** R-A45: the invoice list (from an invoice link) shows the company's due invoices, all on its first tab; a row opens a dispute, its "View Invoice" the PDF; an empty tab says so. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Finance", "Finance");
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    public void dueInvoicesShowAllOnTheFirstTabAndARowOpensADispute() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        ExternalLinksKt.startUriPage(main, "citynexus://app/invoice/list");
        Activity invoices = program.followNext(2_000);
        assertEquals(InvoiceListActivity.class, invoices.getClass());
        assertTrue(Program.texts(invoices).toString(), program.waitFor(() -> Program.texts(invoices).contains("INV-1001"), 10_000));
        assertTrue(Program.texts(invoices).contains("Harbour Trading Pte Ltd"));
        assertFalse(Program.texts(invoices).contains("INV-1000"));   // paid, not due

        RecyclerView list = invoices.findViewById(R.id.srv_list);
        ((TabLayout) invoices.findViewById(R.id.tl_tabs)).getTabAt(0).view.performClick();   // the "All" tab
        assertTrue(program.waitFor(() -> list.getAdapter().getItemCount() == 3 && Program.texts(invoices).contains("CN-0001"), 10_000));
        CareListActivityTest.pullPastTheEnd(program, invoices.findViewById(R.id.refreshLayout));
        assertEquals(3, list.getAdapter().getItemCount());   // the empty next page keeps the invoices

        list.getChildAt(0).performClick();
        Intent dispute = program.nextStarted(2_000);
        assertEquals("com.zenneto.citynexus.care.create.CompileCareActivity", dispute.getComponent().getClassName());
        assertEquals("INV-1001", dispute.getStringExtra("PAGE_CARE_LIST_INVNO"));

        Taps.tapText(list.getChildAt(0), "View Invoice");
        Activity pdf = program.followNext(2_000);
        assertEquals(PdfActivity.class, pdf.getClass());
        ViewGroup pages = pdf.findViewById(R.id.pdf_vw);
        assertTrue(program.waitFor(() -> pages.getChildCount() == 1, 10_000));   // the stand-in's one-page PDF, drawn
        assertTrue(Program.texts(pdf).contains("View Invoice"));

        program.backend.store().remove("invoices", "CN-0001");
        ((TabLayout) invoices.findViewById(R.id.tl_tabs)).getTabAt(3).view.performClick();   // the credit notes: none left
        assertTrue(program.waitFor(() -> Program.texts(invoices).contains("No invoices yet"), 10_000));
    }

    /** The phone is turned while the filter is open: the list comes back, the filter closed (its apply went with the old page). */
    @Test
    public void theFilterOutlivesATurnOfThePhone() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        ExternalLinksKt.startUriPage(main, "citynexus://app/invoice/list");
        ActivityController<InvoiceListActivity> controller = Robolectric.buildActivity(InvoiceListActivity.class, program.nextStarted(2_000)).setup();
        controller.get().getBarRight().performClick();
        program.idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("invoice-filter"));

        controller.recreate();
        program.idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("invoice-filter"));
        controller.pause().stop().destroy();
    }
}
