/*
 * One question-and-answer entry; id is required, while the text, category, item number and order
 * may all be null.
 */
package com.alromex.net.model.response.property

data class Question(
    val id: Int,
    val question: String?,
    val answer: String?,
    val categoryId: Int?,
    val itemNo: Int?,
    val order: Int?
)
