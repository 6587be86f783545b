package inboxsource

import android.content.Context
import app.inbox.InboxItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The inbox items kept on the device, in the app's preferences as a JSON list. Marking read clears
 * an item's unread mark, deleting removes it; each change is sent to the subscribers.
 */
class LocalInboxDataSourceImpl(context: Context) : LocalInboxDataSource {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val items = BehaviorSubject.createDefault(read())

    override fun getInboxList(): Observable<List<InboxItem>> = items.hide()

    override fun markMessageRead(id: String) {
        write(items.value!!.map { if (it.id == id) it.copy(it.id, it.icon, it.title, it.subTitle, it.label, it.desc,
            it.uri, it.time, it.timeUs, false, it.mrBookId, it.mrBookDate, it.mrBookTime, it.isCloudPage, it.hepTemplateId) else it })
    }

    override fun markAllMessagesDeleted() {
        write(emptyList())
    }

    override fun deleteMessage(id: String) {
        write(items.value!!.filter { it.id != id })
    }

    override fun markAllMessagesRead() {
        items.value!!.filter { it.tips }.forEach { markMessageRead(it.id) }
    }

    override fun getUnreadCount(): Int = items.value!!.count { it.tips }

    private fun read(): List<InboxItem> {
        val json = preferences.getString(KEY_ITEMS, null) ?: return emptyList()
        return gson.fromJson(json, object : TypeToken<List<InboxItem>>() {}.type)
    }

    private fun write(list: List<InboxItem>) {
        preferences.edit().putString(KEY_ITEMS, gson.toJson(list)).apply()
        items.onNext(list)
    }

    private companion object {
        const val PREFERENCES = "inbox_local"
        const val KEY_ITEMS = "inbox_items"
    }
}
