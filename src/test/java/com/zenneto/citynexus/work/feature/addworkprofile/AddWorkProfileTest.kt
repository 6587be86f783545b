package com.zenneto.citynexus.work.feature.addworkprofile

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.Seed
import bottomsheet.rememberBottomSheetNavigator
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import feature.workonboard.AddWorkProfileDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** R-A9, R-A49: adding a work profile (building, company, work e-mail, the code sent to it) sends the request. */
@RunWith(RobolectricTestRunner::class)
class AddWorkProfileTest {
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

    @OptIn(KoinInternalApi::class)
    private fun showAddWorkProfile() {
        compose.setContent {
            CompositionLocalProvider(
                LocalToastOverlay provides remember { mutableStateOf(AppThemeMode()) },
                LocalLoading provides remember { mutableStateOf(false) },
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) {
                val navController = rememberNavController(rememberBottomSheetNavigator())
                NavHost(navController, startDestination = AddWorkProfileDestination.routeName) {
                    addWorkProfileGraph(navController, compose.activity)
                }
                BottomSheet(navController = navController)
            }
        }
    }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text))[0].performClick()
    }

    private fun pick(field: String, option: String) {
        tap(field)
        tap(option)
        tap("Save")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isEmpty() }
    }

    private fun typeWorkEmail(workEmail: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(workEmail)
    }

    private fun sentCode(): String = program.backend.store().find("workProfileRequests", "workEmail", "alex@harbour.example").get("code").asString

    @Test
    fun theCodeSentToTheWorkEmailSendsTheRequestAndAWrongCodeIsRefused() {
        showAddWorkProfile()
        pick("Select a Northgate Building", "Nexus Tower")
        pick("Select your company", "Harbour Trading Pte Ltd")
        typeWorkEmail("alex@harbour.example")
        tap("Submit")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enter the 6-digit code sent to alex@harbour.example")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Resend code in", substring = true)).fetchSemanticsNodes().isNotEmpty())

        compose.onNode(hasSetTextAction()).performTextReplacement("000000".takeIf { it != sentCode() } ?: "999999")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Invalid code. Please try again.")).fetchSemanticsNodes().isNotEmpty() }
        // back on the form, a wrong code is no duplicate profile; the e-mail is sent a new code
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Submit")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("already exists", substring = true)).fetchSemanticsNodes().isEmpty())
        tap("Submit")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Enter the 6-digit code sent to alex@harbour.example")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextReplacement(sentCode())
        compose.waitUntil(10_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val sent = shadowOf(compose.activity).nextStartedActivity
        assertEquals("com.zenneto.citynexus.onboarding.workProfile.RequestSentActivity", sent.component?.className)
        assertTrue(Program.texts(program.open<android.app.Activity>(sent)).contains("App request sent"))
        val profile = program.backend.store().list("workProfiles").map { it.asJsonObject }.single { it.get("workEmail").asString == "alex@harbour.example" }
        assertEquals(Seed.BUILDING_ID, profile.get("buildingId").asString)
        assertEquals(Seed.COMPANY_ID, profile.get("companyId").asString)
        assertEquals("Pending", profile.get("status").asString)
    }
}
