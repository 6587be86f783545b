package otp

import app.countrycode.PhoneNumber
import app.network.api.SmsOtpApi
import com.alromex.net.model.request.otp.SendSmsOtpRequest
import com.zenneto.citynexus.util.result.unwrap
import db.PreferenceUtil

/**
 * The one-time codes sent by SMS (the gateway's smsotp calls) and the time the last code was asked
 * for, kept in the app's preferences so a countdown goes on after the app is started again.
 */
class OtpRepository(private val smsOtpApi: SmsOtpApi) {

    fun setLastRequestTime(time: Long) = PreferenceUtil.putString(LAST_REQUEST_TIME, time.toString())

    fun getLastRequestTime(): Long = PreferenceUtil.getString(LAST_REQUEST_TIME)?.toLongOrNull() ?: 0L

    /** Sends a code to the number; a failed answer is thrown as its error. */
    suspend fun sendSmsOtp(phoneNumber: PhoneNumber) {
        smsOtpApi.sendSmsOtp(SendSmsOtpRequest(phoneNumber.e164Number)).unwrap()
    }

    private companion object {
        const val LAST_REQUEST_TIME = "otp_last_request_time"
    }
}
