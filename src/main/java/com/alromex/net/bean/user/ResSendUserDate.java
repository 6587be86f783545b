package com.alromex.net.bean.user;

/**
 * Answer of NotificationUserApi.requestUserDevice (the user's device sent to the notification
 * service). Its data carries nothing the app reads.
 */
public class ResSendUserDate {

    public static class DataBean {
    }
}
