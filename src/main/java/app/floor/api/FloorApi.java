/*
 * Contract for floor and lift operations scoped to a user and a building location: reading floors,
 * calling a lift between two floors, checking a coordinate, fetching lift details and producing QR
 * codes.
 */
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
    Observable<HttpResult<Floor>> getFloor(String userId, String buildingLocationId);
    Observable<HttpResult<List<Floor>>> getFloors(String userId, String buildingLocationId);
    Observable<HttpResult<List<Floor>>> getFloorsByParams(String sourceFloorId, String userId, String buildingLocationId);
    /**
     * Takes a source and a destination id and yields a FloorConfig rather than a floor.
     */
    Observable<HttpResult<FloorConfig>> callLift(String sourceId, String destinationId, String userId, String buildingLocationId);
    /**
     * Needs only coordinates and the building location, with no user id.
     */
    Observable<HttpResult<Boolean>> isLocationValid(double latitude, double longitude, String buildingLocationId);
    Observable<HttpResult<LiftDetails>> getLiftDetail(String userId, String buildingLocationId, long liftId, LiftDetailType type);
    Floor getDefaultFloor();
    /**
     * The timeout is a long passed alongside the QR type; this signature does not fix its unit.
     */
    Observable<HttpResult<QrCode>> generateQrCode(String userId, String buildingLocationId, String floorId, MakeQRType type, long timeout);
}
