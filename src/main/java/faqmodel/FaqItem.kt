package faqmodel

/** A question of the Help Centre with its answer (HTML). Its detail shows the question as title and the answer as content. */
data class FaqItem(
    val id: Int,
    val question: String,
    val answer: String,
) {
    val title: String
        get() = question

    val content: String
        get() = answer
}
