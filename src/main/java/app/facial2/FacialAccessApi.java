package app.facial2;

import com.zenneto.citynexus.facial_access_data.model.FacialData;

import app.facial.FacialResultData;

import app.api2.HttpResult;

import ut.h;

/**
 * Every call takes an idempotency key first; check and revoke take a status-check token instead of
 * FacialData.
 */
public interface FacialAccessApi {

    h<HttpResult<FacialResultData>> enrollFacial(String idempotencyKey, FacialData facialData);

    h<HttpResult<FacialResultData>> updateFacial(String idempotencyKey, FacialData facialData);

    h<HttpResult<Boolean>> checkAccess(String idempotencyKey, String statusCheckToken);

    h<HttpResult<Boolean>> revokeAccess(String idempotencyKey, String statusCheckToken);
}
