/*
 * Implements FacialRegistrationApi by checking that every argument is non-null and then calling
 * the same-named method of the wrapped FacialRecognitionApi, returning its Observable as is.
 * Nothing is subscribed, mapped or cached here, so callers own scheduling and error handling.
 */
package app.facial3;

import com.alromex.net.bean.facial.yituDataDTO;
import com.alromex.net.model.response.facial_access.CheckFacialRegisteredResp;

import app.network.api.FacialRecognitionApi;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class FacialRegistrationClient implements FacialRegistrationApi {
    /**
     * Set once in the constructor, which rejects null; each of the four methods delegates to it.
     */
    public final FacialRecognitionApi api;

    public FacialRegistrationClient(FacialRecognitionApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Observable<Response<CheckFacialRegisteredResp>> uploadFacialPhoto(String buildingLocationID, yituDataDTO faceData) {
        // The checks run before delegation, so a null argument throws at once and no request
        // Observable is created.
        Intrinsics.checkNotNullParameter(buildingLocationID, "buildingLocationID");
        Intrinsics.checkNotNullParameter(faceData, "faceData");
        return api.uploadFacialPhoto(buildingLocationID, faceData);
    }

    @Override
    public Observable<Response<CheckFacialRegisteredResp>> checkFacialRegistered(String buildingLocationID, String tenantMail) {
        Intrinsics.checkNotNullParameter(buildingLocationID, "buildingLocationID");
        Intrinsics.checkNotNullParameter(tenantMail, "tenantMail");
        // The wrapped api receives tenantMail first and buildingLocationID second, the reverse of
        // this method's parameter order; upload and update keep the location id first.
        return api.checkFacialRegistered(tenantMail, buildingLocationID);
    }

    @Override
    public Observable<Response<CheckFacialRegisteredResp>> deleteFacialPhoto(String buildingLocationID, String tenantMail) {
        Intrinsics.checkNotNullParameter(buildingLocationID, "buildingLocationID");
        Intrinsics.checkNotNullParameter(tenantMail, "tenantMail");
        // Goes to deleteFacialPhoto, using the same mail-first order as checkFacialRegistered.
        return api.deleteFacialPhoto(tenantMail, buildingLocationID);
    }

    @Override
    public Observable<Response<CheckFacialRegisteredResp>> updateFacialPhoto(String buildingLocationID, yituDataDTO faceData) {
        Intrinsics.checkNotNullParameter(buildingLocationID, "buildingLocationID");
        Intrinsics.checkNotNullParameter(faceData, "faceData");
        return api.updateFacialPhoto(buildingLocationID, faceData);
    }
}
