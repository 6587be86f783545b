package com.zenneto.citynexus.live.feature.appointment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.Indeterminate
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.appointment2.CollectionUiModel
import app.appointment2.TimeSlotUiModel
import app.appointment2.WalkthroughUiModel
import app.collection.KeyCollectionType
import app.collection.SubmitAppointParam
import app.repository.AppointmentRepository
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.google.gson.JsonParser
import com.zenneto.citynexus.e_voucher.ComposeTaps
import com.zenneto.citynexus.live.LiveProgram
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/** The key-collection appointments (part 10) against the backend stand-in, from the Live tab's "My Appointments". */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1000dp")
class AppointmentsTest {
    private val host = LiveProgram()

    @get:Rule
    val rules = host.rules

    /** L-A9 my appointments: a unit with a booking shows its collection, its date and "Cancel Appointment". */
    @Test
    fun myAppointmentsShowTheUnitsBookedCollection() {
        host.openLiveTab("Tower A, #12-03")
        book()
        showMyAppointments()

        host.compose.waitUntil(5_000) { shown("Cancel Appointment") }
        host.compose.onNodeWithText("Onsite Key Collection").assertExists()
        host.compose.onNodeWithText("16/12/2026 09:00:00 AM").assertExists()
    }

    /** The summary's slot times: an hour of one digit ("2:00PM", as slots are read with "h:mma") is shown whole. */
    @Test
    fun aSlotWithAOneDigitHourIsShownWhole() {
        val collection = CollectionUiModel(CollectionType.ONSITE, "16 Dec 2026, Wed", TimeSlotUiModel("", "2:00PM", "2:00PM", true), null)
        val walkthrough = WalkthroughUiModel(WalkthroughType.VIRTUAL, "23 Nov 2023, Thu", TimeSlotUiModel("", "10:00am", "10:00am - 1:00pm", true))

        assertEquals("16 Dec 2026 (Wed) 2 PM ", collection.formatDisplayDate())
        assertEquals("23 Nov 2023 (Thu) 10 AM -1 PM ", walkthrough.formatTimeSlot())
    }

    /** L-A13 cancel an appointment: "Yes, cancel" in the sheet cancels it at the backend and the list offers a new booking. */
    @Test
    fun anAppointmentIsCancelledFromTheList() {
        host.openLiveTab("Tower A, #12-03")
        book()
        showMyAppointments()

        host.compose.waitUntil(5_000) { shown("Cancel Appointment") }
        host.compose.onNodeWithText("Cancel Appointment").performClick()
        host.compose.waitUntil(5_000) { shown("Yes, cancel") }
        host.compose.onNodeWithText("Yes, cancel").performClick()
        host.waitFor { host.backend.store().getObject("appointments", "301/3011") == null }
        host.compose.waitUntil(5_000) { shown("Book Key Collection") }
    }

    /** L-A10 appointment detail: the booked collection opens its detail (with its reminder mobile); cancelling from it cancels that booking and closes it on the list, refreshed. */
    @Test
    fun theDetailShowsTheBookingAndCancelsIt() {
        host.openLiveTab("Tower A, #12-03")
        book()
        showMyAppointments()

        host.compose.waitUntil(5_000) { shown("Onsite Key Collection") }
        host.compose.onNodeWithText("Onsite Key Collection").performClick()
        host.compose.waitUntil(5_000) { shown("Add to Calendar") && shown("Cancel Appointment") }   // once the detail has come
        host.compose.onNodeWithText("60 123456789").assertExists()   // the SMS reminder's mobile, with the Malaysian code it was sent with
        host.compose.onNodeWithText("Cancel Appointment").performClick()
        host.compose.waitUntil(5_000) { shown("Yes, cancel") }
        host.compose.onNodeWithText("Yes, cancel").performClick()
        host.waitFor { host.backend.store().getObject("appointments", "301/3011") == null }
        host.compose.waitUntil(5_000) { shown("Book Key Collection") && !shown("Add to Calendar") }
    }

