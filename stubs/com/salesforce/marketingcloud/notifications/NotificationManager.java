package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the Marketing Cloud notification manager's callbacks (not served). */
public class NotificationManager {
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }
}
