/*
 * Builds the appointment section's navigation graph: a nested graph holding the appointment list
 * and detail screens, plus nested graphs for booking a key collection, filling and signing the LOA
 * form, viewing it read-only, and a cancel bottom sheet. Screens never touch routes; each gets
 * callbacks that turn user actions into NavHostController calls. When a change must reload the
 * list, a screen pops or stays as needed and then sets "KEY_REFRESH_APPOINTMENTS" to true in a
 * back stack entry's savedStateHandle. Screens in the collection flow get their view model from
 * appointmentViewModel, passing their own back stack entry and the controller.
 */
package com.zenneto.citynexus.live.feature.appointment

import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode as navigateToCountryCodes
import com.zenneto.citynexus.live.feature.appointment.collection.CollectionScreen
import com.zenneto.citynexus.live.feature.appointment.detail.AppointmentDetailScreen
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignScreen
import com.zenneto.citynexus.live.feature.appointment.loa_form.LOAFormScreen
import com.zenneto.citynexus.live.feature.appointment.loa_form.readonly.LOAReadOnlyFormScreen
import com.zenneto.citynexus.live.feature.appointment.model.KeyCollectionArgs
import com.zenneto.citynexus.live.feature.appointment.myappointments.MyAppointmentScreen
import com.zenneto.citynexus.live.feature.appointment.myappointments.cancel.CancelAppointmentArgs
import com.zenneto.citynexus.live.feature.appointment.myappointments.cancel.CancelAppointmentBottomsheet
import com.zenneto.citynexus.live.feature.appointment.select_key.SelectKeyCollectionScreen
import com.zenneto.citynexus.live.feature.appointment.success.AppointmentSuccessScreen
import com.zenneto.citynexus.live.feature.appointment.summary.SummaryScreen
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressArgs
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressScreen
import com.zenneto.citynexus.live.feature.appointment.walkthrough.WalkthroughScreen
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import calendar.CalendarEventHelper
import model.PropertyInfo as PropertyUnit
import app.appointment.AppointmentRoute
import app.appointment.CollectionRoute
import app.appointment.LoaFormRoute
import app.appointment.LoaReadonlyFormRoute
import java.io.File

/**
 * The host passes in the back-to-home, link and PDF callbacks. Going to
 * AppointmentRoute.DESTINATION enters this nested graph and opens its start destination, the list
 * screen.
 */
fun NavGraphBuilder.appointmentGraph(
    controller: NavHostController,
    navigateBackToHome: () -> Unit,
    onClickLink: (String) -> Unit,
    openPdf: (File) -> Unit
) {
    navigation(
        route = AppointmentRoute.DESTINATION,
        startDestination = AppointmentRoute.ROUTE
    ) {

        composable(AppointmentRoute.ROUTE) {
            // The list opens the read-only LOA through its graph DESTINATION. The summary screen
            // goes straight to LoaReadonlyFormRoute.ROUTE instead.
            MyAppointmentScreen(
                navBackStackEntry = it,
                onBack = {
                    controller.navigateUp()
                },
                onAppointmentItemNavigation = {
                    controller.navigateToAppointmentDetail()
                },
                onCollect = { property ->
                    controller.navigateToBookCollection(property)
                },
                onCancelAppointment = { property, bookingRef, status ->
                    controller.navigateToCancelAppointment(property, bookingRef, status)
                },
                onLoaClick = {
                    controller.navigate(LoaReadonlyFormRoute.DESTINATION)
                },
                onOpenPdf = openPdf
            )
        }
        composable("appointment_detail_route") {
            AppointmentDetailScreen(
                navBackStackEntry = it,
                onClickClose = { refresh ->
                    controller.popBackStack()

                    if (refresh) {
                        // This runs after popBackStack, so currentBackStackEntry is now the screen
                        // under the detail screen. Setting the flag before the pop would put it on
                        // the detail entry that is being removed, and the list would never see it.
                        controller.currentBackStackEntry?.savedStateHandle?.set(
                            "KEY_REFRESH_APPOINTMENTS", true
                        )
                    }
                },
                onClickLink = onClickLink,
                onCancelAppointment = { prop, ref, status ->
                    controller.navigateToCancelAppointment(prop, ref, status)
                }
            )
        }

        // These helpers add their routes as children of this appointment graph.
        collectionGraph(controller, navigateBackToHome, onClickLink)
        loaFormGraph(controller)
        loaReadOnlyFormGraph(controller)
        cancelAppointmentBS(controller)
    }
}

