/*
 * Declares Retrofit management endpoints for business profiles, area info, work profile updates,
 * company roles, sending an email OTP, company assignments and removing a user from a company.
 * Each method returns an RxJava Observable of a Retrofit Response, so HTTP errors arrive as values
 * with a null body.
 */
package app.network.api;

import com.alromex.net.bean.board.AssignmentsCompany;
import com.alromex.net.entity.onboard.ResponseRoleBean;
import com.alromex.net.entity.workpeofile.RespWPNormalUserOnly;
import com.alromex.net.model.response.management.AreaInfoResp;
import com.alromex.net.model.response.management.BusinessProfileResp;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface ManagementApi {
    @GET("api-management/management/api/v2/buildings/companies/users/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<List<BusinessProfileResp>>> getBusinessProfiles(
            @Path("userId") String userId
    );

    @GET("api-management/management/api/v2/area-info")
    io.reactivex.rxjava3.core.Observable<Response<List<AreaInfoResp>>> getAreaInfo();

    /**
     * The work profile is sent as a caller-built OkHttp body rather than a typed request.
     */
    @POST("api-management/management/api/v2/users/work-profile")
    io.reactivex.rxjava3.core.Observable<Response<RespWPNormalUserOnly>> updateWorkProfile(
            @Body RequestBody body
    );

    /**
     * Uses the same DELETE path and reason query as UserManagementApi.removeUser, but this variant
     * reads the reply body as a String instead of discarding it. A null reason is omitted from the
     * URL.
     */
    @DELETE("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<String>> removeUserFromCompany(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId,
            @Query("reason") String reason
    );

    @GET("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/roles")
    io.reactivex.rxjava3.core.Observable<Response<List<ResponseRoleBean>>> getCompanyRoles(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );

    /**
     * Returns Response<Void>, so success shows only in the status code. The caller supplies the
     * raw body and its media type.
     */
    @POST("api-management/management/api/v2/users/verification/email-otp")
    io.reactivex.rxjava3.core.Observable<Response<Void>> sendEmailOtp(
            @Body RequestBody body
    );

    /**
     * Fetches the same AssignmentsCompany type that OnboardingApi.submitAssignments returns.
     */
    @GET("api-management/management/api/v2/onboardings/buildings/{buildingId}/companies/{companyId}")
    io.reactivex.rxjava3.core.Observable<Response<List<AssignmentsCompany>>> getCompanyAssignments(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );
}
