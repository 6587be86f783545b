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
import io.reactivex.rxjava3.core.Observable;

public interface ManagementApi {
    /**
     * userId is percent-encoded into the path. A null value makes Retrofit fail while building the
     * request, so nothing is sent.
     */
    @GET("api-management/management/api/v2/buildings/companies/users/{userId}")
<<<<<<< HEAD
    Observable<Response<List<BusinessProfileResp>>> getBusinessProfiles(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<BusinessProfileResp>>> getBusinessProfiles(
>>>>>>> main
            @Path("userId") String userId
    );

    @GET("api-management/management/api/v2/area-info")
<<<<<<< HEAD
    Observable<Response<List<AreaInfoResp>>> getAreaInfo();

    @POST("api-management/management/api/v2/users/work-profile")
    Observable<Response<RespWPNormalUserOnly>> updateWorkProfile(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<AreaInfoResp>>> getAreaInfo();

    @POST("api-management/management/api/v2/users/work-profile")
    io.reactivex.rxjava3.core.Observable<Response<RespWPNormalUserOnly>> updateWorkProfile(
>>>>>>> main
            @Body RequestBody body
    );

    /**
     * Same verb and path as UserManagementApi.removeUser. No body is declared, so the reason
     * travels as a URL-encoded query parameter, and a null reason is omitted.
     */
    @DELETE("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}")
<<<<<<< HEAD
    Observable<Response<String>> removeUserFromCompany(
=======
    io.reactivex.rxjava3.core.Observable<Response<String>> removeUserFromCompany(
>>>>>>> main
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId,
            @Query("reason") String reason
    );

    @GET("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/roles")
<<<<<<< HEAD
    Observable<Response<List<ResponseRoleBean>>> getCompanyRoles(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<ResponseRoleBean>>> getCompanyRoles(
>>>>>>> main
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );

    /**
     * With Void only the HTTP status matters; any reply body is discarded.
     */
    @POST("api-management/management/api/v2/users/verification/email-otp")
<<<<<<< HEAD
    Observable<Response<Void>> sendEmailOtp(
=======
    io.reactivex.rxjava3.core.Observable<Response<Void>> sendEmailOtp(
>>>>>>> main
            @Body RequestBody body
    );

    @GET("api-management/management/api/v2/onboardings/buildings/{buildingId}/companies/{companyId}")
<<<<<<< HEAD
    Observable<Response<List<AssignmentsCompany>>> getCompanyAssignments(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<AssignmentsCompany>>> getCompanyAssignments(
>>>>>>> main
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );
}
