/*
 * Holds a summary of one article for lists, with an optional excerpt and a nullable tag list.
 */
package com.alromex.net.model.response.property

data class ArticleResponse(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val excerpt: String?,
    val publishedDate: String?,
    val tags: List<Tag>?,
)
