package com.zenneto.citynexus.myaccount

import android.content.Intent
import backend.Seed
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alromex.home_view.ui.appseting.UserDeatils
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.e_voucher.ComposeTaps
import com.zenneto.citynexus.myaccount.feature.homeaddress.HomeAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Program

/** The home address and owner particulars page (HomeAddressActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OwnerParticularsTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        ComposeTaps.bindComposeToThisTest()
        program.signIn()
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Opens the page as Account Details' Home Address does. */
    private fun openFromAccountDetails(): HomeAddressActivity {
        val details: UserDeatils = program.open(UserDeatils::class.java)
        details.findViewById<View>(R.id.jubhomeaddress).performClick()
        val page = program.nextStarted(2_000)
        assertEquals(HomeAddressActivity::class.java.name, page.component?.className)
        return program.open(page)
    }

    @After
    fun stop() = program.stop()

    /**
     * H-B15 / V-A15: Account Details' Home Address opens the owner particulars of the user's unit; its contact
     * details show, the change-of-contact form is handed on, and a changed mobile (its code from R-A46's sheet) and
     * address are submitted.
     */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount.feature.homeaddress"])
    fun theOwnerSubmitsChangedContactDetails() {
        val particulars = openFromAccountDetails()
        assertTrue(program.waitFor({
            fields(particulars) == listOf("91234567", "resident@mail.example", "10 Bayfront Avenue, Singapore 018956")
        }, 10_000))
        assertTrue(ComposeTaps.texts().containsAll(listOf("Harbour Residences #12-03", "65")))

        // the form is handed on once its file has reached the device
        assertTrue(program.waitFor({ ComposeTaps.tapText("Form (120 KB)") && program.nextStarted(300)?.action == Intent.ACTION_CHOOSER }, 5_000))

        assertTrue(ComposeTaps.type("Mailing Address", "1 Marina Boulevard, Singapore 018989"))
        assertTrue(program.waitFor({ fields(particulars)[2] == "1 Marina Boulevard, Singapore 018989" }, 2_000))
        assertTrue(ComposeTaps.type("Mobile Number", "98765432"))
        assertTrue(program.waitFor({ fields(particulars)[0] == "98765432" }, 2_000))
        // R-A46: the mobile's code opens the country-code sheet; a search narrows it, the code picked comes back
        assertTrue(ComposeTaps.tapText("65"))
        assertTrue(program.waitFor({ ComposeTaps.texts().contains("Malaysia") && ComposeTaps.type("Search", "indo") }, 5_000))
        assertTrue(program.waitFor({ !ComposeTaps.texts().contains("Malaysia") && ComposeTaps.tapText("Indonesia") }, 5_000))
        assertTrue(program.waitFor({ ComposeTaps.texts().let { it.indexOf("Indonesia") == it.indexOf("Selected") + 1 } }, 5_000))
        assertTrue(ComposeTaps.tapText("Save"))
        assertTrue(program.waitFor({ ComposeTaps.texts().contains("62") && !ComposeTaps.texts().contains("Search") }, 5_000))
        assertTrue(ComposeTaps.tapText("Submit"))
        assertTrue(program.waitFor({ program.backend.store().getObject("ownerInfoRequests", "C3011") != null }, 5_000))
        val sent = program.backend.store().getObject("ownerInfoRequests", "C3011")
        assertEquals("1 Marina Boulevard, Singapore 018989", sent["address"].asString)
        assertEquals("62 98765432", sent["mobileNumber"].asString)
        assertEquals("P3011", sent["personnelId"].asString)
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({
            ComposeTaps.texts().contains("Your request for change of contact details has been successfully submitted.")
        }, 5_000))
    }

    /** V-A15: a user with no unit gets the home address form instead; the address saved (its country from R-A47's sheet) is kept and the page closes. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount.feature.homeaddress.form"])
    fun withoutAUnitTheHomeAddressIsSaved() {
        program.backend.store().remove("linkedUnits/" + Seed.USER_OKTA_ID, "3011")
        val page = openFromAccountDetails()
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().containsAll(listOf("Home Address", "Singapore")) }, 10_000))
        assertTrue(ComposeTaps.type("Address Line 1", "8 Marina View"))
        assertTrue(program.waitFor({ fields(page)[0] == "8 Marina View" }, 2_000))
        assertTrue(ComposeTaps.type("Postal Code", "018960"))
        assertTrue(program.waitFor({ fields(page)[2] == "018960" }, 2_000))
        // R-A47: the country opens the country/region sheet; the one picked comes back to the form
        assertTrue(ComposeTaps.tapText("Singapore"))
        assertTrue(program.waitFor({ ComposeTaps.tapText("Malaysia") }, 5_000))
        program.idle()                                    // its radio shows the pick, which Save hands back
        assertTrue(ComposeTaps.tapText("Save"))
        assertTrue(program.waitFor({ ComposeTaps.texts().count { it == "Save" } == 1 && ComposeTaps.texts().contains("Malaysia") }, 5_000))
        assertTrue(ComposeTaps.tapText("Save"))
        assertTrue(program.waitFor({ page.isFinishing }, 5_000))
        val user = program.backend.store().getObject("users", Seed.USER_ID)
        assertEquals("8 Marina View", user["homeAddress1"].asString)
        assertEquals("018960", user["homeAddressPostalCode"].asString)
        assertEquals("Malaysia", user["country"].asString)
    }

    /** The values the page's text fields show, in order. */
    private fun fields(activity: HomeAddressActivity): List<String> {
        fun collect(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            node.children.forEach { collect(it, out) }
        }
        fun roots(view: View): List<RootForTest> =
            (if (view is RootForTest) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        return mutableListOf<String>().also { out -> roots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode, out) } }
    }
}
