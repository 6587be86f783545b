/*
 * Wraps navigateToSatisfactionSurvey on the held NavHostController as a no-argument function
 * object for callers that expect () -> Unit.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.survey.satisfaction.navigateToSatisfactionSurvey

internal class HomeGraphSatisfactionSurvey(
    private val navController: NavHostController,
) : () -> Unit by {
    navController.navigateToSatisfactionSurvey()
}
