package com.zenneto.citynexus.functional_admins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Seed;

import com.alromex.home.Taps;
import com.alromex.home.ui.addview.MageActivity;
import com.alromex.home_view.ui.PdfActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.cn20.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import start.Program;

/** The company users page, opened from the Manage grid's "Company users". */
@RunWith(RobolectricTestRunner.class)
public class CompanyUsersActivityTest {
    private Program program;

    @Before
    public void start() throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Decision Maker", "Decision Maker", "Finance");
        program.signIn();
    }

    @After
    public void stop() {
        program.stop();
    }

    private Activity openCompanyUsers() throws Exception {
        MageActivity manage = program.open(MageActivity.class);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // past any earlier test's tap (the taps share one clock check)
        Taps.tapText(manage.getWindow().getDecorView(), "Company users");
        Activity companyUsers = program.followNext(2_000);
        assertEquals(CompanyUsersActivity.class, companyUsers.getClass());
        return companyUsers;
    }

    /** A tab's edit button opens its fields, one field is changed, and the same button confirms. */
    private static void editAndConfirm(Activity companyUsers, int button, int field, String text) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals("Update account", ((TextView) companyUsers.findViewById(button)).getText().toString());
        companyUsers.findViewById(button).performClick();                        // edit
        ((EditText) companyUsers.findViewById(field)).setText(text);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        companyUsers.findViewById(button).performClick();                        // confirm
    }

    /** R-A36: General shows which of the company's sections are complete. */
    @Test
    public void generalShowsTheCompletionOfEachSection() throws Exception {
        JsonObject info = new JsonObject();
        info.addProperty("extFinanceCompleted", true);
        info.addProperty("extMarketingCompleted", false);
        info.addProperty("extLeasingCompleted", false);
        info.addProperty("extHrCompleted", true);
        info.addProperty("extOperationCompleted", false);
        program.backend.store().put("generalInfo", "crm-company-1", info);

        Activity companyUsers = openCompanyUsers();
        assertTrue(Program.texts(companyUsers).toString(), program.waitFor(() -> Program.texts(companyUsers).containsAll(
                List.of("Harbour Trading Pte Ltd", "General", "Completed", "Proceed to complete")), 10_000));
    }

    /** R-A37: Finance shows the company's billing contact, and an edit is sent and kept. */
    @Test
    public void financeShowsTheBillingContactAndSendsItsEdit() throws Exception {
        JsonObject finance = new JsonObject();
        finance.addProperty("extBillingAddress", "1 Harbour Road");
        finance.addProperty("extBillingPostalCode", "098632");
        finance.addProperty("extBillingContactNoIdd", "+65");
        finance.addProperty("extBillingContactNo", "61234567");
        finance.addProperty("extBillingEmailAddress", "billing@harbour.example");
        program.backend.store().put("financeInfo", Seed.COMPANY_ID, finance);

        Activity companyUsers = openCompanyUsers();
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Finance");
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).contains("billing@harbour.example"), 10_000));
        assertFalse(companyUsers.findViewById(R.id.tv11).isShown());             // opens in read mode

        editAndConfirm(companyUsers, R.id.tva, R.id.tv11, "");                   // an empty address is refused in words
        TextView addressError = companyUsers.findViewById(R.id.building_Address_erro);
        assertTrue(addressError.isShown());
        assertEquals("Enter billing address", addressError.getText().toString());
        ((EditText) companyUsers.findViewById(R.id.tv11)).setText("2 Marina Way");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        companyUsers.findViewById(R.id.tva).performClick();                        // confirm
        assertTrue(program.waitFor(() -> "2 Marina Way".equals(program.backend.store().getObject("financeInfo", Seed.COMPANY_ID)
                .get("extBillingAddress").getAsString()), 10_000));
        assertEquals("billing@harbour.example", program.backend.store().getObject("financeInfo", Seed.COMPANY_ID)
                .get("extBillingEmailAddress").getAsString());
        assertTrue(program.waitFor(() -> "Update account".equals(((TextView) companyUsers.findViewById(R.id.tva)).getText().toString()), 10_000));
        assertTrue(companyUsers.findViewById(R.id.tv1).isShown());                // back to the address display
        assertEquals("2 Marina Way", ((TextView) companyUsers.findViewById(R.id.tv1)).getText().toString());
        assertFalse(companyUsers.findViewById(R.id.enmber).isShown());            // the number's edit field went with edit mode
    }

    /** R-A38: Leasing shows the company's active lease, its documents and its details; its agreement opens as a PDF. */
    @Test
    public void leasingShowsTheActiveLeaseAndItsDetails() throws Exception {
        Activity companyUsers = openCompanyUsers();
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Leasing");
        assertTrue(Program.texts(companyUsers).toString(), program.waitFor(() -> Program.texts(companyUsers).containsAll(
                List.of("Active", "L-2024-0001, Active", "Lease Agreement", "Office", "01-Jan-2024", "31-Dec-2026", "36,000.00")), 10_000));

        Taps.tapText(companyUsers.getWindow().getDecorView(), "Lease Agreement");
        Activity pdf = program.followNext(2_000);
        assertEquals(PdfActivity.class, pdf.getClass());
        ViewGroup pages = pdf.findViewById(R.id.pdf_vw);
        assertTrue(program.waitFor(() -> pages.getChildCount() == 1, 10_000));   // the stand-in's one-page PDF, drawn
        assertTrue(Program.texts(pdf).contains("Lease Agreement"));
    }

    /** R-A40: Marketing shows the company's trading name and description, and an edit is sent and kept. */
    @Test
    public void marketingShowsTheCompanyAndSendsItsEdit() throws Exception {
        JsonObject marketing = new JsonObject();
        marketing.addProperty("extTradingName", "Harbour Trading");
        marketing.addProperty("extCompanyDescription", "Shipping supplies");
        marketing.addProperty("extCompanyWebsite", "https://harbour.example");
        program.backend.store().put("marketingInfo", "crm-company-1", marketing);

        Activity companyUsers = openCompanyUsers();
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Marketing");
        assertTrue(program.waitFor(() -> Program.texts(companyUsers).containsAll(List.of("Harbour Trading", "Shipping supplies")), 10_000));

        editAndConfirm(companyUsers, R.id.doset, R.id.Description, "Ship chandlers since 1990");
        assertTrue(program.waitFor(() -> "Ship chandlers since 1990".equals(program.backend.store().getObject("marketingInfo", "crm-company-1")
                .get("extCompanyDescription").getAsString()), 10_000));
    }

    /** R-A39: Operations shows the active lease's operations contact, and an edit is sent and kept. */
    @Test
    public void operationsShowsTheLeaseContactAndSendsItsEdit() throws Exception {
        JsonObject operations = new JsonObject();
        operations.addProperty("extEmergencyPersonName", "Wei Ling");
        operations.addProperty("extEmergencyPersonEmail", "ops@harbour.example");
        operations.addProperty("extEmergencyPersonContactIdd", "+65");
        operations.addProperty("extEmergencyPersonContactNo", "62223333");
        operations.addProperty("extEmergencyPersonJobTitle", "Office Manager");
        operations.addProperty("extOperatingStartTime", "08:30");
        operations.addProperty("extOperatingEndTime", "18:00");
        program.backend.store().put("operationInfo", "crm-company-1/L-2024-0001", operations);

        Activity companyUsers = openCompanyUsers();
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Operations");
        assertTrue(Program.texts(companyUsers).toString(), program.waitFor(() -> Program.texts(companyUsers).containsAll(
                List.of("L-2024-0001, #05-01", "Wei Ling", "Office Manager", "08:30", "18:00")), 10_000));

        editAndConfirm(companyUsers, R.id.uodata, R.id.name, "Tan Mei");
        assertTrue(program.waitFor(() -> "Tan Mei".equals(program.backend.store().getObject("operationInfo", "crm-company-1/L-2024-0001")
                .get("extEmergencyPersonName").getAsString()), 10_000));
        assertEquals("ops@harbour.example", program.backend.store().getObject("operationInfo", "crm-company-1/L-2024-0001")
                .get("extEmergencyPersonEmail").getAsString());
    }

    /** R-A37: a Finance holder who is no decision maker contacts the finance team from the Finance tab. */
    @Test
    public void aFinanceHolderContactsTheFinanceTeam() throws Exception {
        JsonArray modules = new JsonArray();
        for (String name : new String[] {"Finance", "Marketing"}) {
            JsonObject module = new JsonObject();
            module.addProperty("name", name);
            modules.add(module);
        }
        program.backend.store().getObject("companies", Seed.COMPANY_ID).getAsJsonArray("roles").get(0).getAsJsonObject().add("modules", modules);
        program.signIn();

        Activity companyUsers = openCompanyUsers();
        Taps.tapText(companyUsers.getWindow().getDecorView(), "Finance");
        program.idle();
        assertEquals("Update account", ((TextView) companyUsers.findViewById(R.id.tva)).getText().toString());
        companyUsers.findViewById(R.id.tva).performClick();
        Intent contact = program.nextStarted(2_000);
        assertEquals("com.zenneto.citynexus.care.create.CreateCareActivity", contact.getComponent().getClassName());
        assertTrue(contact.getBooleanExtra("extra_financial_contact", false));
    }
}
