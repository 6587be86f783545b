/*
 * Wraps the Marketing Cloud inbox manager as a remote inbox source; the manager is obtained
 * asynchronously at construction, and every read or write goes through it. getInboxList first
 * emits the manager's current messages, then its listener updates, then any list the write methods
 * push through messageSubject. Each of these lists is filtered to the signed-in user's messages
 * and mapped to InboxItem. While the manager is still null, the list stream errors and retries,
 * writes are skipped, and the unread count is zero.
 */
package com.zenneto.citynexus.inbox_data.repository.datasource

import app.inbox.InboxItem
import inboxsource.RemoteInboxDataSource
import com.zenneto.citynexus.inbox_data.model.toInboxItem
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.alromex.net.bean.UserManger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Salesforce Marketing Cloud 远程数据源实现
 *
 * 通过 Marketing Cloud SDK 管理用户的收件箱消息，
 * 自动重试失败的请求，并按当前登录用户的 CRM ID 过滤目标消息。
 */
class MarketingCloudDataSource : RemoteInboxDataSource {

    // 消息变更后通过 PublishSubject 向订阅者推送最新消息列表
    private val messageSubject = PublishSubject.create<List<InboxMessage>>()

    // Marketing Cloud 的收件箱消息管理器实例
    private var inboxManager: InboxMessageManager? = null

