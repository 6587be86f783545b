package com.zenneto.citynexus.user.repository

import android.os.Handler
import android.os.Looper
import app.api2.HttpResult
import app.countrycode.ResponseMappersKt
import app.network.api.ManagementApi
import app.network.api.OktaAuthApi
import app.phone.CountryCode
import app.network.api.UserInfoApi
import app.network.api.UserManagementApi
import app.network.api.SmsOtpApi
import app.countrycode.PhoneNumber
import app.phone.SmsOtpCode
import com.alromex.net.model.request.otp.SendSmsOtpRequest
import com.alromex.net.model.request.otp.VerifySmsOtpRequest
import com.zenneto.citynexus.util.result.ErrorResponseException
import phone.PhoneNumberValidator
import com.alromex.net.bean.UserManagerDelegate
import com.alromex.net.bean.UserManger
import com.alromex.net.bean.okta.RespRefreshTokenBean
import com.alromex.net.bean.user.LoginInfoBean
import com.zenneto.citynexus.biometric.BiometricTokenStore
import com.zenneto.citynexus.company.model.CompanyUserStatus
import com.zenneto.citynexus.util.result.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.awaitFirst
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The signed-in user and the sign-in session: tokens from the sign-in service (OktaAuthApi), the
 * sign-in user and the app's own user (UserInfoApi), all kept in UserManger. Callbacks are called
 * on the main thread.
 */
class UserRepository {

    interface Callback {
        fun onSuccess()

        fun onError(error: Throwable)

        /** Called after onSuccess or onError. */
        fun onComplete() {}
    }

    /** The sign-in service's password recovery (authn API): the code sent by e-mail and the new password. */
    interface RecoveryApi {
        @POST("api/v1/authn/recovery/password")
        fun recoverPassword(@Body body: JsonObject): Call<JsonObject>

        @POST("api/v1/authn/recovery/factors/EMAIL/verify")
        fun verifyRecoveryCode(@Body body: JsonObject): Call<JsonObject>

        @POST("api/v1/authn/credentials/reset_password")
        fun resetPassword(@Body body: JsonObject): Call<JsonObject>
    }

    interface LoginCallback {
        fun onSuccess(type: String)

        fun onError(error: Throwable)
    }

    interface LogoutCallback {
        fun onSuccess()

        fun onError(error: Throwable)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The state of the password recovery the e-mailed code was accepted for. */
    private var recoveryStateToken: String? = null

    private fun oktaAuthApi(): OktaAuthApi = RetrofitClient.forBaseUrl(RetrofitClient.getLoginUrl()).create(OktaAuthApi::class.java)

    /** The id of the app's user, or null before the user is known. */
    fun getUserId(): String? = UserManger.getCdlUser()?.user?.id

    /** The id of the app's user, empty before the user is known. */
    fun getCdlUserId(): String = getUserId().orEmpty()

    /** getCdlUserId as the callers that read it as a property name it. */
    val cdlUserId: String
        @JvmName("cdlUserId") get() = getCdlUserId()

    /** The user's id in the customer-care (CRM) system, empty before the user is known. */
    fun getCrmUserId(): String = UserManger.getCdlUser()?.user?.crmUserId.orEmpty()

    /** The id token of the stored sign-in, the hint that ends its session at the sign-in service. */
    fun getSavedToken(): String? = UserManger.getOktaToken()?.idToken

    /** True while a sign-in is stored on the device. */
    fun hasSession(): Boolean = UserManger.getOktaToken() != null

    fun getUserName(): String? = UserManger.getCdlUser()?.user?.userName

    /** The app's user as it is now: one value, null when nobody is signed in. */
    val user: Flow<LoginInfoBean?>
        get() = flowOf(UserManger.getCdlUser())

    /** Fetches the app's user again from the backend (UserInfoApi) and keeps it; null when nobody is signed in. */
    suspend fun fetchCdlUser(): LoginInfoBean? {
        val oktaId = UserManger.getOktaUser()?.sub ?: return null
        val user = RetrofitClient.create(UserInfoApi::class.java).getUserInfo(oktaId).awaitFirst().unwrap()
        UserManger.setCdlUser(user)
        return user
    }

