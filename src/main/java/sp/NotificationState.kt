package sp

import app.inbox.OngoingNotification

/** The ongoing notification the home shows, and whether the user has dismissed it. */
data class NotificationState(
    val isDismissed: Boolean = true,
    val notification: OngoingNotification = OngoingNotification("", "", "", "", ""),
)
