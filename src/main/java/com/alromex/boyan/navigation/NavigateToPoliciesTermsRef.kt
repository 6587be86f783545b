/*
 * A no-argument function object that calls navigateToPoliciesTerms on the held NavHostController
 * each time it is invoked.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.myaccount.feature.policiesterms.navigateToPoliciesTerms

internal class NavigateToPoliciesTermsRef(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToPoliciesTerms()
}
