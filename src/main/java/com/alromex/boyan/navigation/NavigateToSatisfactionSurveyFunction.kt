/*
 * Binds the NavHostController into a no-argument callback that navigates to the satisfaction
 * survey destination when invoked.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.survey.satisfaction.navigateToSatisfactionSurvey

class NavigateToSatisfactionSurveyFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSatisfactionSurvey()
    }
}
