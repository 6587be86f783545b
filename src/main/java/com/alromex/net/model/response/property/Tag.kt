/*
 * Pairs an id with a label; both are nullable, so a Tag may carry neither value.
 */
package com.alromex.net.model.response.property

data class Tag(
    val id: String?,
    val label: String?
)
