package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.Registration;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Salesforce Marketing Cloud SDK entry point (com.salesforce.marketingcloud, not
 * served): a plain in-process SDK with one push module. Nothing is sent to Salesforce; the contact
 * registration and the inbox are kept in memory.
 */
public class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    public final Identity identity = new Identity();
    private final MarketingCloudSdk pushModule = new MarketingCloudSdk();

    /** Configures the push module (its notifications); the SDK is ready at once. */
    public static void configure(android.content.Context context, SFMCSdkModuleConfig config) {
        INSTANCE.pushModule.getPushMessageManager().configure(config.getPushModuleConfig());
    }

    /** Hands the SDK to the listener at once. */
    public static void requestSdk(SFMCSdkReadyListener listener) {
        listener.ready(INSTANCE);
    }

    /** Hands the push module to the listener at once. */
    public void mp(PushModuleReadyListener listener) {
        listener.ready(pushModule);
    }

    /** The SDK's state: the push module's current registration under PUSH / RegistrationManager. */
    public JSONObject getSdkState() {
        try {
            Registration registration = pushModule.getRegistrationManager().getRegistration();
            JSONObject currentRegistration = new JSONObject()
                    .put("contactKey", registration.contactKey())
                    .put("device_Token", registration.systemToken());
            JSONObject registrationManager = new JSONObject().put("current_registration", currentRegistration);
            return new JSONObject().put("PUSH", new JSONObject().put("RegistrationManager", registrationManager));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface PushModuleReadyListener {
        void ready(PushModuleInterface module);
    }
}
