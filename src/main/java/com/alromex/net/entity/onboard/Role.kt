/*
 * Holds a role parsed by Gson from JSON, with each key bound through @SerializedName.
 */
package com.alromex.net.entity.onboard

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isDefault")
    val isDefault: Boolean
)
