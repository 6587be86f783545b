package model

import com.zenneto.citynexus.property.model.CallToAction

/** An announcement as its page shows it: pictures, title, subtitle, description, the HTML text and its button. */
data class AnnouncementNotification(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val html: String?,
    val images: List<AnnouncementImage>,
    val callToAction: CallToAction?,
)

/** One picture of an announcement: the [image] and the [url] a tap on it opens. */
data class AnnouncementImage(
    val image: String,
    val url: String,
)
