package com.alromex.boyan.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import backend.Seed
import com.alromex.boyan.EntranceActivity
import com.google.gson.JsonObject
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.zenneto.citynexus.e_voucher.ComposeTaps
import com.zenneto.citynexus.live.feature.video.detail.VideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Program

/**
 * H-B26: the Compose home (EntranceActivity, opened by the home link), its tabs and the navigation callbacks
 * its host passes: R-A12 the Play landing, a Live tab video.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var program: Program

    val compose = createEmptyComposeRule()

    /**
     * Compose keeps its snapshot-apply loop and main dispatcher in statics bound to the test that first used
     * them: they are bound to this test, and what an earlier test left unapplied is applied, before the rule
     * waits for Compose to be idle (else it waits for ever in the full suite).
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            ComposeTaps.bindComposeToThisTest()
            Snapshot.sendApplyNotifications()
        }
    }).around(compose)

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

    /** The home as the system opens it for its link (the manifest's EntranceActivity). */
    private fun openHome(): ActivityScenario<EntranceActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("demo://portal.example/home"))
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(EntranceActivity::class.java.name, info?.activityInfo?.name)
        return ActivityScenario.launch(link.setClassName(RuntimeEnvironment.getApplication(), info!!.activityInfo.name))
    }

    private fun waitForText(text: String) = try {
        compose.waitUntil(10_000) {
            Snapshot.sendApplyNotifications()   // what the screen's flows wrote, applied whatever loop an earlier test left
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("\"$text\" not in ${ComposeTaps.texts()}", e)
    }

    private fun tap(text: String) {
        waitForText(text)
        compose.onAllNodes(hasText(text))[0].performClick()
    }

    /** R-A12: the Play tab lists the personal happenings (not the work ones) and the menus the app config turns on. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.play.landing"])   // a sandbox of its own: Compose keeps state in statics
    fun thePlayTabShowsThePersonalHappeningsAndTheMenusTheAppConfigTurnsOn() {
        program.signIn()
        openHome().use { home ->
            tap("Play")
            waitForText("Sunset run")
            waitForText("Marketplace")
            assertFalse(compose.onAllNodes(hasText("Lunchtime yoga")).fetchSemanticsNodes().isNotEmpty())

            assertTrue(ComposeTaps.tapText("Happenings"))   // the menu's Explore link: the home's Explore page
            var texts = listOf<String>()
            compose.waitUntil(10_000) {
                program.idle()
                home.onActivity { texts = Program.texts(it) }
                texts.contains("6  Results")
            }
        }
    }

    /** A video of the Live tab plays in the video player (the home host's video callback). */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.live.feature.landing"])
    fun aLiveTabVideoPlaysInTheVideoPlayer() {
        program.signIn()
        openHome().use {
            tap("Live")
            waitForText("Harbour Residences #12-03")
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { list ->
                    runCatching { compose.onAllNodes(hasScrollToNodeAction())[list].performScrollToNode(hasText("Site progress, May")) }.isSuccess
                }
            }
            tap("Site progress, May")
            val started = program.nextStarted(10_000)
            assertEquals(VideoPlayerActivity::class.java.name, started?.component?.className)
            assertEquals("https://cdn.example/${Seed.PROPERTY_ID}/progress.mp4", started?.getStringExtra("Url"))
        }
    }

    /** A happening's button that links to a page of the app (here My Property) opens it in the home (ExternalLinkNavigator). */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.explore.detail"])
    fun aHappeningsLinkToAnAppPageOpensIt() = redeemSunsetRunLinkingTo("citynexus://app/hep-propertydetail") {
        waitForText("3 Bedroom")
    }

    /** The Play tab's "Sunset run" (h5) with its button linking to link, opened and its "Redeem Now" tapped; then rest. */
    private fun redeemSunsetRunLinkingTo(link: String, rest: (ActivityScenario<EntranceActivity>) -> Unit) {
        val run = program.backend.store().getObject("happenings", "h5")
        run.remove("redemptionId")
        run.addProperty("linkTo3rdPartySites", link)
        program.backend.store().put("happenings", "h5", run)
        program.signIn()
        openHome().use { home ->
            tap("Play")
            waitForText("Sunset run")
            assertTrue(ComposeTaps.tapText("Sunset run"))
            waitForText("Redeem Now")
            assertTrue(ComposeTaps.tapText("Redeem Now"))
            rest(home)
        }
    }

    /** V-A3: vouchers bought from a happening's link to buying e-vouchers are paid, then "Go to My E-Voucher" shows them in the wallet. */
    @Test
    @Config(instrumentedPackages = ["com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment"])
    fun vouchersBoughtFromAHappeningsLinkShowInTheWallet() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)   // as EVoucherWalletTest: the payment's work is issued by WorkManager
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
        redeemSunsetRunLinkingTo("citynexus://app/buyevoucher") {
            waitForText("\$50 E-Voucher")
            program.idle()
            assertTrue(ComposeTaps.tap("ico-plus", 1))
            Snapshot.sendApplyNotifications()
            program.idle()
            compose.waitUntil(10_000) { ComposeTaps.tapText("Proceed to Pay") }   // once the screen shows the total it enables
            waitForText("Pay")
            PaymentSheet.answerNext(PaymentSheetResult.Completed())
            assertTrue(ComposeTaps.texts().toString(), ComposeTaps.tapText("Pay"))
            waitForText("Go to My E-Voucher")
            assertTrue(ComposeTaps.tapText("Go to My E-Voucher"))
            waitForText("\$10 E-Voucher x2")
        }
    }

    /** H-B10: a happening's button that links to Explore opens the Explore tab's page in the home (the explore destination). */
    @Test
    @Config(instrumentedPackages = ["com.alromex.home.ui.main.explore"])   // a sandbox of its own
    fun aHappeningsLinkToExploreOpensTheExplorePage() {
        redeemSunsetRunLinkingTo("citynexus://app/explore") { home ->
            var texts = listOf<String>()
            compose.waitUntil(10_000) {
                program.idle()
                home.onActivity { texts = Program.texts(it) }
                texts.contains("6  Results")
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("Food & Drinks", "Lunchtime yoga")))
            // R-A13: a happening of the page opens its detail
            home.onActivity { activity ->
                val title = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Lunchtime yoga", View.FIND_VIEWS_WITH_TEXT) }[0]
                generateSequence(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            }
            waitForText("Nexus Tower Management")   // its merchant, shown by the detail only
        }
    }
}
