package com.zenneto.citynexus.live

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import android.widget.TextView
import backend.Seed
import com.alromex.boyan.navigation.NavigateToArticleListFunction
import com.alromex.boyan.navigation.NavigateToEventRSVPFunction
import com.alromex.boyan.navigation.NavigateToSatisfactionSurveyFunction
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.e_voucher.ComposeTaps
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import com.zenneto.citynexus.live.feature.landing.MorePropertyViewModel
import com.zenneto.citynexus.live.feature.video.detail.VideoPlayerActivity
import com.zenneto.citynexus.myaccount.feature.homeaddress.HomeAddressActivity
import com.zenneto.citynexus.property.model.PropertyMenu
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import events.AnalyticsAction
import events.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The Live tab's jobs (part 9) against the backend stand-in, from the program's Compose home (its Live tab). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTabTest {
    private val host = LiveProgram()

    @get:Rule
    val rules = host.rules

    private val compose get() = host.compose

    /** L-A2 locked tab and load error: "Try again" after a failed load; with no unit linked the tab is locked. */
    @Test
    fun aFailedLoadOffersToTryAgainAndNoUnitLocksTheTab() {
        val units = "linkedUnits/" + Seed.USER_OKTA_ID
        host.backend.store().remove(units, "3011")
        host.backend.store().put(units, "broken", JsonPrimitive("not a unit"))
        host.openLiveTab("Try again")

        host.backend.store().remove(units, "broken")
        compose.onNodeWithText("Try again").performClick()
        waitUntil { shown("Content locked") }
        compose.onNodeWithText("Add property details").assertIsDisplayed()
    }

    /** L-A3 link a property: from the locked tab, the purchase details, then the PIN sent by SMS links the unit and the tutorial shows. */
    @Test
    fun aUnitIsLinkedFromTheLockedTabWithThePinSentBySms() {
        host.backend.store().remove("linkedUnits/" + Seed.USER_OKTA_ID, "3011")
        host.openLiveTab("Content locked")
        compose.onNodeWithText("Add property details").performClick()

        waitUntil { shown("Select one") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("123A")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("91234567")
        // the developments load late: the drop-down is opened again until it lists them
        waitUntil { shown("Marina Gardens") || compose.onNodeWithText("Select one").performScrollTo().performClick().let { false } }
        compose.onNodeWithText("Marina Gardens").performClick()
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("08-15")
        compose.onNodeWithText("Submit").performClick()
        waitUntil { shown("Enter the 6 digit PIN sent to", substring = true) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(host.pinSentTo("6591234567"))

        waitUntil { shown("Congratulations!") }            // the tutorial
        assertEquals(listOf("3021"), host.backend.store().ids("linkedUnits/" + Seed.USER_OKTA_ID))
    }

    /** L-A3 link a property, error paths: details matching no purchase are refused, so is a wrong PIN. */
    @Test
    fun detailsThatMatchNoPurchaseLeadToTheErrorPageAndAWrongPinIsRefused() {
        host.program.signIn()
        fetchUnits()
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
        assertEquals(1, fetchUnits().size)
    }

    /** L-A1 the Live home: for the selected unit of a development without happenings, its shortcuts, the surveys to answer and its videos. */
    @Test
    fun theLiveHomeShowsTheUnitsShortcutsSurveysAndVideos() {
        host.backend.store().remove("propertyHappenings", Seed.PROPERTY_ID)
        host.openLiveTab("Tower A, #12-03")

        waitUntil { shown("Milestones", substring = true) }
        waitUntil { runCatching { liveHome().performScrollToIndex(3) }.isSuccess && shown("Handover Experience Survey") }   // the surveys come later
        waitUntil { runCatching { liveHome().performScrollToIndex(4) }.isSuccess && shown("Show flat tour") }   // the videos come last
        assertTrue(ComposeTaps.texts().none { it.startsWith("Nothing for") || it == "Not Found" })   // no error for the happenings
    }

    /** L-A1 the Live home's banners are the development's happenings: a tap opens the happening. */
    @Test
    fun aBannerOpensTheDevelopmentsHappening() {
        host.backend.store().put("propertyHappenings", Seed.PROPERTY_ID, JsonParser.parseString("""[{"id": "h-pool", "title": "Poolside Movie Night",
            "location": "Pool deck", "start": "2026-12-20 19:00", "end": "2026-12-20 22:00", "imageUrl": "https://cdn.example/pool.jpg",
            "description": "Bring a towel."}]"""))
        host.openLiveTab("Tower A, #12-03")
        val banner = hasClickAction() and hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))   // a page of the carousel
        waitUntil { compose.onAllNodes(banner).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(banner)[0].performClick()

        waitUntil { host.program.idle(); ComposeTaps.texts().containsAll(listOf("Poolside Movie Night", "Bring a towel.", "Pool deck")) }   // "Pool deck": Available at
    }

    /** L-A16 answer a survey: the Live home's "Get started" opens the survey (tracked); once the required rating is given, Submit sends the answers. */
    @Test
    fun aSurveyIsAnsweredAndItsAnswersSent() {
        host.openLiveTab("Tower A, #12-03")
        waitUntil { runCatching { liveHome().performScrollToIndex(3) }.isSuccess }
        waitUntil { shown("Get started") }
        compose.onNodeWithText("Get started").performClick()
        assertTrue(EventTracker.events.any { (it as? AnalyticsEvent)?.action == AnalyticsAction.AnnouncementClick("t-survey-1", "Handover Experience Survey") })

        waitUntil { shown("How was your key collection?") }
        compose.onNodeWithText("Submit").assertIsNotEnabled()
        compose.onAllNodes(hasContentDescription("rating"))[3].performClick()
        compose.onNodeWithText("Submit").assertIsEnabled().performClick()
        waitUntil { !shown("How was your key collection?") }
        val sent = host.backend.store().getObject("templateAnswers", "t-survey-1/301").getAsJsonArray("formData")
        assertTrue(sent.any { it.asJsonObject["fieldId"].asString == "f-rating" && it.asJsonObject["value"].asString == "4" })
    }

    /** L-A4 switch unit: the unit's drop-down lists the linked units by development, the selected one ticked (not its neighbour); the unit tapped becomes the selected one. */
    @Test
    fun anotherUnitIsPickedFromTheSheet() {
        listOf(listOf("302", "Marina Gardens", "3021", "08-15", "Block 2"), listOf("301", "Harbour Residences #12-03", "3012", "15-01", "Tower A")).forEach { values ->
            val unit = JsonObject()
            listOf("propertyId", "propertyName", "unitId", "unitNo", "unitBlock").zip(values).forEach { (name, value) -> unit.addProperty(name, value) }
            host.backend.store().put("linkedUnits/" + Seed.USER_OKTA_ID, values[2], unit)
        }
        host.openLiveTab("Tower A, #12-03")
        compose.onNodeWithText("Tower A, #12-03").performClick()

        waitUntil { shown("Block 2, 08-15") }
        val sheet = MorePropertyViewModel(host.repository)       // the ticks the sheet shows
        host.waitFor { sheet.groups.value.isNotEmpty() }
        assertEquals(listOf("Tower A, 12-03"), sheet.groups.value.flatMap { it.units }.filter { it.second }.map { it.first })
        compose.onNodeWithText("Marina Gardens").assertExists()
        compose.onNodeWithText("Block 2, 08-15").performClick()
        waitUntil { !shown("Block 2, 08-15") }
        assertEquals("3021", host.repository.getSelectedProperty()!!.unitId)
    }

    /** L-A5 homebuyer shortcuts, V-A17 manage home shortcuts (design ShortcutsScreen): the home's "See All" (the development offers more than its seven) lists the unit's menus; one taken off the home is kept among the other shortcuts. */
    @Test
    fun aShortcutTakenOffTheHomeIsSavedAmongTheOthers() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("See All")

        waitUntil { shown("Homebuyer Functions") }
        compose.onNode(androidx.compose.ui.test.hasText("See All") and hasClickAction()).performClick()
        waitUntil { shown("Manage Shortcuts") }
        compose.onAllNodes(hasContentDescription("image minuscircle"))[0].performClick()   // the first: My Property
        waitUntil { shown("Other Shortcuts") }
        val saved = host.repository.loadMenuState(false)
        assertEquals(listOf(PropertyMenu.PropertyDetail, PropertyMenu.MyEVouchers), saved.otherMenus)
        assertTrue(saved.isCustomized && PropertyMenu.PropertyDetail !in saved.mainMenus)
    }

    /** L-A5 homebuyer shortcuts: "Customer Care" opens the homebuyer's cases, "My Particulars" the owner particulars page (H-B15). */
    @Test
    fun customerCareAndMyParticularsOpenTheirPages() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("Customer Care")
        waitUntil { host.navController.currentBackStackEntry?.arguments?.getString("type") == "HOME" }

        compose.runOnIdle { host.navController.popBackStack() }
        host.tapShortcut("My Particulars")
        assertEquals(HomeAddressActivity::class.java.name, host.program.nextStarted(5_000)?.component?.className)
    }

    /** L-A8 payment milestones: the "Payment Milestones" shortcut shows the unit's price, what is billed, and the unbilled milestones a tab away. */
    @Test
    fun paymentMilestonesShowWhatIsBilledAndWhatIsLeft() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("Payment Milestones")

        waitUntil { shown("$1,200,000.00") }
        compose.onNodeWithText("35% billed").assertIsDisplayed()
        compose.onNodeWithText("Booking Fee").assertIsDisplayed()
        compose.onNodeWithText("Unbilled").performClick()
        compose.onNodeWithText("Temporary Occupation Permit").assertIsDisplayed()
    }

    /** L-A15 help centre FAQ: the "FAQ" shortcut lists the development's questions by topic; a question opens its answer. */
    @Test
    fun theHelpCentreListsTheDevelopmentsQuestions() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("FAQ")

        waitUntil { shown("When can I collect my keys?") }
        compose.onNodeWithText("Key Collection").assertIsDisplayed()
        compose.onNodeWithText("Can someone collect the keys for me?").performClick()
        waitUntil { !shown("When can I collect my keys?") && shown("Can someone collect the keys for me?") }
    }

    /** L-A21 my property and L-A22 its gallery: the "My Property" shortcut shows the unit; "View gallery" lists its pictures and videos by kind, a video opens full screen. */
    @Test
    fun myPropertyShowsTheUnitAndItsGalleryByKind() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("My Property")

        waitUntil { shown("3 Bedroom") }
        compose.onNodeWithText("96").assertExists()
        waitUntil { shown("View gallery") }
        compose.onNodeWithText("View gallery").performClick()
        waitUntil { shown("Videos") }
        compose.onNodeWithText("Videos").performClick()
        waitUntil { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollAction()).onChildren()[0].performClick()
        waitUntil { shown("3 / 4") }                // two pictures, then the videos
    }

    /** L-A19 the video list and L-A20 play a video: the home's videos row opens the list; a tap plays the video under its title. */
    @Test
    fun theVideoListPlaysTheVideoTapped() {
        host.openLiveTab("Tower A, #12-03")
        waitUntil { runCatching { liveHome().performScrollToIndex(4) }.isSuccess }
        waitUntil { shown("Show flat tour") }
        compose.onAllNodesWithText("查看全部").onLast().performClick()   // the videos row's "see all"

        waitUntil { shown("Site progress, May") }
        compose.onNodeWithText("Show flat tour").performClick()
        val started = host.program.nextStarted(2_000)
        assertEquals("https://cdn.example/${host.repository.getSelectedProperty()!!.propertyId}/tour.mp4", started.getStringExtra("Url"))
        val player = host.program.open<VideoPlayerActivity>(started)
        assertEquals("Show flat tour", player.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /**
     * L-A18 event RSVP: "RSVP now" confirms with a toast and offers to cancel. The program has no path to the page: the home
     * hands the Live home this callback (navigateToRSVPEventDetail), which no control of it calls; it is opened directly.
     */
    @Test
    fun anEventIsRsvpedAndCancelled() {
        host.openLiveTab("Tower A, #12-03")
        compose.runOnIdle { NavigateToEventRSVPFunction(host.navController)() }

        waitUntil { shown("Events") }
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(androidx.compose.ui.test.hasText("RSVP now"))
        compose.onNodeWithText("RSVP now").performClick()
        waitUntil { shown("You’re all set to attend!") }
        compose.onNodeWithText("Cancel RSVP").performClick()
        waitUntil { shown("Your RSVP has been cancelled") }
    }

    /** L-A6 the document library: the "Document Library" shortcut; a category opens on its files, a file opens in the PDF viewer; the useful links are a tab away. */
    @Test
    fun theDocumentLibraryOpensAFileAndListsTheLinks() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("Document Library")

        waitUntil { shown("Sales Brochure") }
        compose.onAllNodes(hasClickAction() and hasAnySibling(androidx.compose.ui.test.hasText("Sales Brochure")))[0].performClick()   // its arrow
        waitUntil { shown("Brochure") }
        waitUntil { shown("View") }                 // once the file has reached the device
        compose.onNodeWithText("View").performClick()
        assertEquals("application/pdf", host.program.nextStarted(2_000).type)
        compose.onNodeWithText("Useful Links").performClick()
        waitUntil { shown("Authorities") }
    }

    /**
     * L-A17 satisfaction survey: a rating and a liked point make Submit available; Submit closes the sheet. The program has no
     * path to the sheet: the home hands the Live home this callback (navigateToRatingSheet), which no control of it calls; it
     * is opened directly.
     */
    @Test
    fun theSatisfactionSurveyIsSubmittedOnceRatedAndAPointChosen() {
        host.openLiveTab("Tower A, #12-03")
        compose.runOnIdle { NavigateToSatisfactionSurveyFunction(host.navController)() }

        waitUntil { compose.onAllNodes(hasContentDescription("rating")).fetchSemanticsNodes().size > 3 }
        compose.onAllNodes(hasContentDescription("rating"))[3].performClick()
        waitUntil { shown("Option 1") }
        compose.onNodeWithText("Option 1").performClick()
        // Submit is laid out under the tall feedback field, past the test screen: its click action is run.
        compose.onNodeWithText("Submit").assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        waitUntil { !shown("Option 1") }
    }

    /** L-A7 e-forms: the document library lists the development's e-forms; the one tapped is filled in, signed on the e-sign screen and sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEformIsFilledSignedAndSent() {
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("Document Library")
        waitUntil { shown("Change of Mailing Address") }
        compose.onNodeWithText("Change of Mailing Address").performClick()

        waitUntil { shown("New mailing address") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1 Harbour Road")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("098765")
        compose.onNodeWithText("Submit").assertIsNotEnabled()
        compose.onNodeWithText("Tap to sign").performClick()
        waitUntil { shown("E-Signature") }
        compose.onNodeWithText("Done").assertIsNotEnabled()
        compose.onRoot().performTouchInput { swipe(Offset(100f, 200f), Offset(300f, 260f)) }
        compose.onNodeWithText("Done").assertIsEnabled().performClick()
        waitUntil { runCatching { compose.onNodeWithText("Submit").assertIsEnabled() }.isSuccess }
        compose.onNodeWithText("Submit").performClick()
        host.waitFor { host.backend.store().getObject("templateAnswers", "t-eform-1/301") != null }
        val sent = host.backend.store().getObject("templateAnswers", "t-eform-1/301").getAsJsonArray("formData")
            .associate { it.asJsonObject["fieldId"].asString to it.asJsonObject["value"].asString }
        assertEquals("1 Harbour Road", sent["f-address"])
        assertTrue(sent["f-sign"]!!.isNotEmpty())
    }

    /** R-A48 date-range picker, V-A17 template forms: an e-form's date-range field opens the picker; the days picked fill the field. */
    @Test
    fun anEformsDateRangeIsPicked() {
        host.backend.store().put("propertyTemplates", "t-eform-2", JsonParser.parseString("""{"templateId": "t-eform-2", "type": "EFORM",
            "formType": "EFORM", "propertyId": "301", "name": "Renovation Permit", "versionNo": 1, "status": "PUBLISHED", "fields":
            [{"id": "f-works", "name": "f-works", "required": true, "props": {"label": "Works period", "type": "hep_daterange"}}]}"""))
        host.openLiveTab("Tower A, #12-03")
        host.tapShortcut("Document Library")
        waitUntil { shown("Renovation Permit") }
        compose.onNodeWithText("Renovation Permit").performClick()

        waitUntil { shown("Works period") }
        ComposeTaps.tapText("Works period")
        listOf("12", "14", "Save").forEach { text -> waitUntil { shown(text) }; compose.onAllNodes(androidx.compose.ui.test.hasText(text) and hasClickAction())[0].performClick() }
        waitUntil { shown(LocalDate.now().withDayOfMonth(14).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))) }   // the end of the range
    }

    /**
     * L-A23 article list (the articles its view model holds). The program has no path to the page: the home hands the Live
     * home this callback (navigateToArticleList), which no control of it calls; it is opened directly.
     */
    @Test
    fun theArticleListOpensFromTheLiveHomesCallback() {
        host.openLiveTab("Tower A, #12-03")
        compose.runOnIdle { NavigateToArticleListFunction(host.navController)() }

        waitUntil { shown("Articles") }
    }

    /** The Live home's list: carousel, unit, shortcuts, surveys, videos. */
    private fun liveHome() = compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    /** Waits for what loads late; a timeout names what the screen shows. */
    private fun waitUntil(condition: () -> Boolean) =
        runCatching { compose.waitUntil(5_000, condition) }.getOrElse { throw AssertionError(ComposeTaps.texts().toString(), it) }

    private fun fetchUnits() = runBlocking { host.repository.getUserProperties() }

    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}
