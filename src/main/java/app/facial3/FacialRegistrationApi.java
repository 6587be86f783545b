package app.facial3;

import com.alromex.net.bean.facial.yituDataDTO;
import com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp;

import n30.r_2;

import ut.h;

/**
 * All four calls wrap the same response type in r_2 inside h. The face-data calls take a
 * yituDataDTO and the tenant calls take an email.
 */
public interface FacialRegistrationApi {
    h<r_2<CheckFacialRegisteredResp>> checkFaceRegistered(String buildingLocationId, yituDataDTO faceData);
    h<r_2<CheckFacialRegisteredResp>> checkTenantFacialAccess(String buildingLocationId, String tenantMail);
    h<r_2<CheckFacialRegisteredResp>> checkTenantFacialStatus(String buildingLocationId, String tenantMail);
    h<r_2<CheckFacialRegisteredResp>> checkFaceDataRegistered(String buildingLocationId, yituDataDTO faceData);
}