    /**
     * L-A11 book a key collection and L-A12 add a delivery address: a courier delivery on a day the calendar offers,
     * to an address added on the summary; the stand-in holds the booking and the success page shows it; its close icon leads back to the Live home.
     */
    @Test
    fun aCourierDeliveryIsBookedToAnAddressAdded() {
        host.openLiveTab("Tower A, #12-03")
        showMyAppointments()

        host.compose.waitUntil(5_000) { shown("Book Key Collection") }
        host.compose.onNodeWithText("Book Key Collection").performClick()
        host.compose.waitUntil(5_000) { shown("Local Courier Delivery") }
        host.compose.onNodeWithText("Local Courier Delivery").performClick()
        host.compose.onNodeWithText("Next").performClick()
        host.compose.waitUntil(5_000) { shown("Lbl selected date") }
        host.compose.onNodeWithText("Lbl selected date").performClick()
        host.compose.waitUntil(5_000) { shown(weekday) }
        host.compose.onNodeWithText(weekday).performClick()
        host.compose.waitUntil(5_000) { shown("9:00am - 6:00pm") }
        host.compose.onNodeWithText("Next").performClick()

        host.compose.waitUntil(5_000) { shown("Add delivery address") }
        host.compose.onNodeWithText("Add delivery address").performScrollTo().performClick()
        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        host.compose.onAllNodes(hasSetTextAction())[0].performTextInput("1 Harbour Road")
        host.compose.onAllNodes(hasSetTextAction())[1].performTextInput("#12-03")
        host.compose.onAllNodes(hasSetTextAction())[2].performTextInput("098632")
        host.compose.onNodeWithText("Lbl add").performClick()
        host.compose.waitUntil(5_000) { shown("1 Harbour Road, #12-03, 098632") }
        host.compose.onNodeWithText("Confirm").performClick()

        host.waitFor { host.backend.store().getObject("appointments", "301/3011") != null }
        val booked = host.backend.store().getObject("appointments", "301/3011")
        assertEquals("COURIER", booked.get("collectionType").asString)
        assertEquals("1 Harbour Road, #12-03, 098632", booked.get("deliveryAddress").asString)
        host.compose.waitUntil(5_000) { shown("Add to Calendar") }
        host.compose.onNodeWithContentDescription("Close").performClick()
        host.compose.waitUntil(5_000) { shown("Tower A, #12-03") && !shown("Add to Calendar") }
    }

    /** L-A12 the add-address sheet opened by its route with an address to edit: its form starts with that address. */
    @Test
    fun theAddressSheetStartsWithTheAddressItEdits() {
        host.openLiveTab("Tower A, #12-03")
        host.compose.runOnIdle { host.navController.navigate("add_deli_address_route?id=a1&postalCode=098632&address=1%20Harbour%20Road&unitNo=%2312-03") }
        host.compose.waitUntil(5_000) { shown("Lbl add") }
        listOf("1 Harbour Road", "#12-03", "098632").forEach { host.compose.onNodeWithText(it).assertExists() }
    }

