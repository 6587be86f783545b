package com.idconnect.params;

/**
 * Stand-in for the wallet SDK's application record (com.idconnect.params, not published): a plain
 * data type read when a legacy wallet database is migrated.
 */
public class WalletApplication {
    private final String walletAppId;
    private final String parentId;
    private final AppStatus appStatus;
    private final int qualifier;
    private final String metadataVersion;
    private final WalletMetadata metadata;

    public WalletApplication(String walletAppId, String parentId, AppStatus appStatus, int qualifier,
            String metadataVersion, WalletMetadata metadata) {
        this.walletAppId = walletAppId;
        this.parentId = parentId;
        this.appStatus = appStatus;
        this.qualifier = qualifier;
        this.metadataVersion = metadataVersion;
        this.metadata = metadata;
    }

    public String getWalletAppId() {
        return walletAppId;
    }

    public String getParentId() {
        return parentId;
    }

    public AppStatus getAppStatus() {
        return appStatus;
    }

    public int getQualifier() {
        return qualifier;
    }

    public String getMetadataVersion() {
        return metadataVersion;
    }

    /** A media definition belongs to a parent application and is not converted on its own. */
    public boolean isMediaDefinition() {
        return parentId != null && !parentId.isEmpty();
    }

    public WalletMetadata getMetadata() {
        return metadata;
    }
}
