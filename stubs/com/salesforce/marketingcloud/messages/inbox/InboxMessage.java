package com.salesforce.marketingcloud.messages.inbox;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Map;

/** Stand-in for a Marketing Cloud inbox message (not served): its id, send date, custom keys and read/deleted state. */
public class InboxMessage {
    private final String id;
    private final Date sendDateUtc;
    private final Map<String, String> customKeys;
    boolean read;
    boolean deleted;

    public InboxMessage(String id, @Nullable Date sendDateUtc, @Nullable Map<String, String> customKeys) {
        this.id = id;
        this.sendDateUtc = sendDateUtc;
        this.customKeys = customKeys;
    }

    public String id() {
        return id;
    }

    @Nullable
    public Date sendDateUtc() {
        return sendDateUtc;
    }

    @Nullable
    public Map<String, String> customKeys() {
        return customKeys;
    }

    public boolean read() {
        return read;
    }

    public boolean deleted() {
        return deleted;
    }
}