    /**
     * The manager is assigned inside the SDK callback, not when the constructor returns, so calls
     * made before that callback runs see inboxManager as null.
     */
    init {
        // 请求 SDK 实例，开启推送并获取 InboxMessageManager
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp { module: PushModuleInterface ->
                val marketingCloudSdk = module as? MarketingCloudSdk
                marketingCloudSdk?.pushMessageManager?.enablePush()
                inboxManager = marketingCloudSdk?.inboxMessageManager
            }
        }
    }

    /**
     * 发射消息列表到订阅者，并注册监听器以接收实时更新
     */
    private fun emitInboxMessages(emitter: ObservableEmitter<List<InboxMessage>>) {
        // Throwing here, rather than emitting, is what triggers the retry in getInboxList while
        // the SDK callback has not yet set the manager.
        val inboxManager = inboxManager ?: throw RuntimeException("inboxManager is null. retry again later")
        if (!emitter.isDisposed) {
            emitter.onNext(inboxManager.messages)
        }
        val listener = InboxMessageManager.InboxResponseListener { list ->
            if (!emitter.isDisposed) {
                emitter.onNext(list)
            }
        }
        // The listener holds the emitter, so setCancellable removes it on dispose; without that,
        // the manager would keep pushing into a finished stream.
        inboxManager.registerInboxResponseListener(listener)
        emitter.setCancellable {
            inboxManager.unregisterInboxResponseListener(listener)
        }
    }

    /**
     * 获取收件箱消息列表（带 1~3 秒递增延迟重试）
     *
     * 重试机制：最多 3 次，每次失败后等待递增的秒数后重试。
     * 同时合并 messageSubject 发布的消息更新。
     */
    override fun getInboxList(): Observable<List<InboxItem>> {
        // Zipping errors with range(1, 4) allows at most three retries, delayed 1 s, 2 s and 3 s.
        // The fourth error is passed on and becomes an empty list, so combineLatest in the
        // repository still shows the local items. messageSubject is a
        // PublishSubject, so only updates published after subscription reach this stream.
        return Observable.create<List<InboxMessage>> { emitter ->
            emitInboxMessages(emitter)
        }.retryWhen { observable ->
            // 重试逻辑：最多重试 3 次，每次延迟 index 秒（1秒、2秒、3秒）
            observable.zipWith(
                Observable.range(1, 4),
                { error: Throwable, i: Int ->
                    if (i > 3) throw error else i
                }
            ).flatMap { retryCount ->
                Observable.timer(retryCount.toLong(), TimeUnit.SECONDS)
            }
        }.onErrorReturnItem(listOf()).mergeWith(messageSubject) // 合并主动发布的消息更新
            .map { messages ->
                // 过滤与当前用户相关的消息
                filterUserMessages(messages).map { toInboxItem(it) }
            }
    }

    /** 标记消息为已读，并通知订阅者更新 */
    override fun markMessageRead(id: String) {
        // publishMessages runs even when the manager is null, and in that case it pushes an empty
        // list to subscribers.
        inboxManager?.setMessageRead(id)
        publishMessages()
    }

    /** 删除所有消息，并通知订阅者更新 */
    override fun markAllMessagesDeleted() {
        inboxManager?.markAllMessagesDeleted()
        publishMessages()
    }

    /** 删除指定消息，并通知订阅者更新 */
    override fun deleteMessage(id: String) {
        inboxManager?.deleteMessage(id)
        publishMessages()
    }

    /** 刷新收件箱，强制从 SDK 重新拉取最新消息 */
    override fun refreshInbox(callback: InboxRepository.InboxRefreshCallback?) {
        if (callback != null) {
            // onRefreshComplete calls back only on success, so a failed refresh leaves the
            // callback uncalled.
            inboxManager?.refreshInbox { onRefreshComplete(it, callback) }
        } else {
            inboxManager?.refreshInbox(null)
        }
    }

    /** 全部标记为已读，并通知订阅者更新 */
    override fun markAllMessagesRead() {
        inboxManager?.markAllMessagesRead()
        publishMessages()
    }

    /**
     * 过滤出当前用户相关的消息
     *
     * 过滤逻辑：
     * 1. 过滤已删除的消息
     * 2. 消息必须包含自定义键值对
     * 3. 消息包含 "crmId" 键，且值等于当前用户 ID 或为空
     */
    private fun filterUserMessages(list: List<InboxMessage>): List<InboxMessage> {
        // Sorts newest first by send date, treating a null date on the left as equal, then drops
        // deleted messages and messages whose customKeys is null. A message with a crmId key is
        // kept only when its value matches the user or is empty. For example, crmId "abc" with
        // user ID "ABC" is kept, crmId "xyz" is dropped, and a message with no crmId key is kept.
        val filteredList = mutableListOf<InboxMessage>()

        // 按发送时间降序排列
        list.sortedWith { a, b ->
            a.sendDateUtc()?.compareTo(b.sendDateUtc()) ?:0
        }.reversed().filter {
            !it.deleted()
        }.forEach { msg ->
            msg.customKeys()?.let { map ->
                // 包含 crmId 字段：只保留与当前用户匹配或通用的消息
                if(map.containsKey("crmId")){
                    map.forEach { (key, value) ->
                        if(key.equals("crmId", ignoreCase = true)){
                            // The user ID is read from UserManger for each crmId entry, so the
                            // filter follows whoever is signed in when a list arrives.
                            if(value.equals(UserManger.getCdlUser().user.crmUserId, ignoreCase = true)
                                || value.isEmpty()
                                ){
                                // 仅值与当前用户匹配或为空时加入列表
                                filteredList.add(msg)
                            }
                        }
                    }
                }else{
                    // 不包含 crmId 字段的消息视为通用消息，直接加入
                    filteredList.add(msg)
                }
            }
        }

        return filteredList
    }

    /** 获取未读消息的总数量（经过用户过滤后计算） */
    override fun getUnreadCount(): Int = getUnreadInboxMessages().size

    /** 获取经过过滤的未读消息列表 */
    fun getUnreadInboxMessages():List<InboxItem>{
        // Applies the same user filter as getInboxList to the manager's unread list; with no
        // manager the result is empty, so getUnreadCount returns 0.
        return inboxManager?.let {
            filterUserMessages(it.unreadMessages)
        }?.map { toInboxItem(it) } ?: listOf()
    }

    /** SDK 刷新完成后的回调，仅在成功时通知 */
    private fun onRefreshComplete(success: Boolean, callback: InboxRepository.InboxRefreshCallback) {
        if (success) {
            callback.onRefreshSuccess()
        }
    }

    /** 将当前所有消息发布到 messageSubject，通知所有订阅者更新 */
    private fun publishMessages(){
        // messageSubject is a PublishSubject, so only streams already subscribed receive this
        // list, and it passes through the same user filter in getInboxList.
        messageSubject.onNext(inboxManager?.messages ?: listOf())
    }
}