/**
 * The route is the "cancel_appointment_route" prefix plus the CancelAppointmentArgs.route pattern.
 * navigateToCancelAppointmentRoute fills that pattern with createRoute, so the prefix string must
 * match in both places.
 */
private fun NavGraphBuilder.cancelAppointmentBS(navController: NavHostController) {
    bottomSheet(
        route = "cancel_appointment_route" + CancelAppointmentArgs.route,
        arguments = CancelAppointmentArgs.navArgs
    ) {
        CancelAppointmentBottomsheet(
            onDismiss = { navController.navigateUp() },
            onSuccess = {
                // 👇 SEND SIGNAL TO PREVIOUS SCREEN
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("KEY_REFRESH_APPOINTMENTS", true)
            }
        )
    }
}

/**
 * The graph route carries the KeyCollectionArgs.route pattern, which navigateToCollectionRoute
 * fills from a property. The flow runs select key, then key collection, then summary, then
 * success. The walkthrough step sits between collection and summary only on the walkthrough path;
 * the courier path goes straight to summary.
 */
private fun NavGraphBuilder.collectionGraph(
    navController: NavHostController,
    navigateBack: () -> Unit,
    onClickLink: (String) -> Unit
) {
    navigation(
        route = CollectionRoute.DESTINATION + KeyCollectionArgs.route,
        startDestination = CollectionRoute.ROUTE
    ) {

        // The start destination gets the graph route's property arguments (a route declaring
        // arguments it does not name is refused), so they can be read here.
        composable(
            CollectionRoute.ROUTE,
        ) {
            SelectKeyCollectionScreen(
                viewModel = appointmentViewModel(it, navController),
                closeScreen = { navController.popBackStack() },
                onCollectKey = {
                    navController.navigate("key_collection_route")
                },
                onClickLink = onClickLink
            )
        }

        composable("key_collection_route") {
            CollectionScreen(
                appointmentVM = appointmentViewModel(it, navController),
                onBack = { navController.popBackStack() },
                onWalkthroughNext = {
                    navController.navigate("walkthrough_route")
                },
                onCourierNext = {
                    navController.navigate("summary_route")
                }
            )
        }

        composable("walkthrough_route") {
            WalkthroughScreen(
                appointmentVM = appointmentViewModel(it, navController),
                onBack = { navController.popBackStack() },
                onComplete = {
                    navController.navigate("summary_route")
                }
            )
        }
        // The summary screen is where the booking is reviewed and submitted. It can send the user
        // back to earlier steps, to the LOA form, and to the address sheet.
        composable("summary_route") {
            // The context is read during composition because the onViewPdf lambda runs later,
            // outside any composable scope. That lambda opens files with CalendarEventHelper, not
            // the host's openPdf.
            val context = LocalContext.current
            val viewModel = appointmentViewModel(it, navController)

            // navigateToSelectKey and navigateToCollection pop with inclusive false, so the named
            // screen stays and every screen above it is dropped. navigateToAddAddress appends the
            // argument's id, type, currentDeliverTo and schemeId through
            // AddAddressArgs.createRoute when it is non-null. With null it navigates to the bare
            // "add_deli_address_route" prefix.
            SummaryScreen(
                navBackStackEntry = it,
                appointmentVM = viewModel,
                onClickLink = onClickLink,
                navigateToCountryCodes = {
                    navController.navigateToCountryCodes(it)
                },
                navigateToAddLOAForm = {
                    navController.navigate(LoaFormRoute.DESTINATION)
                },
                onClickBack = {
                    navController.popBackStack()
                },
                navigateToSelectKey = {
                    navController.popBackStack(
                        CollectionRoute.ROUTE,
                        inclusive = false,
                        saveState = false
                    )
                },
                navigateToCollection = {
                    navController.popBackStack(
                        "key_collection_route",
                        inclusive = false,
                        saveState = false
                    )
                },
                navigateToAddAddress = {
                    val addressRoute = if (it != null) {
                        "add_deli_address_route" + AddAddressArgs.createRoute(
                            id = it.id,
                            type = it.type,
                            currentDeliverTo = it.currentDeliverTo,
                            schemeId = it.schemeId
                        )
                    } else {
                        "add_deli_address_route"
                    }
                    navController.navigate(addressRoute)
                },
                navigateToViewLOAForm = {
                    navController.navigate(LoaReadonlyFormRoute.ROUTE)
                },
                navigateToSuccess = {
                    navController.navigate("appoint_success_route")
                },
                onViewPdf = { file ->
                    CalendarEventHelper.openPdf(context, file)
                }
            )
        }
        // The route registered here is the prefix plus AddAddressArgs.ROUTE. Both route strings
        // built in navigateToAddAddress are resolved against it.
        bottomSheet(
            route = "add_deli_address_route" + AddAddressArgs.ROUTE,
            arguments = AddAddressArgs.navArguments,
        ) {
            AddAddressScreen(
                onBack = { navController.popBackStack() }
            )
        }
        composable("appoint_success_route") {
            // onDone pops back to the list route and keeps the list. This removes every collection
            // screen above it, then flags a refresh on the list, which is now the current entry.
            // Both steps need this order, for the same reason as on the detail screen. onBack
            // leaves through the host's navigateBackToHome instead.
            AppointmentSuccessScreen(
                appointmentVM = appointmentViewModel(it, navController),
                onDone = {
                    navController.popBackStack(
                        AppointmentRoute.ROUTE,
                        inclusive = false,
                        saveState = false
                    )
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "KEY_REFRESH_APPOINTMENTS", true
                    )
                },
                onTextChanged = onClickLink,
                onBack = navigateBack,
            )
        }
    }
}

