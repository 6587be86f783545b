package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/** Stand-in for the Marketing Cloud push module's configuration (not served): how its notifications look and open. */
public class MarketingCloudConfig {
    public final Context context;
    public final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.notificationCustomizationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private NotificationCustomizationOptions options;

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.options = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(context.getApplicationContext(), options);
        }
    }
}
