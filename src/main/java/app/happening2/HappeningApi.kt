package app.happening2

import com.zenneto.citynexus.happening.model.WorkOrPersonal

import app.happening.HappeningDetails
import app.happening.HappeningsModel
import app.happening.RedeemCoupon

import io.reactivex.rxjava3.core.Observable

/**
 * The happenings repository: the feeds are suspending calls, details and redemption are Observables.
 * getCachedStatus returns its value directly, with no Observable wrapper.
 */
interface HappeningApi {
    suspend fun getHomeHappenings(userId: String?): HappeningsModel
    fun getHappeningDetails(happeningId: String): Observable<HappeningDetails>
    fun redeemCoupon(happeningId: String, redemptionId: String, otp: String, userName: String, userEmail: String): Observable<RedeemCoupon>
    suspend fun getHappenings(type: WorkOrPersonal, buildingLocationIds: String?): HappeningsModel
    fun getCachedStatus(happeningId: String): HappeningDetails?
    fun saveCouponRecord(happeningId: String, redemptionId: String, userName: String, userEmail: String): Observable<RedeemCoupon>
}
