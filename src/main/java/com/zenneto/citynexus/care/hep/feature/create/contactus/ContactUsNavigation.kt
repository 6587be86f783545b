package com.zenneto.citynexus.care.hep.feature.create.contactus

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

private const val contactUsRoute = "customer_care_contact_us"

/** The care contacts of the property the enquiry is about. */
fun NavGraphBuilder.contactUs(onNavigateBack: () -> Unit) {
    composable(contactUsRoute) {
        ContactUsScreen(onClickBack = onNavigateBack)
    }
}

fun NavHostController.navigateToContactUs() {
    navigate(contactUsRoute)
}
