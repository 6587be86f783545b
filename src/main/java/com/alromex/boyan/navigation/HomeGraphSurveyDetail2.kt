/*
 * A function object that passes its String argument unchanged to navigateToSurveyDetail on the
 * held NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.survey.detail.navigateToSurveyDetail

internal class HomeGraphSurveyDetail2(
    private val navController: NavHostController,
) : (String) -> Unit by {
    navController.navigateToSurveyDetail(it)
}
