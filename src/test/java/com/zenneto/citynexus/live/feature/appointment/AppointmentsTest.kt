package com.zenneto.citynexus.live.feature.appointment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.zenneto.citynexus.live.feature.appointment.collection.CollectionScreen
import com.zenneto.citynexus.live.feature.appointment.model.KeyCollectionArgs
import com.zenneto.citynexus.live.feature.appointment.select_key.SelectKeyCollectionScreen
import com.zenneto.citynexus.live.feature.appointment.success.AppointmentSuccessScreen
import com.zenneto.citynexus.live.feature.appointment.summary.SummaryScreen
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressArgs
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressScreen
import org.koin.androidx.compose.koinViewModel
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The key-collection appointments (part 10) against the backend stand-in, the screens hosted as the appointment graph
 * registers them (AppointmentNavigation stays out of the build until the template form it shows the LOA with comes in).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1000dp")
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

    /**
     * L-A11 book a key collection and L-A12 add a delivery address: a courier delivery on a day the calendar offers,
     * to an address added on the summary; the stand-in holds the booking and the success page shows it.
     */
    @Test
    fun aCourierDeliveryIsBookedToAnAddressAdded() {
        host.fetchUnits()
        val unit = host.repository.getSelectedProperty()!!
        host.show("start") { controller ->
            composable("start") { LaunchedEffect(Unit) { controller.navigate("book" + KeyCollectionArgs.toRoute(unit)) } }
            navigation(route = "book" + KeyCollectionArgs.route, startDestination = "select") {
                composable("select") {
                    SelectKeyCollectionScreen(booking(it, controller), {}, { controller.navigate("key") }, {})
                }
                composable("key") {
                    CollectionScreen(booking(it, controller), onCourierNext = { controller.navigate("summary") })
                }
                composable("summary") {
                    SummaryScreen(
                        it, booking(it, controller), onClickBack = {}, onClickLink = {}, navigateToSelectKey = {},
                        navigateToCollection = {}, navigateToCountryCodes = {},
                        navigateToAddAddress = { controller.navigate("address") }, navigateToViewLOAForm = {},
                        navigateToAddLOAForm = {}, navigateToSuccess = { controller.navigate("success") }, onViewPdf = {},
                    )
                }
                bottomSheet(route = "address" + AddAddressArgs.ROUTE, arguments = AddAddressArgs.navArguments) {
                    AddAddressScreen(onBack = { controller.popBackStack() })
                }
                composable("success") { AppointmentSuccessScreen(booking(it, controller)) }
            }
        }

        host.compose.waitUntil(5_000) { shown("Local Courier Delivery") }
        host.compose.onNodeWithText("Local Courier Delivery").performClick()
        host.compose.onNodeWithText("Next").performClick()
        host.compose.waitUntil(5_000) { shown("Lbl selected date") }
        host.compose.onNodeWithText("Lbl selected date").performClick()
        host.compose.waitUntil(5_000) { shown("16") }
        host.compose.onNodeWithText("16").performClick()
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
    }

    /** The booking's shared view model, one for the booking graph (as AppointmentNavigation's appointmentViewModel scopes it). */
    @Composable
    private fun booking(entry: NavBackStackEntry, controller: NavHostController): AppointmentViewModel {
        val graph = remember(entry) { controller.getBackStackEntry(entry.destination.parent!!.route!!) }
        return koinViewModel(viewModelStoreOwner = graph)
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
