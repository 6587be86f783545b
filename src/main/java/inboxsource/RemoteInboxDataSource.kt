package inboxsource

import app.inbox.InboxItem
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import io.reactivex.Observable

/** The inbox of the push service: its messages for the signed-in user and their read/delete marks. */
interface RemoteInboxDataSource {

    fun getInboxList(): Observable<List<InboxItem>>

    fun markMessageRead(id: String)

    fun markAllMessagesDeleted()

    fun deleteMessage(id: String)

    fun refreshInbox(callback: InboxRepository.InboxRefreshCallback?)

    fun markAllMessagesRead()

    fun getUnreadCount(): Int
}
