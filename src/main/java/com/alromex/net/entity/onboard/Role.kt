package com.alromex.net.entity.onboard

import ei.c_2

/**
 * As a data class, equality compares id, name, type and isDefault together.
 */
data class Role(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("type")
    val type: String,
    @c_2("isDefault")
    val isDefault: Boolean
)
