package com.zenneto.citynexus.inbox_data.repository

import app.inbox.InboxItem
import app.inbox.OngoingNotification
import io.reactivex.Observable

/**
 * The inbox: the messages of the push service's inbox and of the local store, newest first, their
 * read and delete marks, the unread count, and the ongoing notifications of a user.
 */
interface InboxRepository {

    fun getInboxList(): Observable<List<InboxItem>>

    fun markMessageRead(id: String)

    fun markAllMessagesDeleted()

    fun deleteMessage(id: String)

    suspend fun fetchOngoingNotifications(cdlUserId: String): List<OngoingNotification>

    fun markAllMessagesRead()

    fun getUnreadCount(): Int

    suspend fun dismissOngoingNotification(cdlUserId: String, notificationId: String)

    fun refreshInbox(callback: InboxRefreshCallback?)

    /** Told when a refresh of the inbox has succeeded. */
    interface InboxRefreshCallback {
        fun onRefreshSuccess()
    }
}
