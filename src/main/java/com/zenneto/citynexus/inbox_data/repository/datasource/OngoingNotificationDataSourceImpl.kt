/*
 * Adapts NotificationApi to NotificationDataSource. Fetching ongoing notifications returns the API
 * call converted to an Observable. Dismissing one is a suspend call whose result goes only to
 * handleResponse, and nothing is returned.
 */
package com.zenneto.citynexus.inbox_data.repository.datasource

import inboxsource.NotificationDataSource
import io.reactivex.Observable
import app.network.api.NotificationApi
import com.zenneto.citynexus.util.result.handleResponse
import com.zenneto.citynexus.util.result.toObservable
import com.alromex.net.bean.notification.NotificationOnGoingBean

/**
 * 进行中的通知数据源实现类
 */
class OngoingNotificationDataSourceImpl(
    private val api:NotificationApi
):NotificationDataSource {

    /** 获取进行中的通知列表，通过 toObservable() 转换为 Observable */
    override fun getOngoingNotifications(cdlUserId: String): Observable<List<NotificationOnGoingBean>> {
        // The user ID is passed to the API as given; an empty ID is not checked here.
        return api.getOngoingNotifications(cdlUserId).toObservable()
    }

    /** 通知用户忽略/关闭指定的进行中通知，仅检查响应是否有错误 */
    override suspend fun dismissOngoingNotification(cdlUserId: String, notificationId: String) {
        val result = api.dismissNotification(
            cdlUserId,
            notificationId
        )
        // 检查 API 返回结果是否有错误
        result.handleResponse()
    }
}
