package com.idconnect.params;

/** Stand-in for the wallet SDK's application states (com.idconnect.params, not published). */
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
