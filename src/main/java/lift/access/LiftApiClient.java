/*
 * Adapts the lift access interface onto an AccessApi endpoint, forwarding each call and reordering
 * arguments to fit that API's parameter order. Query calls pass ids straight through, while
 * callLift and makeQrCode first build a request object, serialise it to JSON and wrap it in a
 * UTF-8 JSON request body. Null checks on reference arguments run before any network call, so a
 * null id throws at once instead of producing a request.
 */
package lift.access;

import com.google.gson.Gson;
import com.alromex.net.model.request.access.CallLiftReq;
import com.alromex.net.model.request.access.MakeQrReq;
import com.alromex.net.model.response.access.CallLiftResp;
import com.alromex.net.model.response.access.FloorResp;
import com.alromex.net.model.response.access.GetAuthorisedDestFloorsResp;
import com.alromex.net.model.response.access.LiftDetailsResp;
import com.alromex.net.model.response.access.MakeQrResp;

import app.network.api.AccessApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import db.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LiftApiClient implements LiftApi {
    /**
     * Backing endpoint, set once in the constructor; every method delegates to it.
     */
    public final AccessApi api;

    public LiftApiClient(AccessApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // lift.access.LiftApi
    public Observable<Response<String>> queryAccessStatus(String userId, String buildingLocationId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        // The endpoint takes the building location first and the user second, the reverse of this
        // method's parameter order.
        return this.api.getDefaultAccess(buildingLocationId, userId);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<List<FloorResp>>> listFloors(String userId, String buildingLocationId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        return this.api.getAccessFloors(buildingLocationId, userId);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<GetAuthorisedDestFloorsResp>> getAuthorisedDestFloors(String sourceFloorId, String userId, String buildingLocationId) {
        Intrinsics.checkNotNullParameter(sourceFloorId, "sourceFloorId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        // The source floor id goes last here, though it comes first in this method's signature.
        return this.api.getAuthorisedDestinationFloors(buildingLocationId, userId, sourceFloorId);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<CallLiftResp>> callLift(String sourceId, String destinationId, String userId, String buildingLocationId) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        // Both floor ids must be decimal integer text: "12" becomes 12, while "3A" or "" throws
        // NumberFormatException before any request is made.
        CallLiftReq body = new CallLiftReq(userId, buildingLocationId, Integer.parseInt(sourceId), Integer.parseInt(destinationId));
        RequestBody.Companion companion = RequestBody.Companion;
        // A null serialisation result throws on the next line instead of sending an empty body.
        String objToJson = JsonUtils.objToJson(body);
        Intrinsics.checkNotNullExpressionValue(objToJson, "objToJson(body)");
        RequestBody create = companion.create(objToJson, MediaType.Companion.get("application/json; charset=utf-8"));
        return this.api.callLift(create);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<Boolean>> checkLiftAvailable(double longitude, double latitude, String buildingLocationId) {
        // The coordinates are primitives and need no null check; the endpoint takes latitude
        // before longitude, the reverse of this method's order.
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        return this.api.checkLocationAccess(buildingLocationId, latitude, longitude);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<MakeQrResp>> makeQrCode(String userId, String buildingLocationId, String floorId, String type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(floorId, "floorId");
        Intrinsics.checkNotNullParameter(type, "type");
        // The QR request is filled through setters; the destination floor stays a string here,
        // unlike the integer floors in callLift.
        MakeQrReq body = new MakeQrReq();
        body.setType(type);
        body.setUserId(userId);
        body.setBuildingLocationId(buildingLocationId);
        body.setDestFloor(floorId);
        RequestBody.Companion companion = RequestBody.Companion;
        // A new Gson instance serialises the request on each call, and the result is checked for
        // null before it becomes the body.
        String json = new Gson().toJson(body);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(body)");
        RequestBody create = companion.create(json, MediaType.Companion.get("application/json; charset=utf-8"));
        return this.api.makeQr(create);
    }

    @Override // lift.access.LiftApi
    public Observable<Response<LiftDetailsResp>> getLiftDetails(String userId, String buildingLocationId, long liftId, String type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(type, "type");
        // liftId is a primitive long and needs no null check; the endpoint takes it second,
        // between the building and the user.
        return this.api.getLiftDetails(buildingLocationId, liftId, userId, type);
    }
}
