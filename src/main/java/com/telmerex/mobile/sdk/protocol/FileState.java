package com.telmerex.mobile.sdk.protocol;

/**
 * File state as the provisioning protocol names it (fileStateSdk).
 */
public enum FileState {
    available,
    deployInProgress,
    deployed,
    removeInProgress,
    removed,
    requestAdd,
    requestRemove,
    rejected
}
