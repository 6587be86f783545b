package com.zenneto.citynexus.live.feature.faq

import faqmodel.FaqItem

/** The question the FAQ detail shows, null until it has loaded. */
data class FaqDetailUiState(
    val item: FaqItem? = null,
)
