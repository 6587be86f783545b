package com.idconnect.params;

import java.util.Map;

/** Stand-in for the wallet SDK's application metadata (com.idconnect.params, not published): a plain data type. */
public class WalletMetadata {
    private final String name;
    private final String icon;
    private final String description;
    private final Map<String, Object> customParameters;

    public WalletMetadata(String name, String icon, String description, Map<String, Object> customParameters) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.customParameters = customParameters;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }
}
