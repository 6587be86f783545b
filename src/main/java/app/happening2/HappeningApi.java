package app.happening2;

import com.zenneto.citynexus.happening.model.WorkOrPersonal;

import app.happening.HappeningDetails;
import app.happening.HappeningsModel;
import app.happening.RedeemCoupon;

import kotlin.coroutines.Continuation;

import io.reactivex.rxjava3.core.Observable;

/**
 * fetchProfile and submitRequest take a Continuation and return Object, the shape of a suspending
 * call. getCachedStatus returns its value directly, with no Observable wrapper.
 */
public interface HappeningApi {
    Object fetchProfile(String buildingId, Continuation<? super HappeningsModel> cont);
    Observable<HappeningDetails> fetchStatus(String buildingId);
    Observable<RedeemCoupon> fetchRecords(String param1, String param2, String param3, String param4, String param5);
    Object submitRequest(WorkOrPersonal request, String buildingId, Continuation<? super HappeningsModel> cont);
    HappeningDetails getCachedStatus(String buildingId);
    Observable<RedeemCoupon> searchRecords(String param1, String param2, String param3, String param4);
}
