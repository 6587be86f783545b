/*
 * Holds a link and its expiration time, both kept as nullable strings.
 */
package com.alromex.net.model.response.property

data class Dash(
    val link: String?,
    val linkExpirationTime: String?,
)
