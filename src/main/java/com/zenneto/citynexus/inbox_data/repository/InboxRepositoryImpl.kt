/*
 * Merges inbox items from a local source and a remote source into one newest-first stream. Each
 * read or delete marking goes to both sources, always the local one before the remote one. The
 * unread count is the sum of both sources' counts. Ongoing-notification work goes to a separate
 * notification source, fetched and dismissed by user ID through suspend calls. Nothing here holds
 * state beyond the three injected sources, and only the remote source is refreshed.
 */
package com.zenneto.citynexus.inbox_data.repository

import app.inbox.InboxItem
import app.inbox.OngoingNotification
import app.inbox.OngoingNotificationMapperKt.toOngoingNotification
import inboxsource.LocalInboxDataSource
import inboxsource.NotificationDataSource
import inboxsource.RemoteInboxDataSource
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/**
 * 收件箱仓库协调层
 *
 * 将本地数据源和远程数据源的消息合并，
 * 实现统一的收件箱数据访问入口。所有读写操作同时作用于本地和远程数据源。
 */
class InboxRepositoryImpl(
    private val remoteDataSource: RemoteInboxDataSource,
    private val localDataSource: LocalInboxDataSource,
    private val notificationDataSource: NotificationDataSource
):InboxRepository {

    /**
     * 获取合并后的消息列表
     *
     * 合并本地数据源和远程数据源的消息，按时间降序排列。
     * 使用 combineLatest 同时订阅两个数据源并合并结果。
     */
    override fun getInboxList(): Observable<List<InboxItem>> {
        val localList = localDataSource.getInboxList()
        val remoteList = remoteDataSource.getInboxList()
        // combineLatest emits nothing until both sources have emitted once, then re-emits the
        // merged list whenever either changes; for local A at time 5 and remote B at time 9 the
        // result is [B, A].
        return Observable.combineLatest(localList, remoteList) { localItems, remoteItems ->
            // 合并后按时间升序排序，再反转为降序
            (localItems + remoteItems).sortedWith { first, second -> first.time.compareTo(second.time) }
                .reversed()
        }
    }

    /** 标记一条消息为已读（写入本地+远程数据源） */
    override fun markMessageRead(id: String) {
        // The local call runs first, so if it throws, the remote source is never marked.
        localDataSource.markMessageRead(id)
        remoteDataSource.markMessageRead(id)
    }

    /** 全部标记为已删除（写入本地+远程数据源） */
    override fun markAllMessagesDeleted() {
        localDataSource.markAllMessagesDeleted()
        remoteDataSource.markAllMessagesDeleted()
    }

    /** 删除指定消息（写入本地+远程数据源） */
    override fun deleteMessage(id: String) {
        localDataSource.deleteMessage(id)
        remoteDataSource.deleteMessage(id)
    }

    /** 拉取进行中的通知，直接返回 suspend 结果 */
    override suspend fun fetchOngoingNotifications(cdlUserId: String): List<OngoingNotification> =
        notificationDataSource.getOngoingNotifications(cdlUserId)
            .map { list -> list.map { toOngoingNotification(it) } }
            .awaitFirst()

    /** 全部标记为已读（写入本地+远程数据源） */
    override fun markAllMessagesRead() {
        localDataSource.markAllMessagesRead()
        remoteDataSource.markAllMessagesRead()
    }

    /**
     * 获取未读消息的总数量
     *
     * 本地与远程数据源未读数之和
     */
    override fun getUnreadCount(): Int = localDataSource.getUnreadCount() + remoteDataSource.getUnreadCount()

    /** 忽略/关闭进行中的通知 */
    override suspend fun dismissOngoingNotification(cdlUserId: String, notificationId: String) {
        notificationDataSource.dismissOngoingNotification(cdlUserId, notificationId)
    }

    /** 刷新远程数据源的收件箱 */
    override fun refreshInbox(callback: InboxRepository.InboxRefreshCallback?) {
        // The local source is not refreshed here; the callback is handed to the remote source
        // unchanged.
        remoteDataSource.refreshInbox(callback)
    }
}
