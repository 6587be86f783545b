package com.zenneto.citynexus.live.feature.faq

/** Routes of the Help Centre: the question list and a question's answer ({id} is the question id). */
object FaqRoutes {
    const val HELP_CENTER_ROUTE = "help_center_route"

    fun detailRoute(): String = "faq_detail_route/{id}"
}
