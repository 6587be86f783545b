package com.salesforce.marketingcloud.notifications;

/** Stand-in for a received Marketing Cloud push (not served): its id, texts and link. */
public class NotificationMessage {
    private final String id;
    private final String title;
    private final String alert;
    private final String url;

    public NotificationMessage(String id, String title, String alert, String url) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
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
}