    /**
     * L-A14 letter of authorisation, L-A9 a list refreshed twice: the unit's "Download loa" opens its own letter (another
     * unit's was filed after it); after a cancel, an on-site collection (its walkthrough declined) by another representative
     * is booked with the letter signed from the summary (its name, mobile and signature, and the NRIC typed there, go with the booking), which "View"
     * opens read-only; Confirm without the SMS reminder's mobile asks for it; the list shows the booking and its
     * "Download loa" opens that new letter's PDF, filed into the unit's library with the booking.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRepresentativeCollectsWithTheLetterSignedOnTheSummary() {
        host.backend.store().put("propertyTemplates", "t-loa-1", JsonParser.parseString("""{"templateId": "t-loa-1", "type": "EFORM",
            "formType": "LOA", "propertyId": "301", "name": "Letter of Authorisation", "versionNo": 1, "status": "PUBLISHED", "fields":
            [{"id": "f-text", "name": "f-text", "required": false, "props": {"label": "I authorise my representative", "type": "hep_text"}}]}"""))
        host.openLiveTab("Tower A, #12-03")
        book(representative = "Ali Hassan")
        book("30115", "Bob Lim", "16/12/2026 10:00:00 AM")   // another unit of the development, whose id starts with this one's
        showMyAppointments()
        assertDownloadLoaOpens("Ali Hassan")
        listOf("Cancel Appointment", "Yes, cancel", "Book Key Collection", "Onsite Collection & Virtual Unit Walkthrough", "Next", "Lbl selected date", weekday,
            "09:00AM", "Next", "I don't need Virtual Unit Walkthrough", RepresentativeType.ON_BEHALF.label, "Sign Letter Of Authorization").forEach(::tap)

        host.compose.waitUntil(5_000) { shown("Tap to sign") }
        host.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Jane Tan")
        host.compose.onAllNodes(hasSetTextAction())[1].performTextInput("98765432")
        host.compose.onNodeWithText("Tap to sign").performClick()
        host.compose.waitUntil(5_000) { shown("E-Signature") }
        host.compose.onRoot().performTouchInput { swipe(center - Offset(80f, 20f), center + Offset(80f, 20f)) }
        host.compose.onNodeWithText("Done").performClick()
        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasContentDescription("Signature")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Submit").performClick()
        host.compose.waitUntil(5_000) { shown("Jane Tan") }              // the summary, with the letter's representative
        tap("View")
        host.compose.waitUntil(5_000) { shown("I authorise my representative") }
        host.compose.onAllNodes(hasClickAction())[0].performClick()     // its back arrow
        host.compose.waitForIdle()                                       // the summary shown again, as the user sees it before typing
        ComposeTaps.type("Last 4 characters of NRIC/Passport", "567A")
        host.compose.waitForIdle()                                       // the form recomposes with the NRIC: Confirm enables
        tap("Confirm")                                                   // the SMS reminder asked for, with no mobile: the form says so
        host.compose.waitUntil(5_000) { shown("Please enter a valid mobile number.") }
        host.compose.onAllNodes(hasSetTextAction())[4].performTextInput("81234567")   // the SMS reminder's mobile
        listOf("Confirm", "Okay").forEach(::tap)

        host.compose.waitUntil(5_000) { shown("Download loa") }
        val booked = host.backend.store().getObject("appointments", "301/3011")
        assertEquals(listOf("Jane Tan", "98765432", "567A"), listOf("representativeName", "representativeMobileNumber", "representativeNric").map { booked.get(it).asString })
        assertTrue(booked.get("representativeSignature").asString.isNotEmpty())
        assertDownloadLoaOpens("Jane Tan")
    }

    /** "Download loa", tapped once when its spinner has stopped, opens the PDF of the unit's letter for the representative. */
    private fun assertDownloadLoaOpens(representative: String) {
        host.compose.waitUntil(5_000) { shown("Download loa") && host.compose.onAllNodes(hasProgressBarRangeInfo(Indeterminate)).fetchSemanticsNodes().isEmpty() }
        tap("Download loa")
        val pdf = checkNotNull(host.program.nextStarted(1_000)) { "The first tap opened nothing" }
        assertEquals("application/pdf", pdf.type)
        val letter = File(RuntimeEnvironment.getApplication().cacheDir, pdf.data!!.path!!).readText(Charsets.ISO_8859_1)   // the provider's "documents" root
        assertTrue(letter, "(Unit 3011)" in letter && "(Representative $representative)" in letter)
    }

    /** Taps the text once it shows. */
    private fun tap(text: String) {
        runCatching { host.compose.waitUntil(5_000) { shown(text) } }.getOrElse { throw AssertionError("No $text in " + ComposeTaps.texts(), it) }
        check(ComposeTaps.tapText(text)) { "$text is not clickable" }
    }

    /** My Appointments, as the user opens it: the Live tab's shortcut. */
    private fun showMyAppointments() = host.tapShortcut("My Appointments")

    /**
     * Books an on-site collection of the Live tab's unit (or another of its development) through the app's appointment repository, with an SMS
     * reminder to a Malaysian mobile (code and number joined, as the app sends them), and a letter signed for a representative when one is named.
     */
    private fun book(unitId: String? = null, representative: String? = null, slot: String = "16/12/2026 09:00:00 AM") = runBlocking {
        val unit = host.repository.getSelectedProperty()!!
        GlobalContext.get().get<AppointmentRepository>().submit(
            SubmitAppointParam(
                KeyCollectionType.OnsiteCollection, unit.propertyId, unitId ?: unit.unitId, CollectionType.ONSITE, null, "16 Dec 2026, Wed", slot,
                null, null, null, null, null, "60123456789", representative, representative?.let { "91112222" }, representative?.let { "signature" },
                "", representative != null, "",
            )
        )
    }

    /** A weekday of the month the calendar opens on (the stand-in offers weekdays): the 16th, or the Monday after. */
    private val weekday = (16..18).first { java.time.YearMonth.now().atDay(it).dayOfWeek.value < 6 }.toString()

    private fun shown(text: String) = host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
