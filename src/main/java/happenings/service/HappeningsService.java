package happenings.service;

import com.zenneto.citynexus.happening.model.WorkOrPersonal;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.PostCouponRequest;

import app.happening.HappeningDetails;
import app.happening.RedeemCoupon;

import kotlin.coroutines.Continuation;

import api.ApiObservable;

public interface HappeningsService {
    // Suspending call; the result is delivered through the continuation.
    Object fetchHappenings(String id, Continuation<? super HappeningsResp> continuation);

    ApiObservable<HappeningDetails> fetchUserInfo(String userId);

    ApiObservable<RedeemCoupon> fetchCoupons(String locationId, String userId);

    /**
     * Posts the work or personal form for this user; the reply uses the same response type as
     * fetchHappenings.
     */
    ApiObservable<HappeningsResp> submitHappening(WorkOrPersonal vo, String userId);

    ApiObservable<RedeemCoupon> postCoupon(PostCouponRequest request);
}
