package inboxsource

import app.inbox.InboxItem
import io.reactivex.Observable

/** The inbox items kept on the device and their read/delete marks. */
interface LocalInboxDataSource {

    fun getInboxList(): Observable<List<InboxItem>>

    fun markMessageRead(id: String)

    fun markAllMessagesDeleted()

    fun deleteMessage(id: String)

    fun markAllMessagesRead()

    fun getUnreadCount(): Int
}
