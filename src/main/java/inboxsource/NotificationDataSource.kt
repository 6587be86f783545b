package inboxsource

import com.alromex.net.bean.notification.NotificationOnGoingBean
import io.reactivex.Observable

/** The ongoing notifications of a user (NotificationApi). */
interface NotificationDataSource {

    fun getOngoingNotifications(cdlUserId: String): Observable<List<NotificationOnGoingBean>>

    suspend fun dismissOngoingNotification(cdlUserId: String, notificationId: String)
}
