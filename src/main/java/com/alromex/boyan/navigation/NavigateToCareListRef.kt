/*
 * A no-argument function object that opens the care list with the type fixed to
 * CustomerCareType.MY_ACCOUNT, so callers cannot choose another type.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.care.hep.feature.list.navigateToCareList

internal class NavigateToCareListRef(
    private val navController: NavHostController,
) : () -> Unit by {
    /**
     * The controller is passed as a named argument here, not as a receiver.
     */
    navigateToCareList(
        navController = navController,
        type = CustomerCareType.MY_ACCOUNT,
    )
}