    /** The user's status in the selected company (else the first company of the user's first building); null without one. */
    fun companyUserStatus(): CompanyUserStatus? {
        val company = UserManger.getSelectCompany() ?: UserManger.getCdlUser()?.buildings?.firstOrNull()?.companies?.firstOrNull()
        return company?.status?.let { CompanyUserStatus.fromString(it) }
    }

    fun getEmail(): String? = UserManger.getCdlUser()?.user?.loginEmail ?: UserManger.getOktaUser()?.email

    fun getPhone(): String? = UserManger.getCdlUser()?.user?.contactNo

    fun getUserEmail(): String = getEmail().orEmpty()

    /** The work e-mails of the user's companies. */
    fun getWorkEmails(): List<String> =
        UserManger.getCdlUser()?.buildings.orEmpty().flatMap { it.companies.orEmpty() }.mapNotNull { it.workEmail }

    /** The ids of the buildings the user has a work profile in. */
    fun getBuildingIds(): List<String> = UserManger.getCdlUser()?.buildings.orEmpty().mapNotNull { it.id }

    /** True when a work profile the user asked for waits for approval. */
    fun isRequestSent(): Boolean =
        UserManger.getCdlUser()?.buildings.orEmpty().flatMap { it.companies.orEmpty() }.any { "PENDING" == it.status }

    /** Loads the app's user of the signed-in account again and keeps it. */
    fun refreshUser() {
        bindUser(true, null)
    }

    /** Loads the app's user of the signed-in account (unless refresh is false and one is kept) and keeps it. */
    fun bindUser(refresh: Boolean, callback: LoginCallback?) {
        if (!refresh && UserManger.getCdlUser() != null) {
            callback?.onSuccess(getAccountType())
            return
        }
        thread {
            try {
                val sub = UserManger.getOktaUser()?.sub ?: throw IllegalStateException("No one is signed in")
                val user = RetrofitClient.create(UserInfoApi::class.java).getUserInfoCall(sub).body()
                    ?: throw IllegalStateException("The account's user could not be loaded")
                UserManger.setCdlUser(user)
                mainHandler.post { callback?.onSuccess(getAccountType()) }
            } catch (e: Exception) {
                mainHandler.post { callback?.onError(e) }
            }
        }
    }

    fun bindCdlUser(refresh: Boolean, callback: LoginCallback?) = bindUser(refresh, callback)

    /** Asks the sign-in service to send a new recovery code to the user's e-mail. */
    fun resendCode(callback: Callback) {
        recovery(callback) {
            val body = JsonObject()
            body.addProperty("username", getUserEmail())
            body.addProperty("factorType", "EMAIL")
            recoveryApi().recoverPassword(body).body()
        }
    }

    /** Checks the e-mailed code with the sign-in service; the password is then set with it. */
    fun setPassword(code: String, callback: Callback) {
        recovery(callback) {
            val body = JsonObject()
            body.addProperty("passCode", code)
            recoveryStateToken = recoveryApi().verifyRecoveryCode(body).body()?.get("stateToken")?.asString
        }
    }

    /** Sets the user's new password under the accepted code. */
    fun updatePassword(password: String, callback: Callback) {
        recovery(callback) {
            val body = JsonObject()
            body.addProperty("stateToken", recoveryStateToken)
            body.addProperty("newPassword", password)
            recoveryApi().resetPassword(body).body()
            recoveryStateToken = null
        }
    }

    fun verifyOktaPassword(password: String, callback: Callback) = updatePassword(password, callback)

    private fun recoveryApi(): RecoveryApi = RetrofitClient.forBaseUrl(RetrofitClient.getLoginUrl()).create(RecoveryApi::class.java)

    private fun recovery(callback: Callback, request: () -> Unit) {
        thread {
            try {
                request()
                mainHandler.post {
                    callback.onSuccess()
                    callback.onComplete()
                }
            } catch (e: Exception) {
                mainHandler.post {
                    callback.onError(e)
                    callback.onComplete()
                }
            }
        }
    }

    /** The user's mobile number, without its area code. */
    val phoneNumber: String?
        get() = getPhone()

