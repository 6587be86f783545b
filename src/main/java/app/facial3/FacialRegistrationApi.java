package app.facial3;

import com.alromex.net.bean.facial.yituDataDTO;
import com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * All four calls wrap the same response type in Response inside Observable. The face-data calls take a
 * yituDataDTO and the tenant calls take an email.
 */
public interface FacialRegistrationApi {
    Observable<Response<CheckFacialRegisteredResp>> uploadFacialPhoto(String buildingLocationId, yituDataDTO faceData);
    Observable<Response<CheckFacialRegisteredResp>> checkFacialRegistered(String buildingLocationId, String tenantMail);
    Observable<Response<CheckFacialRegisteredResp>> deleteFacialPhoto(String buildingLocationId, String tenantMail);
    Observable<Response<CheckFacialRegisteredResp>> updateFacialPhoto(String buildingLocationId, yituDataDTO faceData);
}
