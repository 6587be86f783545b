package app.facial2;

import com.zenneto.citynexus.facial_access_data.model.FacialData;

import app.facial.FacialResultData;

import app.api2.HttpResult;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every call takes an idempotency key first; check and revoke take a status-check token instead of
 * FacialData.
 */
public interface FacialAccessApi {

    Observable<HttpResult<FacialResultData>> enrollFacial(String idempotencyKey, FacialData facialData);

    Observable<HttpResult<FacialResultData>> updateFacial(String idempotencyKey, FacialData facialData);

    Observable<HttpResult<Boolean>> checkAccess(String idempotencyKey, String statusCheckToken);

    Observable<HttpResult<Boolean>> revokeAccess(String idempotencyKey, String statusCheckToken);
}
