package com.zenneto.citynexus.care.hep

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Seed
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.cn20.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Program

/** R-A20: my cases listed by status in a compose host's care list (CareListFragment on careListScreen). */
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
    fun myCasesAreListedByStatusInTheComposeHost() {
        keptCase("7101", "Lift out of order", "Submitted")
        keptCase("7102", "Aircon too cold", "Cancelled")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CareFeatureActivity::class.java)
            .putExtra("NAV_COMPOSE_NAVIGATION_PATH", "customer_care_list/" + CustomerCareType.MY_ACCOUNT.name)
        val host: CareFeatureActivity = program.open(intent)

        assertTrue(Program.texts(host).toString(), program.waitFor({ Program.texts(host).contains("Lift out of order") }, 5_000))
        assertTrue(Program.texts(host).contains("Aircon too cold"))
        host.findViewById<TabLayout>(R.id.tl_tabs).getTabAt(4)!!.select()
        assertTrue(program.waitFor({ Program.texts(host).let { "Aircon too cold" in it && "Lift out of order" !in it } }, 5_000))

        host.findViewById<View>(R.id.iv_bar_right).performClick()
        assertEquals(CustomerCareType.MY_ACCOUNT, host.createClicked)
    }
}
