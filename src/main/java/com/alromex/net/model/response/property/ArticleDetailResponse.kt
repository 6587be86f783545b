/*
 * Holds the full detail of one article; only id and title are non-null.
 */
package com.alromex.net.model.response.property

data class ArticleDetailResponse(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val publishedDate: String?,
    val contentText: String?,
)
