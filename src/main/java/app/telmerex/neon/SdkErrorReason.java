/*
 * Holds the reason part of an SDK status: a Type, a numeric code, and free text.
 */
package app.telmerex.neon;

import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkErrorReason;

public class SdkErrorReason implements TelmerexMobileSdkErrorReason {
    public Type type;
    public int errorCode;
    public String description;

    public SdkErrorReason(Type type, int errorCode, String description) {
        this.type = type;
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Decodes errorCode only for the SDK_ERROR type. Every other type, and any number missing from
     * this table, yields GENERAL_ERROR. For example, SDK_ERROR with 31 gives
     * BACKEND_COMMUNICATION_ERROR, while HTTP_ERROR with 31 gives GENERAL_ERROR.
     */
    public SdkError getSdkError() {

        if (type != Type.SDK_ERROR) {
            return SdkError.GENERAL_ERROR;
        }
        switch (errorCode) {
            case 0:
                return SdkError.OK;
            case 1:
                return SdkError.GENERAL_ERROR;
            case 2:
                return SdkError.WRONG_PARAMETER;
            case 5:
                return SdkError.NOT_STARTED;
            case 20:
                return SdkError.INTERFACE_NOT_REGISTERED;
            case 40:
                return SdkError.SDK_NOT_REGISTERED;
            case 60:
                return SdkError.PASSWORD_QUEUE_FULL;
            case 70:
                return SdkError.DEVICE_STORAGE_FULL;
            case 10:
                return SdkError.FILE_NOT_FOUND;
            case 11:
                return SdkError.FILE_IN_WRONG_STATE;
            case 30:
                return SdkError.BACKEND_CONFIGURATION_ERROR;
            case 31:
                return SdkError.BACKEND_COMMUNICATION_ERROR;
            case 50:
                return SdkError.LC_MESSAGE_QUEUE_FULL;
            case 51:
                return SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL;
            default:
                return SdkError.GENERAL_ERROR;

        }

    }

    @Override
    public String toString() {
        // A null description prints as "None". For SDK_ERROR the decoded enum name is shown, and
        // for other types the raw number is shown, so HTTP_ERROR with 404 gives "Type: HTTP_ERROR
        // Error: 404 Description: None".
        String streamDescription = "None";
        if (description != null) {
            streamDescription = description;
        }

        String message;
        if (type == Type.SDK_ERROR) {
            message = getSdkError().toString();
        } else {
            message = Integer.toString(errorCode);
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Type: ");
        stringBuilder.append(type);
        stringBuilder.append(" ");

        stringBuilder.append("Error: ");
        stringBuilder.append(message);
        stringBuilder.append(" ");

        stringBuilder.append("Description: ");
        stringBuilder.append(streamDescription);

        return stringBuilder.toString();
    }

}
