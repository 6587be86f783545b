package faqstate

import faqmodel.FaqItem

/** The Help Centre: the questions by category. */
data class FaqUiState(
    val categories: List<FaqCategory> = emptyList(),
)

data class FaqCategory(
    val title: String,
    val items: List<FaqItem>,
)
