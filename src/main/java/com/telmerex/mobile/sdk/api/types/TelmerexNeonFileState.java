package com.telmerex.mobile.sdk.api.types;

/**
 * Life cycle of a credential file (a key) as the backend reports it.
 */
public enum TelmerexNeonFileState {
    DEPLOY_IN_PROGRESS,
    REMOVE_IN_PROGRESS,
    AVAILABLE,
    DEPLOYED,
    REJECTED,
    REQUEST_ADD,
    REQUEST_REMOVE,
    REMOVED
}
