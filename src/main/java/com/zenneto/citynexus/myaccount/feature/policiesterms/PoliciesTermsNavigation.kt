/*
 * Adds a policies-and-terms destination to a Compose navigation graph and lets a controller open
 * it; each of the screen's three document clicks hands a fixed web address to the caller's page
 * opener.
 */
package com.zenneto.citynexus.myaccount.feature.policiesterms

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.policiesTermsScreen(
    onClickBack: () -> Unit,
    navigateToCommonPage: (String) -> Unit
) {
    // This route string must match the one used in navigateToPoliciesTerms, or that navigate call
    // cannot find this destination.
    composable("policies_terms_route") {
        PoliciesTermsScreen(
            onClickBack = onClickBack,
            onClickTermsOfUse = {
                navigateToCommonPage("https://policies.example/Terms/Termsofuse")
            },
            onClickPrivacyPolicy = {
                navigateToCommonPage("https://policies.example/Terms/privacy")
            },
            onClickGeneralTerms = {
                navigateToCommonPage("https://policies.example/Terms/Tenant")
            }
        )
    }
}

fun NavHostController.navigateToPoliciesTerms() {
    this.navigate("policies_terms_route")
}
