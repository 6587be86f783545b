package app.workprofile.api

import app.api2.HttpResult
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.model.WorkProfileResponse
import com.zenneto.citynexus.util.result.mapToNetworkResult
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClient
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The work-profile calls of the gateway: a work profile asked for (building, company, work e-mail),
 * a code sent to the work e-mail and the code verified.
 */
class ApiService(
    private val api: WorkProfileApi = RetrofitClient.create(WorkProfileApi::class.java)
) {
    interface WorkProfileApi {
        @POST("api-management/management/api/v2/users/work-profile")
        fun submitWorkProfile(@Body body: Map<String, String>): Observable<Response<WorkProfileResponse>>

        @POST("api-management/management/api/v2/users/work-profile/email-otp")
        fun requestCode(@Body body: Map<String, String>): Observable<Response<WorkProfileResponse>>

        @POST("api-management/management/api/v2/users/work-profile/email-otp/verify")
        fun verifyCode(@Body body: VerifyOtpRequest): Observable<Response<Void>>
    }

    fun submitWorkProfile(buildingId: String, companyId: String, workEmail: String): Observable<HttpResult<WorkProfileResponse>> =
        api.submitWorkProfile(mapOf("buildingId" to buildingId, "companyId" to companyId, "workEmail" to workEmail)).mapToNetworkResult { it }

    fun requestCode(workEmail: String?): Observable<HttpResult<WorkProfileResponse>> =
        api.requestCode(mapOf("workEmail" to workEmail.orEmpty())).mapToNetworkResult { it }

    fun verifyCode(body: VerifyOtpRequest): Observable<HttpResult<Void>> =
        api.verifyCode(body).mapToNetworkResult { it }
}
