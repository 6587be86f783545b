package com.alromex.boyan

import android.content.Intent
import android.provider.Settings
import com.alromex.home.ui.main.MainActivity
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
 * R-A50: a push's link to a Compose page that ExternalLinkNavigator opens (MainActivity -> ExternalLinkingActivity)
 * shows that page. Each test runs in a sandbox of its own: Compose keeps state in statics.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPageTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        ComposeTaps.bindComposeToThisTest()
        program.signIn()
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() = program.stop()

    /** The link page a push with the link opens from home. */
    private fun openPush(link: String): ExternalLinkingActivity {
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", link))
        val page = program.nextStarted(5_000)
        assertEquals(ExternalLinkingActivity::class.java.name, page?.component?.className)
        return program.open(page!!)
    }

    /** Waits until the link page (not the home under it) shows the texts. */
    private fun ExternalLinkingActivity.shows(vararg texts: String) =
        assertTrue(Program.texts(this).toString(), program.waitFor({ Program.texts(this).containsAll(texts.toList()) }, 10_000))

    /** H-B10: an explore link opens the Explore tab's page; back from it leaves the link page. */
    @Test
    @Config(instrumentedPackages = ["com.alromex.boyan.navigation"])
    fun anExploreLinkOpensTheExplorePage() {
        val page = openPush("citynexus://app/explore")
        page.shows("6  Results", "Food & Drinks")
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(program.waitFor({ page.isFinishing }, 5_000))
    }

    /** V-A7: a my-deals link opens My Deals & Rewards with the user's deals. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.e_voucher.feature"])
    fun aMyDealsLinkOpensMyDeals() {
        openPush("citynexus://app/mydeals").shows("Free Coffee")
    }

    /** V-A11: a my-account link opens the My Account hub. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.myaccount"])
    fun aMyAccountLinkOpensTheHub() {
        openPush("citynexus://app/myaccount").shows("Alex Tan", "Account Details")
    }

    /** R-A13: a happening's link opens its detail. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.explore"])
    fun aHappeningLinkOpensItsDetail() {
        openPush("citynexus://app/happenings?id=h5").shows("Sunset run")
    }

    /** H-B17: a business-profile link opens the work profiles. */
    @Test
    @Config(instrumentedPackages = ["com.alromex.home_view.ui.appseting"])
    fun aBusinessProfileLinkOpensTheWorkProfiles() {
        openPush("citynexus://app/businessprofile").shows("Harbour Trading Pte Ltd", "Add work profile")
    }
}
