/*
 * Maps a NotificationOnGoingBean into an OngoingNotification, filling nullable bean values so the
 * target's non-null checks pass.
 */
package app.inbox;

import com.alromex.net.bean.notification.NotificationOnGoingBean;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingNotificationMapperKt {
    public static final OngoingNotification toOngoingNotification(NotificationOnGoingBean notificationOnGoingBean) {
        Intrinsics.checkNotNullParameter(notificationOnGoingBean, "<this>");
        // The id gets no fallback: if the bean returns null, the check before construction throws.
        String notificationId = notificationOnGoingBean.getNotificationId();
        String title = notificationOnGoingBean.getTitle();
        if (title == null) {
            title = "";
        }
        String message = notificationOnGoingBean.getMessage();
        // getIconId() is appended with no null check, so this URL is never null and needs no
        // default.
        String iconUrl = "https://gateway.example/api-notification2/notification/api/v1/push-notifications/icon?iconId=" + notificationOnGoingBean.getIconId();
        String learnMoreLink = notificationOnGoingBean.getLearnMoreLink();
        Intrinsics.checkNotNullExpressionValue(notificationId, "notificationId");
        // A null message or learn-more link becomes "", just like the title above.
        return new OngoingNotification(notificationId, title, message == null ? "" : message, iconUrl, learnMoreLink != null ? learnMoreLink : "");
    }
}
