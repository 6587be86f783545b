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

    fun fetchHappening(happeningId: String): Observable<HappeningDetails>

    fun fetchCouponProof(redemptionId: String, otp: String): Observable<RedeemCoupon>

    /**
     * The work or personal happenings of the given buildings; the reply uses the same response
     * type as fetchHappenings.
     */
    fun fetchHappeningsOfType(type: WorkOrPersonal, buildingLocationIds: String?): Observable<HappeningsResp>

    fun postCoupon(request: PostCouponRequest): Observable<RedeemCoupon>
}
