/*
 * Exposes navigateToMyAppointments as a no-argument callback bound to one NavHostController;
 * LinkClickHandler reaches the same destination for its MyAppointment screen.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.appointment.navigateToMyAppointments

class NavigateToMyAppointmentsFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToMyAppointments()
    }
}
