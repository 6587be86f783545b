/*
 * Registers the satisfaction survey as a bottom-sheet destination and navigates to it. Both use
 * SatisfactionSurveyRoute.path(), so the navigation target always matches the registered route.
 */
package com.zenneto.citynexus.live.feature.survey.satisfaction

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import com.zenneto.citynexus.navigation.route.SatisfactionSurveyRoute

fun NavGraphBuilder.satisfactionSurveyScreen(onClickClose: () -> Unit) = bottomSheet(
    route = SatisfactionSurveyRoute.path(),
) {
    SatisfactionSurveyScreen(onClickClose)
}

fun NavHostController.navigateToSatisfactionSurvey() {
    navigate(SatisfactionSurveyRoute.path())
}
