/*
 * Carries owner contact details and property and unit identifiers as five required strings;
 * @SerializedName fixes each JSON key to its property name.
 */
package com.alromex.net.model.response.property

import com.google.gson.annotations.SerializedName

data class OwnerParticularResp(@SerializedName("message") val message : String)
