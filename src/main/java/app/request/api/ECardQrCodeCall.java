/*
 * Wraps an e-card QR code request under the name "enamecard_qr_code", using the default e-card
 * URL.
 */
package app.request.api;

import kotlin.jvm.internal.Intrinsics;

public final class ECardQrCodeCall extends NamedRequest {
    public ECardQrCodeCall(String userId, String loginEmail, String workEmail, String companyId, String errorMessage) {
        // Request mask 1 swaps the null url for "/user/e-card". The ECardBody constructor rejects
        // nulls first.
        super("enamecard_qr_code", new ECardRequest(null, new ECardBody(userId, loginEmail, workEmail, companyId), errorMessage, 1, null));
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
