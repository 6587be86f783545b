package com.zenneto.citynexus.finance.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.alromex.home.Taps;
import com.alromex.home.ui.addview.MageActivity;
import com.alromex.home.ui.main.MainActivity;
import com.zenneto.citynexus.cn20.R;
import com.zenneto.citynexus.finance.invoice.InvoiceListActivity;
import com.zenneto.citynexus.navigation.base.ExternalLinksKt;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** The finance menu, opened by the Manage grid's Finance tile and by the finance link, as a Finance holder. */
@RunWith(RobolectricTestRunner.class)
public class FinanceMenuActivityTest {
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

    /** R-A45: the Manage grid's Finance tile opens the finance menu, whose Invoice entry lists the company's invoices. */
    @Test
    public void theFinanceTileOpensTheMenuAndItsInvoices() throws Exception {
        MageActivity manage = program.open(MageActivity.class);
        Taps.tapText(manage.getWindow().getDecorView(), "Finance");
        Activity menu = program.followNext(2_000);
        assertEquals(FinanceMenuActivity.class, menu.getClass());

        Taps.tapText(menu.getWindow().getDecorView(), "Invoice");
        Activity invoices = program.followNext(2_000);
        assertEquals(InvoiceListActivity.class, invoices.getClass());
        assertTrue(program.waitFor(() -> Program.texts(invoices).contains("INV-1001"), 10_000));
    }

    /** R-A50: the link citynexus://app/finance opens the finance menu. */
    @Test
    public void theFinanceLinkOpensTheMenu() throws Exception {
        MainActivity main = program.open(MainActivity.class);
        ExternalLinksKt.startUriPage(main, "citynexus://app/finance");
        Activity menu = program.followNext(2_000);
        assertEquals(FinanceMenuActivity.class, menu.getClass());
        assertTrue(Program.texts(menu).containsAll(List.of("Finance", "Invoice")));
        ImageView back = menu.findViewById(R.id.iv_bar_back);
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(menu.isFinishing());
    }
}
