/*
 * Turns navigation to the event RSVP destination into a no-argument callback over the held
 * NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.rsvpevent.navigateToEventRSVP

class NavigateToEventRSVPFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToEventRSVP()
    }
}
