package com.zenneto.citynexus.work

import backend.Seed
import com.alromex.boyan.EntranceActivity
import com.zenneto.citynexus.e_voucher.ComposeTaps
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

/**
 * The Compose home's Work tab (EntranceActivity) against the backend stand-in. Each test runs in a sandbox of its
 * own (its own instrumentedPackages): Compose keeps state in statics that a following test would inherit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WorkTabTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        ComposeTaps.bindComposeToThisTest()
    }

    @After
    fun stop() = program.stop()

    /** R-A10: a work profile waiting for approval shows the pending page, whose button opens the work profiles (the list's Compose destination). */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.work.feature.landing"])
    fun aPendingWorkProfileShowsThePendingPage() {
        program.backend.store().getObject("companies", Seed.COMPANY_ID).addProperty("status", "PENDING")
        program.signIn()
        val main = program.open(EntranceActivity::class.java)
        program.waitFor({ ComposeTaps.texts().contains("Harbour Residences #12-03") }, 10_000)   // its own tab (Live) first
        assertTrue(ComposeTaps.tapText("Work"))
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().contains("Pending Approval...") }, 10_000))

        assertTrue(ComposeTaps.tapText("View Work Profile"))
        assertTrue(Program.texts(main).toString(), program.waitFor({ Program.texts(main).containsAll(listOf("Nexus Tower", "Harbour Trading Pte Ltd", "Add work profile")) }, 5_000))
    }

    /** R-A11: the workplace functions sheet's "See All" lets the user take a shortcut off the home; the order is kept for the user. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.work.feature.shortcuts"])
    fun aShortcutTakenOffTheHomeIsKeptForTheUser() {
        program.signIn()
        program.open(EntranceActivity::class.java)
        program.waitFor({ ComposeTaps.texts().contains("Visitors") }, 10_000)
        assertTrue(ComposeTaps.tapText("See All"))
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().contains("Workplace Functions") }, 5_000))
        assertTrue(ComposeTaps.tap("See All", 0))
        program.waitFor({ ComposeTaps.texts().contains("Manage Shortcuts") }, 5_000)
        assertTrue(ComposeTaps.tap("image minuscircle", 0))   // Visitors (id 5), the first of the home's shortcuts
        program.idle()

        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("shortcuts_shared_preferences", 0)
        assertEquals("6, 7, 2, 4, 1-5", kept.getString("${Seed.USER_ID}_work_shortcuts}", null))
    }
}
