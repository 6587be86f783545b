/*
 * Converts a CheckFacialRegisteredResp into FacialResultData. The response message is kept as is,
 * and the registration flag is decided from the card UID and the message.
 */
package app.facial;

import com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp;

public final class FacialResultMapper {


    public static final FacialResultData toFacialResultData(CheckFacialRegisteredResp checkFacialRegisteredResp) {
        CharSequence tenantCardUID = checkFacialRegisteredResp.getTenantCardUID();
        Boolean faceRegistered;
        // Only a non-empty tenantCardUID can force TRUE. With a null or empty UID, or with a
        // non-empty message, the response's own faceRegistered value is used, and it may be null.
        if (tenantCardUID != null && tenantCardUID.length() != 0) {
            // A card without a message counts as registered
            CharSequence message = checkFacialRegisteredResp.getMessage();
            if (message == null || message.length() == 0) {
                faceRegistered = Boolean.TRUE;
            } else {
                faceRegistered = checkFacialRegisteredResp.getFaceRegistered();
            }
        } else {
            faceRegistered = checkFacialRegisteredResp.getFaceRegistered();
        }

        return new FacialResultData(
                checkFacialRegisteredResp.getMessage(),
                faceRegistered
        );
    }
}
