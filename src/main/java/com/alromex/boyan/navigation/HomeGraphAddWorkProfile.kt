/*
 * Wraps navigateToAddWorkProfile on the held NavHostController as a no-argument function object
 * that callers invoke directly.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.work.feature.addworkprofile.navigateToAddWorkProfile

internal class HomeGraphAddWorkProfile(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToAddWorkProfile()
}
