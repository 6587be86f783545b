/*
 * Declares the lift access operations as RxJava observables of Retrofit responses, so callers get
 * both the HTTP status and the parsed body. Each call is scoped by a building location id, and
 * most also by a user id; checkLiftAvailable takes coordinates instead of a user.
 */
package lift.access;

import com.alromex.net.model.response.access.CallLiftResp;
import com.alromex.net.model.response.access.FloorResp;
import com.alromex.net.model.response.access.GetAuthorisedDestFloorsResp;
import com.alromex.net.model.response.access.LiftDetailsResp;
import com.alromex.net.model.response.access.MakeQrResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;

public interface LiftApi {
    /**
     * Source and destination floor ids are passed as strings, but the shown implementation parses
     * both as integers.
     */
    Observable<Response<CallLiftResp>> callLift(String sourceId, String destinationId, String userId, String buildingLocationId);

    Observable<Response<Boolean>> checkLiftAvailable(double longitude, double latitude, String buildingLocationId);

    Observable<Response<GetAuthorisedDestFloorsResp>> getAuthorisedDestFloors(String sourceFloorId, String userId, String buildingLocationId);

    Observable<Response<LiftDetailsResp>> getLiftDetails(String userId, String buildingLocationId, long liftId, String type);

    Observable<Response<List<FloorResp>>> listFloors(String userId, String buildingLocationId);

    Observable<Response<MakeQrResp>> makeQrCode(String userId, String buildingLocationId, String floorId, String type);

    Observable<Response<String>> queryAccessStatus(String userId, String buildingLocationId);
}
