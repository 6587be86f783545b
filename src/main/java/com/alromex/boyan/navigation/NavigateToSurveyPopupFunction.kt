/*
 * Exposes navigation to the survey popup destination as a no-argument function acting on the held
 * NavHostController.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.survey.popup.navigateToSurveyPopup

class NavigateToSurveyPopupFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSurveyPopup()
    }
}
