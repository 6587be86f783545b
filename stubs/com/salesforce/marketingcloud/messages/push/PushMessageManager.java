package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

/**
 * Stand-in for the Marketing Cloud push manager (not served): keeps whether push is enabled and, once the
 * SDK is configured, shows a received push (handleMessage, what the messaging service hands on) as a
 * notification whose tap opens what the app's launch intent provider answers.
 */
public class PushMessageManager {
    private static final String CHANNEL = "marketing";
    private boolean pushEnabled;
    private MarketingCloudConfig config;

    public void enablePush() {
        pushEnabled = true;
    }

    /** Takes the configuration SFMCSdk.configure was given. */
    public void configure(MarketingCloudConfig config) {
        this.config = config;
    }

    /**
     * Shows a push's data (Marketing Cloud keys: "_m" id, "title", "alert", "_od" link); false when push is off
     * or the SDK was never configured.
     */
    public boolean handleMessage(Map<String, String> data) {
        if (!pushEnabled || config == null) {
            return false;
        }
        NotificationMessage message = new NotificationMessage(data.get("_m"), data.get("title"), data.get("alert"), data.get("_od"));
        Context context = config.context;
        NotificationCustomizationOptions options = config.notificationCustomizationOptions;
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent tap = options.launchIntentProvider == null ? null : options.launchIntentProvider.getNotificationPendingIntent(context, message);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(options.smallIconResId)
                .setContentTitle(message.getTitle())
                .setContentText(message.getAlert())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        manager.notify(String.valueOf(message.getId()).hashCode(), notification);
        return true;
    }
}
