/*
 * Status-carrying exception thrown by the storage classes. Callers read the result code from
 * getStatus, which DefaultStorageScheme and SecureStorage fill through ByteCodec.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.status.StatusWrapperException;

public class StorageException extends StatusWrapperException {
    public StorageException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

    public StorageException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
