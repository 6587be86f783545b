package com.telmerex.mobile.sdk.api.types;

/**
 * Why an SDK operation failed: the kind of error and, for SDK errors, one of SdkError.
 */
public interface TelmerexMobileSdkErrorReason {

    enum Type {
        OK,
        SDK_ERROR,
        BACKEND_ERROR,
        HTTP_ERROR
    }

    /**
     * SDK error reasons with the codes SdkErrorReason.getSdkError reads back.
     */
    enum SdkError {
        OK(0),
        GENERAL_ERROR(1),
        WRONG_PARAMETER(2),
        NOT_STARTED(5),
        FILE_NOT_FOUND(10),
        FILE_IN_WRONG_STATE(11),
        INTERFACE_NOT_REGISTERED(20),
        BACKEND_CONFIGURATION_ERROR(30),
        BACKEND_COMMUNICATION_ERROR(31),
        SDK_NOT_REGISTERED(40),
        LC_MESSAGE_QUEUE_FULL(50),
        LC_MESSAGE_QUEUE_FOR_BACKEND_FULL(51),
        PASSWORD_QUEUE_FULL(60),
        DEVICE_STORAGE_FULL(70);

        private final int code;

        SdkError(int code) {
            this.code = code;
        }

        /** The numeric code of this reason. */
        public int a() {
            return code;
        }
    }
}
