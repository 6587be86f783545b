/*
 * Holds the six string fields of an access QR code request body and turns them into a JSON object
 * with snake_case keys. The plain constructor rejects any null field. The mask constructor follows
 * the Kotlin default-argument pattern, so a caller can pass null for type and get the default
 * instead. toJson adds its keys to the empty object that JsonBody.toJson returns.
 */
package app.request.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessQrCodeBody extends JsonBody {
    public final String userId;
    public final String loginEmail;
    public final String workEmail;
    public final String buildingLocationId;
    public final String floorId;
    public final String type;

    public AccessQrCodeBody(String userId, String loginEmail, String workEmail, String buildingLocationId, String floorId, String type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(floorId, "floorId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.loginEmail = loginEmail;
        this.workEmail = workEmail;
        this.buildingLocationId = buildingLocationId;
        this.floorId = floorId;
        this.type = type;
    }

    // Bit 5 of mask selects the default type
    public AccessQrCodeBody(String userId, String loginEmail, String workEmail, String buildingLocationId, String floorId, String type, int mask, DefaultConstructorMarker marker) {
        // With mask 32 (binary 100000), 32 & 32 = 32, which is nonzero, so type becomes "A" even
        // when null was passed. A mask without that bit keeps the given type, and a null type then
        // fails the null check in the main constructor.
        this(userId, loginEmail, workEmail, buildingLocationId, floorId, (mask & 32) != 0 ? "A" : type);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObjectJson = super.toJson();
        jSONObjectJson.put("user_id", this.userId);
        jSONObjectJson.put("login_email", this.loginEmail);
        jSONObjectJson.put("work_email", this.workEmail);
        jSONObjectJson.put("building_location_id", this.buildingLocationId);
        // The floor is written under "dest_floor", not a name that mirrors the field.
        jSONObjectJson.put("dest_floor", this.floorId);
        jSONObjectJson.put("type", this.type);
        return jSONObjectJson;
    }
}
