package com.zenneto.citynexus.live

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import androidx.compose.runtime.mutableStateOf
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import com.zenneto.citynexus.live.feature.locked.ErrorLiveScreen
import com.zenneto.citynexus.live.feature.locked.LockedLiveScreen
import com.zenneto.citynexus.live.feature.faq.helpCenterScreen
import com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesScreen
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.ui.videolist.AppRoutes
import com.zenneto.citynexus.live.feature.propertydetail.PropertyDetailRoutes
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import navigation.EventRSVPDestination
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.live.feature.ixtelor.DocumentLibraryScreen
import com.zenneto.citynexus.live.feature.ixtelor.DocumentLibraryViewModel
import com.zenneto.citynexus.live.feature.ixtelor.resources.DocumentItem
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.navigation.compose.composable
import backend.Seed
import com.zenneto.citynexus.analytics.EventTracker
import events.AnalyticsAction
import events.AnalyticsEvent
import com.google.gson.JsonObject
import com.zenneto.citynexus.live.feature.landing.navigateToMoreProperty
import com.zenneto.citynexus.live.feature.shortcuts.navigateToHomeShortcuts
import com.zenneto.citynexus.property.model.PropertyMenu
import kotlinx.coroutines.runBlocking
import androidx.compose.foundation.lazy.rememberLazyListState
import com.zenneto.citynexus.live.feature.landing.LiveLandingScreen
import com.zenneto.citynexus.live.feature.landing.LiveLandingViewModel
import androidx.compose.ui.test.performScrollToIndex
import com.zenneto.citynexus.live.feature.survey.satisfaction.SatisfactionSurveyScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import com.zenneto.citynexus.live.feature.survey.detail.navigateToSurveyDetail
import com.zenneto.citynexus.live.feature.ixtelor.eforms.detail.navigateToEformDetail
import com.alromex.boyan.navigation.NavigateToArticleListFunction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.onRoot
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The Live tab's jobs (part 9) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTabTest {
    private val host = LiveTestHost()

    @get:Rule
    val rules = host.rules

    /** L-A2 locked tab and load error: "Add property details" when no unit is linked, "Try again" after a failed load. */
    @Test
    fun aLockedTabOffersToAddThePropertyAndAFailedLoadOffersToTryAgain() {
        var addClicked = false
        var retried = false
        val failed = mutableStateOf(false)
        host.content {
            if (failed.value) ErrorLiveScreen(onRetry = { retried = true })
            else LockedLiveScreen(onAddPropertyClick = { addClicked = true })
        }
        host.compose.onNodeWithText("Content locked").assertIsDisplayed()
        host.compose.onNodeWithText("Add property details").performClick()
        failed.value = true
        host.compose.onNodeWithText("Try again").performClick()
        assertTrue(addClicked)
        assertTrue(retried)
    }

    /** L-A8 payment milestones: the unit's price, what is billed, and the unbilled milestones a tab away. */
    @Test
    fun paymentMilestonesShowWhatIsBilledAndWhatIsLeft() {
        host.fetchUnits()
        host.content { PaymentMilestonesScreen(onClickBack = {}) }

        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasText("$1,200,000.00")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("35% billed").assertIsDisplayed()
        host.compose.onNodeWithText("Booking Fee").assertIsDisplayed()
        host.compose.onNodeWithText("Unbilled").performClick()
        host.compose.onNodeWithText("Temporary Occupation Permit").assertIsDisplayed()
    }

    /** L-A15 help centre FAQ: the development's questions by topic; a question opens by its id. */
    @Test
    fun theHelpCentreListsTheDevelopmentsQuestions() {
        host.fetchUnits()
        var opened: Int? = null
        host.show(FaqRoutes.HELP_CENTER_ROUTE) { helpCenterScreen(onBackClick = {}, onItemClick = { opened = it }, onClickCustomerCare = {}) }

        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasText("When can I collect my keys?")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Key Collection").assertIsDisplayed()
        host.compose.onNodeWithText("Can someone collect the keys for me?").performClick()
        assertEquals(12, opened)
    }

    /** L-A3 link a property: the purchase details are checked, the PIN sent by SMS links the unit. */
    @Test
    fun aUnitIsLinkedWithThePinSentBySms() {
        host.fetchUnits()
        val viewModel = AddPropertyViewModel(host.repository, GlobalContext.get().get())
        host.waitFor { viewModel.uiState.value.properties().isNotEmpty() }
        val marina = viewModel.uiState.value.properties().first { it.label == "Marina Gardens" }
        viewModel.onChangeLast4("123A")
        viewModel.onChangeMobileNo("91234567")
        viewModel.onSelectProperty(marina)
        viewModel.onChangeUnitNo("08-15")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.isSubmitted }

        viewModel.onChangeOtpCode(host.pinSentTo("6591234567"))
        host.waitFor { viewModel.uiState.value.isVerified }
        assertTrue(host.repository.getSelectedProperty() != null)
        assertEquals(listOf("3011", "3021"), host.fetchUnits().map { it.unitId })
    }

    /** L-A3 link a property, error paths: details matching no purchase are refused, so is a wrong PIN. */
    @Test
    fun detailsThatMatchNoPurchaseLeadToTheErrorPageAndAWrongPinIsRefused() {
        host.fetchUnits()
        val viewModel = AddPropertyViewModel(host.repository, GlobalContext.get().get())
        host.waitFor { viewModel.uiState.value.properties().isNotEmpty() }
        viewModel.onChangeLast4("999Z")
        viewModel.onChangeMobileNo("91234567")
        viewModel.onSelectProperty(viewModel.uiState.value.properties().first())
        viewModel.onChangeUnitNo("12-03")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.errorMessage != null }

        viewModel.clearError()
        viewModel.onChangeLast4("123A")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.isSubmitted }
        viewModel.onChangeOtpCode("000000".takeIf { it != host.pinSentTo("6591234567") } ?: "111111")
        host.waitFor { viewModel.uiState.value.otpStatus == OtpStatus.Invalid }
        assertEquals(1, host.fetchUnits().size)
    }

    /** L-A21 my property and L-A22 its gallery: the unit as the stand-in holds it; "View gallery" lists its pictures and videos by kind, a video opens full screen. */
    @Test
    fun myPropertyShowsTheUnitAndItsGalleryByKind() {
        host.fetchUnits()
        host.show(PropertyDetailRoutes.myProperty) { addLiveRoutes(it, {}, {}) }

        host.compose.waitUntil(5_000) { shown("3 Bedroom") }
        host.compose.onNodeWithText("96").assertExists()
        host.compose.waitUntil(5_000) { shown("View gallery") }
        host.compose.onNodeWithText("View gallery").performClick()
        host.compose.waitUntil(5_000) { shown("Videos") }
        host.compose.onNodeWithText("Videos").performClick()
        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNode(hasScrollAction()).onChildren()[0].performClick()
        host.compose.waitUntil(5_000) { shown("3 / 4") }                // two pictures, then the videos
    }

    /** L-A19 the video list: the development's videos, the newest featured; a tap plays it under its title. */
    @Test
    fun theVideoListPlaysTheVideoTapped() {
        host.fetchUnits()
        host.show(AppRoutes.VIDEO_LIST_ROUTE) { addLiveRoutes(it, {}, {}) }

        host.compose.waitUntil(5_000) { shown("Show flat tour") }
        host.compose.onNodeWithText("Site progress, May").assertIsDisplayed()
        host.compose.onNodeWithText("Show flat tour").performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals("Show flat tour", started.getStringExtra("Title"))
        assertEquals("https://cdn.example/${host.repository.getSelectedProperty()!!.propertyId}/tour.mp4", started.getStringExtra("Url"))
    }

    /** L-A18 event RSVP: "RSVP now" confirms with a toast and offers to cancel. */
    @Test
    fun anEventIsRsvpedAndCancelled() {
        host.show(EventRSVPDestination.route) { addLiveRoutes(it, {}, {}) }

        host.compose.onAllNodes(hasScrollAction())[0].performScrollToNode(androidx.compose.ui.test.hasText("RSVP now"))
        host.compose.onNodeWithText("RSVP now").performClick()
        host.compose.waitUntil(5_000) { shown("You’re all set to attend!") }
        host.compose.onNodeWithText("Cancel RSVP").performClick()
        host.compose.waitUntil(5_000) { shown("Your RSVP has been cancelled") }
    }

    /** L-A6 the document library: a category opens on its files, a file opens from the device; the useful links are a tab away. */
    @Test
    fun theDocumentLibraryOpensAFileAndListsTheLinks() {
        host.fetchUnits()
        var opened: DocumentItem.DocumentFile? = null
        host.content {
            val viewModel = koinViewModel<DocumentLibraryViewModel>()
            val state = viewModel.uiState.collectAsStateWithLifecycle().value
            DocumentLibraryScreen(state, {}, {}, viewModel::selectTab, { opened = it }, {}, viewModel::showDownloadProgress)
        }

        host.compose.waitUntil(5_000) { shown("Sales Brochure") }
        host.compose.onAllNodes(hasClickAction() and hasAnySibling(androidx.compose.ui.test.hasText("Sales Brochure")))[0].performClick()   // its arrow
        host.compose.waitUntil(5_000) { shown("Brochure") }
        host.compose.waitUntil(5_000) { shown("View") }                 // once the file has reached the device
        host.compose.onNodeWithText("View").performClick()
        assertTrue(opened!!.file!!.readText().isNotEmpty())
        host.compose.onNodeWithText("Useful Links").performClick()
        host.compose.waitUntil(5_000) { shown("Authorities") }
    }

    /** L-A4 switch unit: the sheet lists the linked units by development; the unit tapped becomes the selected one. */
    @Test
    fun anotherUnitIsPickedFromTheSheet() {
        val unit = JsonObject()
        listOf("propertyId" to "302", "propertyName" to "Marina Gardens", "unitId" to "3021", "unitNo" to "08-15", "unitBlock" to "Block 2")
            .forEach { (name, value) -> unit.addProperty(name, value) }
        host.backend.store().put("linkedUnits/" + Seed.USER_OKTA_ID, "3021", unit)
        host.fetchUnits()
        host.show("live") { composable("live") {}; addLiveRoutes(it, {}, {}) }
        host.compose.runOnIdle { host.navController.navigateToMoreProperty() }

        host.compose.waitUntil(5_000) { shown("Block 2, 08-15") }
        host.compose.onNodeWithText("Marina Gardens").assertExists()
        host.compose.onNodeWithText("Block 2, 08-15").performClick()
        host.compose.waitUntil(5_000) { !shown("Block 2, 08-15") }
        assertEquals("3021", host.repository.getSelectedProperty()!!.unitId)
    }

    /** L-A5 homebuyer shortcuts, V-A17 manage home shortcuts (design ShortcutsScreen): "See All" lists the unit's menus; one taken off the home is kept among the other shortcuts. */
    @Test
    fun aShortcutTakenOffTheHomeIsSavedAmongTheOthers() {
        host.fetchUnits()
        runBlocking { host.repository.getPropertyMenus(true) }      // as the Live home loads them
        host.show("live") { composable("live") {}; addLiveRoutes(it, {}, {}) }
        host.compose.runOnIdle { host.navController.navigateToHomeShortcuts() }

        host.compose.waitUntil(5_000) { shown("Homebuyer Functions") }
        host.compose.onNodeWithText("See All").performClick()
        host.compose.waitUntil(5_000) { shown("Manage Shortcuts") }
        host.compose.onAllNodes(hasContentDescription("image minuscircle"))[0].performClick()   // the first: My Property
        host.compose.waitUntil(5_000) { shown("Other Shortcuts") }
        val saved = host.repository.loadMenuState(false)
        assertEquals(listOf(PropertyMenu.PropertyDetail), saved.otherMenus)
        assertTrue(saved.isCustomized && PropertyMenu.PropertyDetail !in saved.mainMenus)
    }

    /** L-A1 the Live home: for the selected unit, its shortcuts, the surveys to answer and its videos; a survey's "Get started" opens it by its id and is tracked. */
    @Test
    fun theLiveHomeShowsTheUnitsShortcutsSurveysAndVideos() {
        host.fetchUnits()
        var survey: String? = null
        host.content {
            val viewModel = koinViewModel<LiveLandingViewModel>()
            val state = viewModel.state.collectAsStateWithLifecycle().value
            LiveLandingScreen(
                state, rememberLazyListState(), { survey = it }, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
                surveysClosed = false, onClickSurveyClose = {},
            )
        }

        host.compose.waitUntil(5_000) { shown("Tower A, #12-03") }
        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasText("Milestones", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val home = host.compose.onAllNodes(hasScrollAction())[0]       // carousel, unit, shortcuts, surveys, videos
        host.compose.waitUntil(5_000) { runCatching { home.performScrollToIndex(3) }.isSuccess }   // the surveys come later
        host.compose.waitUntil(5_000) { shown("Handover Experience Survey") }
        host.compose.onNodeWithText("Get started").performClick()
        assertEquals("t-survey-1", survey)
        assertTrue(EventTracker.events.any { (it as? AnalyticsEvent)?.action == AnalyticsAction.AnnouncementClick("t-survey-1", "Handover Experience Survey") })
        host.compose.waitUntil(5_000) { runCatching { home.performScrollToIndex(4) }.isSuccess }   // the videos come last
        host.compose.waitUntil(5_000) { shown("Show flat tour") }
    }

    /** L-A17 satisfaction survey: a rating and a liked point make Submit available; Submit closes the sheet. */
    @Test
    fun theSatisfactionSurveyIsSubmittedOnceRatedAndAPointChosen() {
        var closed = false
        host.content { SatisfactionSurveyScreen(onClickClose = { closed = true }) }

        host.compose.onAllNodes(hasContentDescription("rating"))[3].performClick()
        host.compose.waitUntil(5_000) { shown("Option 1") }
        host.compose.onNodeWithText("Option 1").performClick()
        // Submit is laid out under the tall feedback field, past the test screen: its click action is run.
        host.compose.onNodeWithText("Submit").assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(closed)
    }

    /** L-A16 answer a survey, V-A17 server-driven template form (TemplateForm): the development's survey as a form; once the required rating is given, Submit sends the answers. */
    @Test
    fun aSurveyIsAnsweredAndItsAnswersSent() {
        host.fetchUnits()
        host.show("live") { composable("live") {}; addLiveRoutes(it, {}, {}) }
        host.compose.runOnIdle { host.navController.navigateToSurveyDetail("t-survey-1") }

        host.compose.waitUntil(5_000) { shown("How was your key collection?") }
        host.compose.onNodeWithText("Submit").assertIsNotEnabled()
        host.compose.onAllNodes(hasContentDescription("rating"))[3].performClick()
        host.compose.onNodeWithText("Submit").assertIsEnabled().performClick()
        host.compose.waitUntil(5_000) { !shown("How was your key collection?") }
        val sent = host.backend.store().getObject("templateAnswers", "t-survey-1/301").getAsJsonArray("formData")
        assertTrue(sent.any { it.asJsonObject["fieldId"].asString == "f-rating" && it.asJsonObject["value"].asString == "4" })
    }

    /** L-A7 e-forms: the development's e-form is filled in, signed on the e-sign screen and sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEformIsFilledSignedAndSent() {
        host.fetchUnits()
        host.show("live") { composable("live") {}; addLiveRoutes(it, {}, {}) }
        host.compose.runOnIdle { host.navController.navigateToEformDetail("t-eform-1") }

        host.compose.waitUntil(5_000) { shown("New mailing address") }
        host.compose.onAllNodes(hasSetTextAction())[0].performTextInput("1 Harbour Road")
        host.compose.onAllNodes(hasSetTextAction())[1].performTextInput("098765")
        host.compose.onNodeWithText("Submit").assertIsNotEnabled()
        host.compose.onNodeWithText("Tap to sign").performClick()
        host.compose.waitUntil(5_000) { shown("E-Signature") }
        host.compose.onNodeWithText("Done").assertIsNotEnabled()
        host.compose.onRoot().performTouchInput { swipe(Offset(100f, 200f), Offset(300f, 260f)) }
        host.compose.onNodeWithText("Done").assertIsEnabled().performClick()
        host.compose.waitUntil(5_000) { shown("Change of Mailing Address") }
        host.compose.waitUntil(5_000) { runCatching { host.compose.onNodeWithText("Submit").assertIsEnabled() }.isSuccess }
        host.compose.onNodeWithText("Submit").performClick()
        host.compose.waitUntil(5_000) { !shown("Change of Mailing Address") }
        val sent = host.backend.store().getObject("templateAnswers", "t-eform-1/301").getAsJsonArray("formData")
            .associate { it.asJsonObject["fieldId"].asString to it.asJsonObject["value"].asString }
        assertEquals("1 Harbour Road", sent["f-address"])
        assertTrue(sent["f-sign"]!!.isNotEmpty())
    }

    /** L-A23 article list: the Live home's callback opens the article list (the articles its view model holds). */
    @Test
    fun theArticleListOpensFromTheLiveHomesCallback() {
        host.show("live") { composable("live") {}; addLiveRoutes(it, {}, {}) }
        host.compose.runOnIdle { NavigateToArticleListFunction(host.navController)() }

        host.compose.waitUntil(5_000) { shown("Articles") }
    }

    private fun shown(text: String) = host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun hasText(text: String, substring: Boolean = false) = androidx.compose.ui.test.hasText(text, substring)
}
