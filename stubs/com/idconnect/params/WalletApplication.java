package com.idconnect.params;

/**
 * Stand-in for the legacy wallet SDK's application record (com.idconnect.params, not served by any
 * public repository). Holds what the SDK's legacy migration reads: StorageManager reads these from
 * the old "helix" database and SdkFile.fromWalletApplication converts them.
 */
public class WalletApplication {

    /** Life-cycle state of a wallet application. */
    public enum AppStatus {
        DEPLOYED,
        AVAILABLE,
        REMOVED,
        DEPLOY_IN_PROGRESS,
        REMOVE_IN_PROGRESS,
        REJECTED,
        REQUEST_ADD,
        REQUEST_REMOVE
    }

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

    /** "customerId#appName#projectId". */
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

    /** A media definition describes a child application and is never converted on its own. */
    public boolean isMediaDefinition() {
        return parentId != null && !parentId.isEmpty();
    }

    public WalletMetadata getMetadata() {
        return metadata;
    }
}