    /** The area code of the user's mobile number (e.g. "65"). */
    val countryCode: String?
        get() = UserManger.getCdlUser()?.user?.contactIdd

    /** The countries the backend offers with their dialling area codes (area-info). */
    fun countryCodes(): Observable<HttpResult<List<CountryCode>>> =
        RetrofitClient.create(ManagementApi::class.java).getAreaInfo().map { response ->
            HttpResult(response, response.body()?.map { ResponseMappersKt.toCountryCodeData(it) })
        }

    /** countryCodes as the add-user page names it. */
    fun requestPhoneCountry(): Observable<HttpResult<List<CountryCode>>> = countryCodes()

    /** countryCodes as the visitor page names it. */
    fun getCountryCodes(): Observable<HttpResult<List<CountryCode>>> = countryCodes()

    /** The access-control location of the user's building (the access calls' buildingLocationId): its id; empty without one. */
    fun getAccessLocationId(): String = UserManagerDelegate.getFirstBuildingWithAccess()?.id.orEmpty()

    /** getAccessLocationId as the callers that read it as a property name it. */
    val accessLocationId: String
        @JvmName("accessLocationId") get() = getAccessLocationId()

    fun getFirstName(): String? = UserManger.getOktaUser()?.givenName

    /** The sign-in user's full name less the given name. */
    fun getLastName(): String? {
        val user = UserManger.getOktaUser() ?: return null
        return user.name?.removePrefix(user.givenName.orEmpty())?.trim()
    }

    fun getAccountType(): String = UserManger.getAuthType()

    /** True when the user can be registered for e-vouchers as they are: the app knows their mobile number. */
    fun canRegister(): Boolean = getUserId() != null && !getPhone().isNullOrEmpty()

    /** Registers the user for e-vouchers (DranoToApi.createDranoToAccount). */
    suspend fun register() {
        RetrofitClient.create(app.network.api.DranoToApi::class.java)
            .createDranoToAccount(com.alromex.net.model.request.dranoto.RegisterDranoToRequest(getCdlUserId()))
            .unwrap()
    }

    /** When the last SMS code was asked for (requestSmsOtp), in milliseconds; 0 before one. */
    private var otpStartTime = 0L

    /** The area code kept for the user, as the mobile verification starts from it. */
    fun getStoredCountryCode(): String? = countryCode

    /** The mobile number kept for the user, as the mobile verification starts from it. */
    fun getStoredMobileNo(): String? = phoneNumber

    /** countryCodes, waited for. */
    suspend fun getCountryCodesSuspend(): List<CountryCode> = countryCodes().awaitFirst().data.orEmpty()

    fun isValidMobileNo(countryCode: String, mobileNo: String): Boolean = PhoneNumberValidator.isValid(countryCode, mobileNo)

    /** True when the app knows the user, so a code can be sent to verify their number. */
    fun isDranoToUser(): Boolean = getUserId() != null

    /** Sends a code by SMS to the phone (SmsOtpApi) and notes when. */
    suspend fun requestSmsOtp(phone: PhoneNumber) {
        RetrofitClient.create(SmsOtpApi::class.java).sendSmsOtp(SendSmsOtpRequest(phone.e164Number)).unwrap()
        otpStartTime = System.currentTimeMillis()
    }

    fun getOtpStartTime(): Long = otpStartTime

    /** Checks the code sent to the phone (SmsOtpApi); a wrong code fails. */
    suspend fun verifySmsOtp(otp: SmsOtpCode) {
        RetrofitClient.create(SmsOtpApi::class.java).verifySmsOtp(VerifySmsOtpRequest(otp.code, otp.phone.e164Number)).unwrap()
    }

    /** register, as the mobile verification names it. */
    suspend fun registerDranoTo() = register()

    /** Tells the e-voucher account the user's mobile number changed (DranoToApi.updateDranoToAccount). */
    suspend fun updateMobileNumber() {
        RetrofitClient.create(app.network.api.DranoToApi::class.java)
            .updateDranoToAccountAsync(com.alromex.net.model.request.dranoto.RegisterDranoToRequest(getCdlUserId()))
            .awaitFirst().unwrap()
    }

