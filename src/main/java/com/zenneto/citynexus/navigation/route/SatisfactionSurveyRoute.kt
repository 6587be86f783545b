package com.zenneto.citynexus.navigation.route

/** The satisfaction survey sheet's route. */
object SatisfactionSurveyRoute {
    fun path(): String = "satisfaction_survey_route"
}
