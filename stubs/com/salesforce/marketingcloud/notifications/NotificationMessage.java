package com.salesforce.marketingcloud.notifications;

import java.util.Map;

/** Stand-in for a received Marketing Cloud push (not served): its id, texts, link and custom keys. */
public class NotificationMessage {
    private final String id;
    private final String title;
    private final String alert;
    private final String url;
    private final Map<String, String> customKeys;

    public NotificationMessage(String id, String title, String alert, String url, Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.customKeys = customKeys;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }
}
