package com.zenneto.citynexus.live.feature.landing

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet

/**
 * Extension function to add More Property bottom sheet route to NavGraph
 */
fun NavGraphBuilder.morePropertyBottomSheet(
    onClickBack: () -> Unit,
    onClickAddMoreProperty: () -> Unit
) {
    // This route string must match the one in navigateToMoreProperty, or that navigation finds no
    // destination.
    bottomSheet(
        route = "more_property_route"
    ) {
        MorePropertyBottomsheet(
            onUnitPicked = onClickBack,
            onAddUnit = onClickAddMoreProperty
        )
    }
}

/**
 * Extension function to navigate to More Property bottom sheet
 */
fun NavHostController.navigateToMoreProperty() {
    // navigate throws for a route the graph lacks, so morePropertyBottomSheet must be registered
    // first.
    navigate("more_property_route")
}
