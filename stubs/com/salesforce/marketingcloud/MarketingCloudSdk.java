package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

/** Stand-in for the Marketing Cloud push module (not served): its registration, push and inbox managers. */
public class MarketingCloudSdk implements PushModuleInterface {
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }
}
