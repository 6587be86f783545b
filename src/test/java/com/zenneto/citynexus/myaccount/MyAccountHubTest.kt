package com.zenneto.citynexus.myaccount

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.alromex.boyan.EntranceActivity
import com.alromex.home.Taps
import com.alromex.home.ui.main.MainActivity
import com.alromex.home.ui.main.account.MyAccountComposeFragment
import com.alromex.net.bean.UserManger
import com.zenneto.citynexus.e_voucher.ComposeTaps
import navigation.MoreDestination
import org.junit.After
import profile.ProfileDestinations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Program

/**
 * The Compose My Account hub (the More destination the my-account link opens in EntranceActivity) against the
 * backend stand-in. Each test runs in a sandbox of its own (its own instrumentedPackages): Compose keeps state in
 * statics that a following test would inherit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyAccountHubTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        ComposeTaps.bindComposeToThisTest()
        program.signIn()
        // the device runs without animations: the hub's loading spinners turn for ever, which an idling main thread never ends
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Opens the page of the More graph as the my-account link does (EntranceActivity at the route). */
    private fun open(route: String) {
        val more = Intent(RuntimeEnvironment.getApplication(), EntranceActivity::class.java)
            .putExtra("NAV_COMPOSE_NAVIGATION_PATH", route)
        program.open<EntranceActivity>(more)
    }

    @After
    fun stop() = program.stop()

    /** V-A11: the hub shows the user and, the user having the wallet, its e-voucher total and deal count (loaded when it resumes); Account Details opens. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount.feature"])
    fun theHubShowsTheUserAndOpensAccountDetails() {
        open(MoreDestination.INSTANCE.homeRoute)
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().containsAll(listOf("Alex Tan", "My E-Voucher\n")) }, 10_000))
        assertTrue(program.waitFor({ program.backend.requests().contains("GET /api-dranoto/api/v1/deals/user") }, 5_000))
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().containsAll(listOf("15", "1")) }, 5_000))   // e-voucher total, deals

        assertTrue(ComposeTaps.tapText("Account Details"))
        assertEquals("com.alromex.home_view.ui.appseting.UserDeatils", program.nextStarted(2_000)?.component?.className)
    }

    /** V-A16: Policies & Terms lists the three documents; each opens its page. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount.feature.policiesterms"])
    fun policiesAndTermsOpenTheirPages() {
        open(MoreDestination.INSTANCE.homeRoute)
        program.waitFor({ ComposeTaps.texts().contains("Policies & Terms") }, 10_000)
        assertTrue(ComposeTaps.tapText("Policies & Terms"))
        program.waitFor({ ComposeTaps.texts().contains("Privacy Policy") }, 5_000)
        assertEquals(listOf("Policies & Terms", "Terms of Use", "Privacy Policy", "General Terms & Conditions (Tenant)"), ComposeTaps.texts())

        assertTrue(ComposeTaps.tapText("Privacy Policy"))
        assertEquals("https://policies.example/Terms/privacy", program.nextStarted(2_000)?.getStringExtra("url"))
    }

    /** V-A14: My Profile shows the user's details; a name taken away is asked for again. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount.feature.myprofile"])
    fun myProfileShowsTheUsersDetails() {
        open(ProfileDestinations.MyProfile)
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().containsAll(listOf("65", "Singapore")) }, 10_000))
        assertTrue(ComposeTaps.type("Name *", ""))
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().contains("Please enter your name") }, 2_000))
    }

    /** V-A13: Log out -> Yes ends the session at the server and opens login in place of the app's screens. */
    @Test
    @Config(instrumentedPackages = ["myaccountstate"])
    fun logOutEndsTheSessionAndOpensLogin() {
        val token = UserManger.getOktaToken().accessToken
        open(MoreDestination.INSTANCE.homeRoute)
        assertTrue(ComposeTaps.texts().toString(), program.waitFor({ ComposeTaps.texts().contains("Alex Tan") }, 10_000))
        assertTrue(ComposeTaps.tapText("Log out"))
        assertTrue(program.waitFor({ ComposeTaps.tapText("Yes") }, 2_000))
        val login = program.nextStarted(5_000)
        assertEquals("com.zenneto.citynexus.auth.login.OKTALoginActivity", login?.component?.className)
        assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(program.backend.store().get("tokens", token))
    }

    /** V-A13: the Account tab's Compose host asks before logging out; its "Yes" opens the sign-in service's log-out page. */
    @Test
    @Config(instrumentedPackages = ["com.alromex.home.ui.main.account"])
    fun theComposeHostsYesOpensTheLogOutPage() {
        val host = program.open(MainActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyAccountComposeFragment()).commitNow()
        assertTrue(program.waitFor({ ComposeTaps.tapText("Log out") }, 10_000))
        program.idle()
        val ask = host.supportFragmentManager.findFragmentByTag("logout_dialog") as DialogFragment
        while (program.nextStarted(0) != null) {   // what the home asked for as it opened
        }
        Taps.tapText(ask.requireDialog().window!!.decorView, "Yes")
        assertEquals(Intent.ACTION_VIEW, program.nextStarted(2_000)?.action)
    }
}
