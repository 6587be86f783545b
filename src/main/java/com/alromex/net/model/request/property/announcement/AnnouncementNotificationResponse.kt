/*
 * Nullable announcement fields, with images as Image objects and metaData as a plain String.
 */
package com.alromex.net.model.request.property.announcement

data class AnnouncementNotificationResponse(
    val id: Int?,
    val notificationContent: String?,
    val notificationTitle: String?,
    val title: String?,
    val description: String?,
    val images: List<Image>?,
    val metaData: String?
)
