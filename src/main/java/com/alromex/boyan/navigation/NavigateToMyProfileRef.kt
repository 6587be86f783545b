/*
 * A no-argument function object that calls navigateToMyProfile on the held NavHostController each
 * time it is invoked.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.myaccount.feature.myprofile.navigateToMyProfile

internal class NavigateToMyProfileRef(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToMyProfile()
}
