package com.alromex.net.bean;

/**
 * One entry of the app configuration (UserManagementApi.getAppConfigs): a feature by name and
 * whether it is on.
 */
public class AppConfig {

    private String name;
    private boolean status;

    public String getName() {
        return name;
    }

    public boolean getStatus() {
        return status;
    }
}
