/*
 * Nullable button settings for an announcement; the companion holds EXTERNAL and INTERNAL string
 * constants.
 */
package com.alromex.net.model.request.property.announcement

data class ActionMetaData(
    val btnAction: String?,
    val btnText: String?,
    val btnUrl: String?,
    val isVisible: Boolean?
) {
    companion object {
        const val EXTERNAL = "EXTERNAL"
        const val INTERNAL = "INTERNAL"
    }
}
