package com.zenneto.citynexus.live.feature.appointment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel

/**
 * The booking's shared view model: one for the whole collection graph (scoped to the graph's entry, whose arguments
 * name the unit), so each step sees what the earlier ones picked.
 */
@Composable
internal fun appointmentViewModel(entry: NavBackStackEntry, controller: NavHostController): AppointmentViewModel {
    val graphRoute = entry.destination.parent!!.route!!
    val graphEntry = remember(entry) { controller.getBackStackEntry(graphRoute) }
    return koinViewModel(viewModelStoreOwner = graphEntry)
}

/** Opens My Appointments (the appointment graph at its list): what the home's links and shortcuts call. */
fun NavHostController.navigateToMyAppointments() = navigateToAppointments()
