package com.zenneto.citynexus.care.hep

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.care.hep.feature.detail.careDetailGraph
import com.zenneto.citynexus.care.hep.feature.success.navigateToCareSubmissionSuccess
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheetNavigator
import com.zenneto.citynexus.navigation.utils.LocalNavController
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import org.robolectric.annotation.LooperMode

/**
 * R-A22: an enquiry sent (a Play/Work one kept by the backend stand-in) shows its success page, its
 * details, and can be edited or cancelled; the pages as careDetailGraph registers them in a host.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EnquiryDetailTest {
    val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private lateinit var backend: BackendStandIn
    private lateinit var controller: NavHostController

    @Before
    fun setUp() {
        backend = BackendStandIn.start(0)
        RetrofitClient.setBaseUrl(backend.baseUrl())
        val enquiry = JsonObject()
        enquiry.addProperty("id", "e1")
        enquiry.addProperty("caseNumber", "CS-0042")
        enquiry.addProperty("category", "Facilities")
        enquiry.addProperty("subCategory", "Lighting")
        enquiry.addProperty("details", "Level 3 lobby")
        enquiry.addProperty("subject", "Flickering light")
        enquiry.addProperty("description", "The lobby light flickers")
        enquiry.addProperty("status", "Submitted")
        enquiry.addProperty("propertyC", "")
        enquiry.add("attachments", JsonArray())
        backend.store().put("careCases", "e1", enquiry)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @OptIn(KoinInternalApi::class)
    private fun showSentEnquiry() {
        compose.setContent {
            val sheets = remember { BottomSheetNavigator() }
            controller = rememberNavController(sheets)
            CompositionLocalProvider(
                LocalNavController provides controller,
                LocalToastOverlay provides remember { mutableStateOf(AppThemeMode()) },
                LocalLoading provides remember { mutableStateOf(false) },
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) {
                NavHost(navController = controller, startDestination = "home") {
                    composable("home") { Text("Home") }
                    careDetailGraph(controller, navigateBackToHome = { controller.popBackStack("home", false) })
                }
                BottomSheet(navController = controller)
            }
        }
        compose.runOnUiThread { controller.navigateToCareSubmissionSuccess("e1", EnquiryType.PlayWork) }
        waitForText("CS-0042")
        compose.onNodeWithText("See Details").performClick()
        waitForText("Level 3 lobby")
    }

    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun kept(field: String): String = backend.store().getObject("careCases", "e1").get(field).asString

    @Test
    fun aSentEnquiryIsEditedFromItsDetails() {
        showSentEnquiry()
        compose.onNodeWithText("Edit Feedback").performClick()
        compose.onNode(hasSetTextAction() and hasText("Flickering light")).performTextReplacement("Lobby light broken")
        compose.onNodeWithText("Update Feedback").performClick()

        waitForText("Home")
        assertEquals("Lobby light broken", kept("subject"))
    }

    @Test
    fun aSentEnquiryIsCancelledAfterTheQuestion() {
        showSentEnquiry()
        compose.onNodeWithText("Cancel Feedback").performClick()
        compose.onNodeWithText("Yes, cancel").performClick()

        waitForText("Feedback Cancelled")
        assertEquals("Cancelled", kept("status"))
    }
}
