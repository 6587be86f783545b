/*
 * Describes one image by its path, description and field name, all nullable.
 */
package com.alromex.net.model.response.property

data class Menu(
    val menuId: Long,
    val menuName: String,
    val isEnable: Boolean?,
    val id: Int?
)
