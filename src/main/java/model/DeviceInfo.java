package model;

import android.os.Build;

import app.error.RfStatus;

import com.telmerex.mobile.sdk.config.PlatformType;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.core.SecurityCategory;

import java.util.Locale;

/**
 * The phone's details as the backend keeps them (sent with enroll and updateCard). A queued
 * update may hold only some fields (null = unchanged); enriched marks a record that is already
 * complete and is sent as it is.
 */
public class DeviceInfo {
    public String manufacturer;
    public String model;
    public String osVersion;
    public String sdkVersion;
    public PushProvider pushProvider;
    public String pushToken;
    public RfStatus rfStatus;
    public PlatformType platformType;
    public SecurityCategory securityCategory;
    public boolean enriched;

    public String deviceName = Build.DEVICE;
    public String language = Locale.getDefault().toString();

    public DeviceInfo() {
    }

    public DeviceInfo(String manufacturer, String model, String osVersion, String sdkVersion, PushProvider pushProvider,
            String pushToken, RfStatus rfStatus, PlatformType platformType, SecurityCategory securityCategory) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.pushProvider = pushProvider;
        this.pushToken = pushToken;
        this.rfStatus = rfStatus;
        this.platformType = platformType;
        this.securityCategory = securityCategory;
    }

    /**
     * The full record with every field the partial update sets laid over it.
     */
    public static DeviceInfo enrich(DeviceInfo full, DeviceInfo partial) {
        DeviceInfo result = new DeviceInfo(full.manufacturer, full.model, full.osVersion, full.sdkVersion,
                full.pushProvider, full.pushToken, full.rfStatus, full.platformType, full.securityCategory);
        if (partial.manufacturer != null) {
            result.manufacturer = partial.manufacturer;
        }
        if (partial.model != null) {
            result.model = partial.model;
        }
        if (partial.osVersion != null) {
            result.osVersion = partial.osVersion;
        }
        if (partial.sdkVersion != null) {
            result.sdkVersion = partial.sdkVersion;
        }
        if (partial.pushProvider != null) {
            result.pushProvider = partial.pushProvider;
        }
        if (partial.pushToken != null) {
            result.pushToken = partial.pushToken;
        }
        if (partial.rfStatus != null) {
            result.rfStatus = partial.rfStatus;
        }
        if (partial.platformType != null) {
            result.platformType = partial.platformType;
        }
        if (partial.securityCategory != null) {
            result.securityCategory = partial.securityCategory;
        }
        result.enriched = true;
        return result;
    }

    public boolean isComplete() {
        return manufacturer != null && model != null && osVersion != null && sdkVersion != null
                && pushProvider != null && pushToken != null && rfStatus != null && platformType != null
                && securityCategory != null;
    }
}
