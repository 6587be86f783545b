package email

import app.api2.HttpResult
import app.workprofile.api.ApiService
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.model.WorkProfileResponse
import io.reactivex.rxjava3.core.Observable

/** The codes sent to a work e-mail and their verification (the gateway's work-profile e-mail calls). */
class EmailOtpRepository(private val apiService: ApiService) {

    fun sendEmailOtp(workEmail: String): Observable<HttpResult<WorkProfileResponse>> = apiService.requestCode(workEmail)

    fun verifyEmailOtp(request: VerifyOtpRequest): Observable<HttpResult<Void>> = apiService.verifyCode(request)
}
