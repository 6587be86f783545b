/*
 * Wraps an access QR code request under the name "access_qr_code", using the default URL and the
 * default body type.
 */
package app.request.api;

import kotlin.jvm.internal.Intrinsics;

public final class AccessQrCodeCall extends NamedRequest {
    public AccessQrCodeCall(String userId, String loginEmail, String workEmail, String buildingLocationId, String floorId, String errorMessage) {
        // Body mask 32 sets type to "A", and request mask 1 sets the URL to "/access-control/qr".
        // A null argument fails first inside the body or request constructors, before the checks
        // below run.
        super("access_qr_code", new AccessQrCodeRequest(null, new AccessQrCodeBody(userId, loginEmail, workEmail, buildingLocationId, floorId, null, 32, null), errorMessage, 1, null));
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(floorId, "floorId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
