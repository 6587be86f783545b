package com.salesforce.marketingcloud.messages.push;

/** Stand-in for the Marketing Cloud push manager (not served): keeps whether push is enabled. */
public class PushMessageManager {
    private boolean pushEnabled;

    public void enablePush() {
        pushEnabled = true;
    }
}
