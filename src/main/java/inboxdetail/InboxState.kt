package inboxdetail

import app.api2.ApiError
import app.home.items.CarouselItem
import model.AnnouncementNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The announcement page: the announcement ([notification], shown as the [story]), its pictures, the time the
 * message came ([time], microseconds since 1970, shown as [bodyText]), loading and the last error.
 */
data class InboxState(
    val carouselItems: List<CarouselItem> = emptyList(),
    val notification: AnnouncementNotification? = null,
    val time: String = "",
    val loading: Boolean = true,
    val error: ApiError? = null,
) {
    val story: AnnouncementNotification?
        get() = notification

    /** The message's day and time, e.g. "15 Dec 2026, 10:30"; the raw text when it is not a time. */
    val bodyText: String
        get() = time.toLongOrNull()?.let {
            SimpleDateFormat("d MMM yyyy, HH:mm", Locale.ENGLISH).format(Date(it / 1000))
        } ?: time
}
