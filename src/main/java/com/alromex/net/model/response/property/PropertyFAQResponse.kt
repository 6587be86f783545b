/*
 * Groups Question entries under one id; only id is non-null, and questionList may be null rather
 * than empty.
 */
package com.alromex.net.model.response.property

data class PropertyFAQResponse(
    val displayName: String?,
    val id: Int,
    val order: Int?,
    val questionList: List<Question>?
)
