package com.zenneto.citynexus.care.hep

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Seed
import com.alromex.boyan.ExternalLinkingActivity
import com.alromex.home.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenneto.citynexus.care.list.CareListActivityTest
import com.zenneto.citynexus.cn20.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program

/**
 * R-A20, R-A51: a push's customer-care link opens my cases, listed by status, in the Compose link page
 * (MainActivity -> ExternalLinkingActivity, a FeatureComposeActivity showing CareListFragment as a destination);
 * "+" opens the enquiry form in the same page.
 */
@RunWith(RobolectricTestRunner::class)
class CareListFragmentTest {
    private lateinit var program: Program

    @After
    fun tearDown() {
        program.stop()
        shadowOf(Looper.getMainLooper()).idle()     // the host's recomposer ends, so later compose tests can go idle
    }

    @Before
    fun setUp() {
        program = Program.start()
        program.signIn()
    }


    private fun keptCase(id: String, subject: String, status: String) {
        val careCase = JsonObject()
        careCase.addProperty("id", id)
        careCase.addProperty("caseNumber", "CS-$id")
        careCase.addProperty("accountId", Seed.USER_CRM_ID)
        careCase.addProperty("subject", subject)
        careCase.addProperty("description", "$subject since Monday")
        careCase.addProperty("status", status)
        careCase.add("attachments", JsonArray())
        program.backend.store().put("careCases", id, careCase)
    }

    @Test
    fun aPushOpensMyCasesListedByStatusAndTheEnquiryForm() {
        keptCase("7101", "Lift out of order", "Submitted")
        keptCase("7102", "Aircon too cold", "Cancelled")
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/customercare"))
        val host = program.followNext(5_000)
        assertEquals(ExternalLinkingActivity::class.java, host.javaClass)

        assertTrue(Program.texts(host).toString(), program.waitFor({ Program.texts(host).contains("Lift out of order") }, 5_000))
        assertTrue(Program.texts(host).contains("Aircon too cold"))
        CareListActivityTest.pullPastTheEnd(program, host.findViewById(R.id.refreshLayout))
        assertTrue(Program.texts(host).contains("Lift out of order"))   // the empty next page keeps the cases shown
        host.findViewById<TabLayout>(R.id.tl_tabs).getTabAt(4)!!.select()
        assertTrue(program.waitFor({ Program.texts(host).let { "Aircon too cold" in it && "Lift out of order" !in it } }, 5_000))

        host.findViewById<View>(R.id.iv_bar_right).performClick()
        assertTrue(program.waitFor({ host.findViewById<View>(R.id.tl_tabs) == null }, 5_000))
    }
}
