package com.telmerex.mobile.sdk.file;

/**
 * State of a credential file as the SDK stores it (SdkFile.fileStatus); stored by name.
 */
public enum FileStatus {
    deploy_in_progress,
    remove_in_progress,
    available,
    deployed,
    rejected,
    request_add,
    request_remove,
    removed,
    unknown
}
