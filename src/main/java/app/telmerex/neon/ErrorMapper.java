/*
 * Converts a status from the core SDK, or any Throwable, into the app's SdkStatus. The conversion
 * first reads the status kind, which selects the reason Type. For the core, plugin and backend
 * kinds, it then maps the numeric reason code in two steps: first to that layer's own enum, then
 * to an SdkError whose a() value becomes the error code. Remote and HTTP backend kinds keep the
 * raw number. fromThrowable either unwraps an SdkException's status or builds a generic one, then
 * hands off to fromStatus, so both entry points give the same shape of result.
 */
package app.telmerex.neon;

import app.error.Result2;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkErrorReason;

public class ErrorMapper {

    /**
     * Both status.status and status.reason must be non-null. A null enum in the switch throws
     * NullPointerException, and status.reason is read on every path. Outer kinds not listed below keep the
     * SDK_ERROR / GENERAL_ERROR defaults.
     */
    public static SdkStatus fromStatus(TelmerexMobileSdkError error, com.telmerex.mobile.sdk.core.SdkStatus status) {
        // These defaults survive whenever the kind has no case below, or an inner table has no
        // entry for the number, so unmatched input always reports SDK_ERROR with the GENERAL_ERROR
        // code.
        TelmerexMobileSdkErrorReason.Type errorType = TelmerexMobileSdkErrorReason.Type.SDK_ERROR;
        int errorCode = TelmerexMobileSdkErrorReason.SdkError.GENERAL_ERROR.a();

        switch (status.status) {
            case OK:
                errorType = TelmerexMobileSdkErrorReason.Type.OK;
                errorCode = TelmerexMobileSdkErrorReason.SdkError.OK.a();
                break;
            // Only errorCode is set here, so errorType stays SDK_ERROR. For example, a reason code
            // of 21 becomes ResultCode.FILE_NOT_FOUND and then SdkError.FILE_NOT_FOUND.a().
            case CORE_ERROR: {
                com.telmerex.mobile.sdk.statuses.ResultCode code = com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR;
                // A number with no case, such as 99, keeps the ResultCode.GENERAL_ERROR start
                // value and ends as the GENERAL_ERROR code.
                switch (status.reason.code) {
                    case 0:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.OK;
                        break;
                    case 1:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR;
                        break;
                    case 2:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_PARAMETER;
                        break;
                    case 3:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.NOT_STARTED;
                        break;
                    case 30:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.SDK_NOT_REGISTERED;
                        break;
                    case 31:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.INTERFACE_NOT_REGISTERED;
                        break;
                    case 40:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.LC_MESSAGE_TO_BACKEND_QUEUE_FULL;
                        break;
                    case 60:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA;
                        break;
                    case 70:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.DEVICE_STORAGE_FULL;
                        break;
                    case 20:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_FILE_STATE;
                        break;
                    case 21:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.FILE_NOT_FOUND;
                        break;
                    case 22:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.FILE_INVALID;
                        break;
                    case 23:
                        code = com.telmerex.mobile.sdk.statuses.ResultCode.FILE_CONVERSION_ERROR;
                        break;
                }

                // A core code of 0 reaches ResultCode.OK but is still reported as GENERAL_ERROR.
                // This is because the outer kind was CORE_ERROR, not OK. FILE_INVALID,
                // FILE_CONVERSION_ERROR and INVALID_STORAGE_DATA are folded in the same way.
                switch (code) {
                    case OK:
                    case GENERAL_ERROR:
                    case FILE_CONVERSION_ERROR:
                    case FILE_INVALID:
                    case INVALID_STORAGE_DATA:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.GENERAL_ERROR.a();
                        break;
                    case WRONG_PARAMETER:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.WRONG_PARAMETER.a();
                        break;
                    case WRONG_FILE_STATE:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.FILE_IN_WRONG_STATE.a();
                        break;
                    case SDK_NOT_REGISTERED:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.SDK_NOT_REGISTERED.a();
                        break;
                    case FILE_NOT_FOUND:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.FILE_NOT_FOUND.a();
                        break;
                    case INTERFACE_NOT_REGISTERED:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.INTERFACE_NOT_REGISTERED.a();
                        break;
                    case NOT_STARTED:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.NOT_STARTED.a();
                        break;
                    case LC_MESSAGE_TO_BACKEND_QUEUE_FULL:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL.a();
                        break;
                    case DEVICE_STORAGE_FULL:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.DEVICE_STORAGE_FULL.a();
                        break;
                }
                break;
            }
            // Plugin numbers use a separate table from the core one. For example, 30 here means
            // FILE_NOT_FOUND, while in the core table 30 means SDK_NOT_REGISTERED.
            case PLUGIN_ERROR: {
				com.telmerex.mobile.sdk.plugins.PluginErrorCode code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.GENERAL_ERROR;

                switch (status.reason.code) {
                    case 0:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.OK;
                        break;
                    case 1:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.GENERAL_ERROR;
                        break;
                    case 10:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.ACTIVATE_INTERFACE_ERROR;
                        break;
                    case 11:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.DEACTIVATE_INTERFACE_ERROR;
                        break;
                    case 30:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.FILE_NOT_FOUND;
                        break;
                    case 40:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.LC_MESSAGE_QUEUE_FULL;
                        break;
                    case 50:
                        code = com.telmerex.mobile.sdk.plugins.PluginErrorCode.LC_SERVICE0_QUEUE_FULL;
                        break;
                }

                switch (code) {
                    case OK:
                    case ACTIVATE_INTERFACE_ERROR:
                    case GENERAL_ERROR:
                    case DEACTIVATE_INTERFACE_ERROR:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.GENERAL_ERROR.a();
                        break;
                    // The plugin's LC_SERVICE0 queue is reported to callers as
                    // PASSWORD_QUEUE_FULL. Code 50 therefore yields
                    // SdkError.PASSWORD_QUEUE_FULL.a().
                    case LC_SERVICE0_QUEUE_FULL:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.PASSWORD_QUEUE_FULL.a();
                        break;
                    case LC_MESSAGE_QUEUE_FULL:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FULL.a();
                        break;
                    case FILE_NOT_FOUND:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.FILE_NOT_FOUND.a();
                        break;
                }
                break;
            }
            // Remote and HTTP errors skip the lookup tables. The number from the reason is passed
            // through unchanged under its own Type, so a reason code of 404 stays 404 with
            // HTTP_ERROR.
            case BACKEND_REMOTE_ERROR:
                errorType = TelmerexMobileSdkErrorReason.Type.BACKEND_ERROR;
                errorCode = status.reason.code;
                break;
            case BACKEND_HTTP_ERROR:
                errorType = TelmerexMobileSdkErrorReason.Type.HTTP_ERROR;
                errorCode = status.reason.code;
                break;
            // The backend table turns transport and SSL failures into one communication error, and
            // bad parameters into a configuration error. For example, 31 becomes HTTP_TIMEOUT and
            // then BACKEND_COMMUNICATION_ERROR.
            case BACKEND_ERROR: {
                com.telmerex.mobile.sdk.error.ErrorCode code = com.telmerex.mobile.sdk.error.ErrorCode.GENERAL_ERROR;

                switch (status.reason.code) {
                    case 0:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.OK;
                        break;
                    case 1:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.GENERAL_ERROR;
                        break;
                    case 10:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.INVALID_BACKEND_PARAMETERS;
                        break;
                    case 20:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.UNKNOWN_OPERATION;
                        break;
                    case 21:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.INVALID_RESPONSE;
                        break;
                    case 30:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.HTTP_NETWORK_PROBLEM;
                        break;
                    case 31:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.HTTP_TIMEOUT;
                        break;
                    case 32:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.HTTP_SSL_PROBLEM;
                        break;
                    case 33:
                        code = com.telmerex.mobile.sdk.error.ErrorCode.HTTP_SSL_PINNING;
                        break;
                }

                // UNKNOWN_OPERATION and OK both end as GENERAL_ERROR. INVALID_RESPONSE counts as a
                // communication error together with the HTTP and SSL codes.
                switch (code) {
                    case OK:
                    case GENERAL_ERROR:
                    case UNKNOWN_OPERATION:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.GENERAL_ERROR.a();
                        break;
                    case INVALID_RESPONSE:
                    case HTTP_NETWORK_PROBLEM:
                    case HTTP_SSL_PROBLEM:
                    case HTTP_TIMEOUT:
                    case HTTP_SSL_PINNING:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.BACKEND_COMMUNICATION_ERROR.a();
                        break;
                    case INVALID_BACKEND_PARAMETERS:
                        errorCode = TelmerexMobileSdkErrorReason.SdkError.BACKEND_CONFIGURATION_ERROR.a();
                        break;
                }
                break;
            }
        }

        // The error argument is passed through without being examined, so SdkStatus.isOk depends
        // only on what the caller supplied. The description is copied from the core reason as is.
        return new SdkStatus(error, new SdkErrorReason(errorType, errorCode, status.reason.description));
    }

