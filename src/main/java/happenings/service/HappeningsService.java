package happenings.service;

import com.zenneto.citynexus.happening.model.WorkOrPersonal;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.PostCouponRequest;

import app.happening.HappeningDetails;
import app.happening.RedeemCoupon;

import kotlin.coroutines.Continuation;

import io.reactivex.rxjava3.core.Observable;

public interface HappeningsService {
    // Suspending call; the result is delivered through the continuation.
    Object fetchHappenings(String id, Continuation<? super HappeningsResp> continuation);

    Observable<HappeningDetails> fetchUserInfo(String userId);

    Observable<RedeemCoupon> fetchCoupons(String locationId, String userId);

    /**
     * Posts the work or personal form for this user; the reply uses the same response type as
     * fetchHappenings.
     */
    Observable<HappeningsResp> submitHappening(WorkOrPersonal vo, String userId);

    Observable<RedeemCoupon> postCoupon(PostCouponRequest request);
}