/**
 * Opening LoaFormRoute.DESTINATION starts on the form. The signature screen pushes on top of it
 * and pops back to the form when finished.
 */
private fun NavGraphBuilder.loaFormGraph(navController: NavHostController) {
    navigation(
        route = LoaFormRoute.DESTINATION,
        startDestination = LoaFormRoute.ROUTE
    ) {
        composable(LoaFormRoute.ROUTE) {
            LOAFormScreen(
                onSignatureClick = {
                    navController.navigate("loa_esign_route")
                }
            )
        }
        composable("loa_esign_route") {
            ESignScreen(
                onFinished = {
                    navController.popBackStack()
                }
            )
        }
    }
}

/**
 * A one-screen nested graph, so the list can reach it by its DESTINATION. Back pops it off.
 */
private fun NavGraphBuilder.loaReadOnlyFormGraph(navController: NavHostController) {
    navigation(
        route = LoaReadonlyFormRoute.DESTINATION,
        startDestination = LoaReadonlyFormRoute.ROUTE
    ) {
        composable(LoaReadonlyFormRoute.ROUTE) {
            LOAReadOnlyFormScreen(onBackClick = {
                navController.popBackStack()
            })
        }
    }
}

/**
 * Fills the collection graph's argument pattern from the property with KeyCollectionArgs.toRoute.
 * The result must match the route declared in collectionGraph.
 */
private fun navigateToCollectionRoute(
    navHostController: NavHostController,
    property: PropertyUnit
) {
    navHostController.navigate(CollectionRoute.DESTINATION + KeyCollectionArgs.toRoute(property))
}

/**
 * The public way into the section; it lands on the list screen, the graph's start destination.
 */
fun NavHostController.navigateToAppointments() {
    navigate(AppointmentRoute.DESTINATION)
}

/**
 * Navigates with no arguments, so the detail route carries no data in its path.
 */
fun NavHostController.navigateToAppointmentDetail() {
    navigate("appointment_detail_route")
}

private fun navigateToCancelAppointmentRoute(
    navHostController: NavHostController,
    property: PropertyUnit,
    bookingRef: String,
    status: String
) {
    navHostController.navigate(
        "cancel_appointment_route" + CancelAppointmentArgs.createRoute(property, bookingRef, status)
    )
}

/**
 * The extension form lets the list and detail callbacks call the shared route builder with the
 * controller as receiver.
 */
private fun NavHostController.navigateToCancelAppointment(
    property: PropertyUnit,
    bookingRef: String,
    status: String
) {
    navigateToCancelAppointmentRoute(this, property, bookingRef, status)
}

/**
 * The list screen's onCollect uses this to start the collection graph for the chosen property.
 */
private fun NavHostController.navigateToBookCollection(
    property: PropertyUnit
) {
    navigateToCollectionRoute(this, property)
}
