package app.floor.api;

import com.zenneto.citynexus.floor.model.Floor;
import com.zenneto.citynexus.floor.model.LiftDetailType;
import com.zenneto.citynexus.floor.model.MakeQRType;

import java.util.List;

import app.api2.HttpResult;
import app.floor.data.FloorConfig;
import app.floor.data.LiftDetails;
import app.floor.data.QrCode;
import io.reactivex.rxjava3.core.Observable;

/**
 * Floor related apis.
 */
public interface FloorApi {
    /**
     * Every call except getDefaultFloor returns an Observable wrapping an HttpResult.
     */
    Observable<HttpResult<Floor>> getFloor(String buildingId, String floorId);
    Observable<HttpResult<List<Floor>>> getFloors(String projectId, String buildingId);
    Observable<HttpResult<List<Floor>>> getFloorsByParams(String projectId, String buildingId, String params);
    Observable<HttpResult<FloorConfig>> getFloorConfig(String projectId, String buildingId, String floorId, String qr);
    Observable<HttpResult<Boolean>> isLocationValid(double latitude, double longitude, String projectId);
    Observable<HttpResult<LiftDetails>> getLiftDetail(String reference, String liftNo, long liftDetailType, LiftDetailType aHead);
    /**
     * This is the only synchronous member and returns a Floor directly, with no HttpResult
     * wrapper.
     */
    Floor getDefaultFloor();
    Observable<HttpResult<QrCode>> generateQrCode(String entryCode, String projectId, String floorId, MakeQRType aEntry, long liftDetailType);
}
