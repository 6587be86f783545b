package app.facial2;

import com.zenneto.citynexus.facial_access_data.model.FacialData;

import app.facial.FacialResultData;

import app.api2.HttpResult;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every call takes the access-control location id of the user's building first; check and revoke
 * take the tenant's e-mail instead of FacialData.
 */
public interface FacialAccessApi {

    Observable<HttpResult<FacialResultData>> enrollFacial(String buildingLocationId, FacialData facialData);

    Observable<HttpResult<FacialResultData>> updateFacial(String buildingLocationId, FacialData facialData);

    Observable<HttpResult<Boolean>> checkAccess(String buildingLocationId, String tenantMail);

    Observable<HttpResult<Boolean>> revokeAccess(String buildingLocationId, String tenantMail);
}
