/*
 * Registers the RSVP screen in a navigation graph and opens it, both through one shared
 * destination route.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import navigation.EventRSVPDestination

fun NavGraphBuilder.eventRSVPScreen(onClickBack: () -> Unit) {
    composable(EventRSVPDestination.route) {
        // The second callback is an empty lambda, so it does nothing here.
        EventRSVPScreen(onClickBack, {})
    }
}

fun NavHostController.navigateToEventRSVP() {
    navigate(EventRSVPDestination.route)
}
