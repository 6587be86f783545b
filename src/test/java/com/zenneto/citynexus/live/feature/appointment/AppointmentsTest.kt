package com.zenneto.citynexus.live.feature.appointment

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.composable
import app.collection.KeyCollectionType
import app.collection.SubmitAppointParam
import app.repository.AppointmentRepository
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.live.LiveTestHost
import com.zenneto.citynexus.live.feature.appointment.detail.AppointmentDetailScreen
import com.zenneto.citynexus.live.feature.appointment.myappointments.MyAppointmentScreen
import com.zenneto.citynexus.live.feature.appointment.myappointments.cancel.CancelAppointmentArgs
import com.zenneto.citynexus.live.feature.appointment.myappointments.cancel.CancelAppointmentBottomsheet
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The key-collection appointments (part 10) against the backend stand-in, the screens hosted as the appointment graph
 * registers them (AppointmentNavigation stays out of the build until the template form it shows the LOA with comes in).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppointmentsTest {
    private val host = LiveTestHost()

    @get:Rule
    val rules = host.rules

    /** L-A9 my appointments: a unit with a booking shows its collection, its date and "Cancel Appointment". */
    @Test
    fun myAppointmentsShowTheUnitsBookedCollection() {
        host.fetchUnits()
        book()
        host.show("list") { controller -> composable("list") { MyAppointmentScreen(it, onOpenPdf = {}) } }

        host.compose.waitUntil(5_000) { shown("Cancel Appointment") }
        host.compose.onNodeWithText("Onsite Key Collection").assertExists()
        host.compose.onNodeWithText("16/12/2026 09:00:00 AM").assertExists()
    }

    /** L-A13 cancel an appointment: "Yes, cancel" in the sheet cancels it at the backend and the list offers a new booking. */
    @Test
    fun anAppointmentIsCancelledFromTheList() {
        host.fetchUnits()
        book()
        host.show("list") { controller ->
            composable("list") {
                MyAppointmentScreen(it, onOpenPdf = {}, onCancelAppointment = { unit, reference, info ->
                    controller.navigate("cancel" + CancelAppointmentArgs.createRoute(unit, reference, info))
                })
            }
            bottomSheet(route = "cancel" + CancelAppointmentArgs.route, arguments = CancelAppointmentArgs.navArgs) {
                CancelAppointmentBottomsheet(onDismiss = { controller.navigateUp() }, onSuccess = {
                    controller.previousBackStackEntry?.savedStateHandle?.set("KEY_REFRESH_APPOINTMENTS", true)
                })
            }
        }

        host.compose.waitUntil(5_000) { shown("Cancel Appointment") }
        host.compose.onNodeWithText("Cancel Appointment").performClick()
        host.compose.waitUntil(5_000) { shown("Yes, cancel") }
        host.compose.onNodeWithText("Yes, cancel").performClick()
        host.waitFor { host.backend.store().getObject("appointments", "301/3011") == null }
        host.compose.waitUntil(5_000) { shown("Book Key Collection") }
    }

    /** L-A10 appointment detail: the booking's collection; cancelling from it names the booking by its reference. */
    @Test
    fun theDetailShowsTheBookingAndCancelsItByItsReference() {
        host.fetchUnits()
        val reference = book()
        var cancelled: String? = null
        host.show("detail") { _ ->
            composable("detail") {
                AppointmentDetailScreen(it, onClickClose = {}, onClickLink = {}, onCancelAppointment = { _, id, _ -> cancelled = id })
            }
        }

        host.compose.waitUntil(5_000) { shown("Cancel Appointment") }
        host.compose.onAllNodesWithText("Onsite Key Collection")[0].assertExists()
        host.compose.onNodeWithText("Cancel Appointment").performClick()
        assertEquals(reference, cancelled)
    }

    /** Books an on-site collection of the selected unit through the app's appointment repository; its booking reference. */
    private fun book(): String = runBlocking {
        val unit = host.repository.getSelectedProperty()!!
        GlobalContext.get().get<AppointmentRepository>().submit(
            SubmitAppointParam(
                KeyCollectionType.OnsiteCollection, unit.propertyId, unit.unitId, CollectionType.ONSITE, null,
                "16 Dec 2026, Wed", "16/12/2026 09:00:00 AM", null, null, null, null, null, null, null, null, null, "", false, "",
            )
        )
        host.backend.store().getObject("appointments", "${unit.propertyId}/${unit.unitId}").get("bookingReferences").asString
    }

    private fun shown(text: String) = host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
