package com.alromex.boyan.navigation.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.navigation.RoutePaths

/**
 * Switches to a top-level destination (Home, Explore, More): its graph's route, one copy on top, the pages
 * above the start destination saved and given back when the user comes back to it.
 */
fun navigateToTopLevelDestination(navController: NavHostController, destination: RoutePaths) {
    navController.navigate(destination.homeRoute) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
