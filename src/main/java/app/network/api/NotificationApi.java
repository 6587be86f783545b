package app.network.api;

import com.alromex.net.bean.notification.NotificationOnGoingBean;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Push Notification Related APIs.
 */
public interface NotificationApi {

    /**
     * Get all current ongoing push notifications.
     */
    @GET("api-notification2/notification/api/v1/push-notifications/ongoing")
    io.reactivex.rxjava3.core.Observable<Response<List<NotificationOnGoingBean>>> getOngoingNotifications(
            @Query("userId") String userId
    );

    /**
     * Dismiss a push notification.
     */
    @POST("api-notification2/notification/api/v1/push-notifications/dismiss")
    Object dismissNotification(
            @Query("userId") String userId,
            @Query("notificationId") String id,
            Continuation<? super Response<kotlin.Unit>> $completion
    );

    /**
     * Dismiss a push notification.
     */
    @POST("api-notification2/notification/api/v1/push-notifications/dismiss")
    io.reactivex.rxjava3.core.Observable<Response<Object>> dismissNotificationAsync(
            @Query("userId") String userId,
            @Query("notificationId") String id
    );
}
