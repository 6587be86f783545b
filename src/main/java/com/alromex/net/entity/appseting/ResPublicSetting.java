package com.alromex.net.entity.appseting;

/**
 * The answers of the settings saves: DataBean for the address and preference saves,
 * DataBeantow for a removed work profile. The screens read no field of them.
 */
public class ResPublicSetting {

    public static class DataBean {
    }

    public static class DataBeantow {
    }
}