    /**
     * Gives the same result shape for any failure. An SdkException carries its own core status,
     * and any other Throwable is wrapped in a generic one. The throwable must be non-null because
     * its type and message are read.
     */
    public static SdkStatus fromThrowable(TelmerexMobileSdkError error, Throwable throwable) {
        com.telmerex.mobile.sdk.core.SdkStatus status;
        if(throwable instanceof com.telmerex.mobile.sdk.core.SdkException) {
            status = ((com.telmerex.mobile.sdk.core.SdkException) throwable).getStatus();
        } else {
            String message = "GENERAL ERROR";
            // A null or empty message is replaced by the fixed text "GENERAL ERROR", so the
            // resulting description is never empty.
            if(throwable.getMessage() != null && throwable.getMessage().length() > 0) {
                message = throwable.getMessage();
            }

            // SdkStatusCode.GENERAL_ERROR has no case in fromStatus, so a wrapped plain exception
            // always comes out as SDK_ERROR with the GENERAL_ERROR code, and its message becomes
            // the description.
            status = new com.telmerex.mobile.sdk.core.SdkStatus(com.telmerex.mobile.sdk.core.SdkStatus.SdkStatusCode.GENERAL_ERROR, new Result2(1, message));
        }

        return fromStatus(error, status);
    }
}
