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
    fun redeemCoupon(happeningId: String, couponId: String, couponCode: String, userId: String, userEmail: String): Observable<RedeemCoupon>
    suspend fun getHappenings(request: WorkOrPersonal, type: String?): HappeningsModel
    fun getCachedStatus(happeningId: String): HappeningDetails?
    fun searchRecords(happeningId: String, redemptionId: String, userName: String, userEmail: String): Observable<RedeemCoupon>
}