    /** True when the user has an e-voucher account (the wallet is not answered 422). */
    suspend fun isDranoToRegistered(): Boolean = try {
        RetrofitClient.create(app.network.api.DranoToApi::class.java).getDranoToAccountStatus().unwrap()
        true
    } catch (e: ErrorResponseException) {
        if ("422" == e.errorResponse.status || e.errorResponse.isHttpException(422)) false else throw e
    }

    /** Exchanges the sign-in page's authorization code for tokens, then loads the users. */
    fun exchangeCode(code: String, callback: LoginCallback) {
        login(callback) {
            oktaAuthApi().exchangeAuthorizationCode(code, CLIENT_ID, null, REDIRECT_URI, "authorization_code").body()
        }
    }

    /** Signs in again with a stored refresh token (the one kept for biometric login). */
    fun loginWithStoredToken(token: String, callback: LoginCallback) {
        login(callback) {
            oktaAuthApi().refreshAccessToken("refresh_token", CLIENT_ID, REDIRECT_URI, SCOPE, token).body()
        }
    }

    /** Forgets the session on this device. */
    fun logoutLocal(callback: LogoutCallback?) {
        UserManger.clear()
        callback?.onSuccess()
    }

    /** logoutRemote for a coroutine: returns once the session has ended, throws what stopped it. */
    suspend fun logout() = suspendCancellableCoroutine<Unit> { continuation ->
        logoutRemote(object : LogoutCallback {
            override fun onSuccess() = continuation.resume(Unit)
            override fun onError(error: Throwable) = continuation.resumeWithException(error)
        })
    }

    /** Forgets the signed-in user's data on this device. */
    fun clearUserData() = UserManger.clear()

    /** True when the app holds its own user (the CDL user) for the signed-in person. */
    fun isCdlUserAccount(): Boolean = UserManger.getCdlUser() != null

    /** Revokes the tokens at the sign-in service, ends the session at the gateway, then forgets it here. */
    fun logoutRemote(callback: LogoutCallback) {
        val token = UserManger.getOktaToken()
        thread {
            try {
                if (token != null) {
                    RetrofitClient.create(UserManagementApi::class.java).logout().execute()
                    oktaAuthApi().revokeToken(CLIENT_ID, token.accessToken, "access_token").execute()
                    oktaAuthApi().revokeToken(CLIENT_ID, token.refreshToken, "refresh_token").execute()
                }
                mainHandler.post { logoutLocal(callback) }
            } catch (e: Exception) {
                mainHandler.post { callback.onError(e) }
            }
        }
    }

    private fun login(callback: LoginCallback, requestToken: () -> RespRefreshTokenBean?) {
        thread {
            try {
                val token = requestToken() ?: throw IllegalStateException("The sign-in service gave no token")
                UserManger.setOktaToken(token)
                BiometricTokenStore.INSTANCE.reencryptToken(token.refreshToken)
                val oktaUser = oktaAuthApi().getUserInfo().body()
                if (oktaUser != null) {
                    UserManger.setOktaUser(oktaUser)
                    val user = RetrofitClient.create(UserInfoApi::class.java).getUserInfoCall(oktaUser.sub).body(absent = 404)
                    if (user != null) {
                        UserManger.setCdlUser(user)
                    }
                }
                mainHandler.post { callback.onSuccess(getAccountType()) }
            } catch (e: Exception) {
                mainHandler.post { callback.onError(e) }
            }
        }
    }

    /** The answer's body; null as well when the answer is [absent] (an account the app has no user for). */
    private fun <T> Call<T>.body(absent: Int? = null): T? {
        val response = execute()
        if (response.code() == absent) return null
        if (!response.isSuccessful) {
            val message = runCatching { JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString }.getOrNull()
            throw IllegalStateException(message ?: "The sign-in service answered ${response.code()}")
        }
        return response.body()
    }

    companion object {
        // the sign-in service's client, the same as SessionHelper's sign-in page and app.api2.ErrorHandlingKt
        private const val CLIENT_ID = "YOUR_OKTA_CLIENT_ID"
        private const val REDIRECT_URI = "com.okta.example:/callback"
        private const val SCOPE = "openid email profile offline_access okta.myAccount.email.manage"
    }
}
