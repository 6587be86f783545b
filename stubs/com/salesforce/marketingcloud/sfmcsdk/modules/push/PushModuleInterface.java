package com.salesforce.marketingcloud.sfmcsdk.modules.push;

/** Stand-in for the Marketing Cloud SDK's push module type (not served). */
public interface PushModuleInterface {
}
