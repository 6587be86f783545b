package com.zenneto.citynexus.explore

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import backend.Seed
import com.alromex.boyan.EntranceActivity
import com.zenneto.citynexus.e_voucher.ComposeTaps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program

/**
 * R-A13, R-A14: a happening of the Compose home's Play tab shows its details and contacts, and its coupon is
 * redeemed (button, or a 6-digit code); the redemption's "Ok" / "Back to home" return to the home page.
 */
@RunWith(RobolectricTestRunner::class)
class BlockDetailTest {
    private lateinit var program: Program

    private val compose = createEmptyComposeRule()

    /** Compose's statics bound to this test (as HomeScreenTest does). */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            ComposeTaps.bindComposeToThisTest()
            Snapshot.sendApplyNotifications()
        }
    }).around(compose)

    @Before
    fun start() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun stop() = program.stop()

    /** The Compose home as its link opens it, with the Play tab's happening tapped. */
    private fun openHappening(title: String): ActivityScenario<EntranceActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("demo://portal.example/home"))
        val home = ActivityScenario.launch<EntranceActivity>(link.setClassName(RuntimeEnvironment.getApplication(), EntranceActivity::class.java.name))
        waitForText("What's on at work")   // the tab the home picks first (Work) has come
        tap("Play")
        waitForText("This weekend")
        compose.waitUntil(10_000) {   // the Play tab's rows scrolled to it
            compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { list ->
                runCatching { compose.onAllNodes(hasScrollToNodeAction())[list].performScrollToNode(hasText(title)) }.isSuccess
            }
        }
        tap(title)
        return home
    }

    private fun tap(text: String) {
        waitForText(text)
        val node = compose.onAllNodes(hasText(text))[0]
        if (compose.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            node.performScrollTo()
        }
        node.performClick()
    }

    private fun waitForText(text: String) = try {
        compose.waitUntil(10_000) {
            Snapshot.sendApplyNotifications()
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("\"$text\" not in ${ComposeTaps.texts()}", e)
    }

    /** Back on the home page: its tabs show, the detail is gone. */
    private fun backOnTheHomePage() = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText("Redeem Now")).fetchSemanticsNodes().isEmpty()
            && compose.onAllNodes(hasText("Live")).fetchSemanticsNodes().isNotEmpty()
    }

    private fun redeemed(redemptionId: String): Int =
        program.backend.store().getObject("coupons", redemptionId).get("totalRedeemed").asInt

    @Test
    fun aDealShowsItsDetailsMailsItsContactAndItsButtonCouponIsRedeemed() {
        openHappening("Sunset run").use { home ->
            tap("offers@nexus.example")
            var mail: Intent? = null
            home.onActivity { mail = shadowOf(it).nextStartedActivity }
            assertEquals(Intent.ACTION_SENDTO, mail?.action)
            assertEquals("mailto:offers@nexus.example", mail?.data.toString())

            tap("Redeem Now")
            tap("Yes")
            waitForText("Congratulations, redemption completed.")
            assertEquals(1, redeemed("501"))
            val record = program.backend.store().list("couponRecords").single().asJsonObject
            assertEquals("h5", record.get("eventId").asString)
            assertEquals("Sunset run", record.get("eventTitle").asString)
            assertEquals(Seed.USER_LOGIN, record.get("userEmail").asString)

            tap("Ok")
            backOnTheHomePage()
        }
    }

    @Test
    fun aVoucherIsRedeemedWithItsSixDigitCodeAndAWrongCodeIsRefused() {
        val spa = program.backend.store().getObject("happenings", "h6")
        spa.addProperty("blockId", "b-play-events")   // shown in the Play tab's row with titles
        program.backend.store().put("happenings", "h6", spa)
        openHappening("Spa weekend offer").use {
            tap("Redeem Now")
            waitForText("You are redeeming Spa weekend offer")

            compose.onNode(hasSetTextAction()).performTextReplacement("111111")
            tap("Redeem Now")
            waitForText("Invalid Code!")
            assertEquals(0, redeemed("502"))

            compose.onNode(hasSetTextAction()).performTextReplacement("246810")
            tap("Redeem Now")
            waitForText("Congratulations, redemption completed.")
            assertEquals(1, redeemed("502"))

            tap("Back to home")
            backOnTheHomePage()
        }
    }
}
