package com.zenneto.citynexus.property.model

import com.alromex.net.model.request.property.announcement.ActionMetaData
import com.alromex.net.model.request.property.announcement.AnnouncementNotificationResponse
import com.google.gson.Gson
import model.AnnouncementImage
import model.AnnouncementNotification

/** The announcement the backend sends (announcements/{id}) as the app shows it. */
object AnnouncementNotificationMapper {

    /**
     * The title is the announcement's own, else its notification's; the notification title is the subtitle when
     * both exist. The button comes from the metadata (a JSON ActionMetaData) when it is visible and has a text.
     */
    @JvmStatic
    fun fromResponse(response: AnnouncementNotificationResponse): AnnouncementNotification {
        val action = response.metaData?.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, ActionMetaData::class.java) }
        return AnnouncementNotification(
            id = response.id?.toString().orEmpty(),
            title = response.title ?: response.notificationTitle.orEmpty(),
            subtitle = response.notificationTitle?.takeIf { response.title != null },
            description = response.description,
            html = response.notificationContent,
            images = response.images.orEmpty().mapNotNull { image ->
                image.imageUrl?.let { AnnouncementImage(it, it) }
            },
            callToAction = action?.takeIf { it.isVisible == true && !it.btnText.isNullOrEmpty() }?.let {
                CallToAction(it.btnText.orEmpty(), it.btnUrl.orEmpty(), it.btnAction)
            },
        )
    }
}
