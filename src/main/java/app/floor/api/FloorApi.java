package app.floor.api;

import com.zenneto.citynexus.floor.model.Floor;
import com.zenneto.citynexus.floor.model.LiftDetailType;
import com.zenneto.citynexus.floor.model.MakeQRType;

import java.util.List;

import app.api2.HttpResult;
import app.floor.data.FloorConfig;
import app.floor.data.LiftDetails;
import app.floor.data.QrCode;
import app.reactive.ApiObservable;

/**
 * Floor related apis.
 */
public interface FloorApi {
    /**
     * Every call except getDefaultFloor returns an ApiObservable wrapping an HttpResult.
     */
    ApiObservable<HttpResult<Floor>> getFloor(String buildingId, String floorId);
    ApiObservable<HttpResult<List<Floor>>> getFloors(String projectId, String buildingId);
    ApiObservable<HttpResult<List<Floor>>> getFloorsByParams(String projectId, String buildingId, String params);
    ApiObservable<HttpResult<FloorConfig>> getFloorConfig(String projectId, String buildingId, String floorId, String qr);
    ApiObservable<HttpResult<Boolean>> isLocationValid(double latitude, double longitude, String projectId);
    ApiObservable<HttpResult<LiftDetails>> getLiftDetail(String reference, String liftNo, long liftDetailType, LiftDetailType aHead);
    /**
     * This is the only synchronous member and returns a Floor directly, with no HttpResult
     * wrapper.
     */
    Floor getDefaultFloor();
    ApiObservable<HttpResult<QrCode>> generateQrCode(String entryCode, String projectId, String floorId, MakeQRType aEntry, long liftDetailType);
}
