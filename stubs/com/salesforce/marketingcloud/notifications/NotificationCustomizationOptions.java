package com.salesforce.marketingcloud.notifications;

/** Stand-in for the Marketing Cloud notification options (not served): the small icon and what a tap opens. */
public class NotificationCustomizationOptions {
    public final int smallIconResId;
    public final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;

    private NotificationCustomizationOptions(int smallIconResId, NotificationManager.NotificationLaunchIntentProvider launchIntentProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
    }

    /** The channel provider is not kept: the stand-in posts every push on one channel. */
    public static NotificationCustomizationOptions create(int smallIconResId, NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                                          NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider);
    }
}
