package com.alromex.boyan.home

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.alromex.boyan.EntranceActivity
import com.google.gson.JsonObject
import backend.Seed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program

/**
 * H-B26: the Compose home (EntranceActivity, opened by the home link) and its tabs: R-A12 the Play landing,
 * R-A10 the Work tab's pending page, R-A9 the locked Work tab's way to add a work profile.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var program: Program

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The stand-in as each test needs it is set before the user signs in (the sign-in keeps the user's company). */
    @Before
    fun start() {
        program = Program.start()
        switchOn("menus")
        switchOn("shortcuts")
    }

    @After
    fun stop() = program.stop()

    private fun switchOn(name: String) {
        val config = JsonObject()
        config.addProperty("name", name)
        config.addProperty("status", true)
        program.backend.store().put("appConfigs", name, config)
    }

    private fun change(collection: String, id: String, field: String, value: String) {
        val record = program.backend.store().getObject(collection, id)
        record.addProperty(field, value)
        program.backend.store().put(collection, id, record)
    }

    /** The home as the system opens it for its link (the manifest's EntranceActivity). */
    private fun openHome(): ActivityScenario<EntranceActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("demo://portal.example/home"))
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(EntranceActivity::class.java.name, info?.activityInfo?.name)
        return ActivityScenario.launch(link.setClassName(RuntimeEnvironment.getApplication(), info!!.activityInfo.name))
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitForText(text)
        compose.onAllNodes(hasText(text))[0].performClick()
    }

    private fun startedPage(): String? {
        var started: Intent? = null
        program.waitFor({ shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }, 10_000)
        return started?.component?.className
    }

    @Test
    fun thePlayTabShowsThePersonalHappeningsAndTheMenusTheAppConfigTurnsOn() {
        program.signIn()
        openHome().use {
            tap("Play")
            waitForText("Sunset run")
            waitForText("Marketplace")
            assertFalse(compose.onAllNodes(hasText("Lunchtime yoga")).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun aPendingWorkProfileShowsThePendingPageAndOpensTheWorkProfiles() {
        change("companies", Seed.COMPANY_ID, "status", "PENDING")
        program.signIn()
        openHome().use {
            waitForText("Harbour Residences #12-03")      // the default tab: the user's property
            tap("Work")
            tap("View Work Profile")
            assertEquals("com.alromex.home_view.ui.appseting.WorkProfileListingActivity", startedPage())
        }
    }

    @Test
    fun aUserWithoutWorkProfileIsAskedToAddOne() {
        change("users", Seed.USER_ID, "companyId", "none")
        program.signIn()
        openHome().use {
            waitForText("Harbour Residences #12-03")      // the default tab: the user's property
            tap("Work")
            tap("Add Work Profile")
            waitForText("Add your work profIle")
        }
    }
}
