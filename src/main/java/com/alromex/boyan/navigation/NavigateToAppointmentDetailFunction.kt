/*
 * Packages navigation to the appointment detail destination as a no-argument callback that acts on
 * the stored NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.appointment.navigateToAppointmentDetail

class NavigateToAppointmentDetailFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToAppointmentDetail()
    }
}
