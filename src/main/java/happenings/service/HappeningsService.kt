package happenings.service

import com.zenneto.citynexus.happening.model.WorkOrPersonal
import com.alromex.net.model.response.happenings.HappeningsResp
import com.alromex.net.model.response.happenings.PostCouponRequest

import app.happening.HappeningDetails
import app.happening.RedeemCoupon

import io.reactivex.rxjava3.core.Observable

interface HappeningsService {
    // Suspending call.
    suspend fun fetchHappenings(id: String?): HappeningsResp

    fun fetchUserInfo(userId: String): Observable<HappeningDetails>

    fun fetchCoupons(locationId: String, userId: String): Observable<RedeemCoupon>

    /**
     * Posts the work or personal form for this user; the reply uses the same response type as
     * fetchHappenings.
     */
    fun submitHappening(vo: WorkOrPersonal, userId: String?): Observable<HappeningsResp>

    fun postCoupon(request: PostCouponRequest): Observable<RedeemCoupon>
}
