package com.zenneto.citynexus.explore

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.Seed
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Program

/** R-A13, R-A14: a happening's details, its contacts, and redeeming its coupon (button, or a 6-digit code). */
@RunWith(RobolectricTestRunner::class)
class BlockDetailTest {
    private lateinit var program: Program

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            program = Program.start()
            program.signIn()
        }

        override fun after() = program.stop()
    }).around(compose)

    /** The explore graph as a Compose host registers it, opened at the happening's detail. */
    @OptIn(KoinInternalApi::class)
    private fun showDetail(happeningId: String) {
        compose.setContent {
            CompositionLocalProvider(
                LocalToastOverlay provides remember { mutableStateOf(AppThemeMode()) },
                LocalLoading provides remember { mutableStateOf(false) },
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "explore_detail/$happeningId") {
                    exploreFeatureScreens(navController, compose.activity, {}, {})
                }
            }
        }
    }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == 1 }
        val node = compose.onNode(hasText(text))
        if (compose.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            node.performScrollTo()
        }
        node.performClick()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun redeemed(redemptionId: String): Int =
        program.backend.store().getObject("coupons", redemptionId).get("totalRedeemed").asInt

    @Test
    fun aDealShowsItsDetailsMailsItsContactAndItsButtonCouponIsRedeemed() {
        showDetail("h5")
        waitForText("offers@nexus.example")

        tap("offers@nexus.example")
        val mail = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:offers@nexus.example", mail.data.toString())

        tap("Redeem Now")
        tap("Yes")
        waitForText("Congratulations, redemption completed.")
        assertEquals(1, redeemed("501"))
        val record = program.backend.store().list("couponRecords").single().asJsonObject
        assertEquals("h5", record.get("eventId").asString)
        assertEquals(Seed.USER_LOGIN, record.get("userEmail").asString)
    }

    @Test
    fun aVoucherIsRedeemedWithItsSixDigitCodeAndAWrongCodeIsRefused() {
        showDetail("h6")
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
    }
}
