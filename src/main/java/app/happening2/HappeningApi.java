package app.happening2;

import com.zenneto.citynexus.happening.model.WorkOrPersonal;

import app.happening.HappeningDetails;
import app.happening.HappeningsModel;
import app.happening.RedeemCoupon;

import kotlin.coroutines.Continuation;

import ut.h;

/**
 * fetchProfile and submitRequest take a Continuation and return Object, the shape of a suspending
 * call. getCachedStatus returns its value directly, with no h wrapper.
 */
public interface HappeningApi {
    Object fetchProfile(String buildingId, Continuation<? super HappeningsModel> cont);
    h<HappeningDetails> fetchStatus(String buildingId);
    h<RedeemCoupon> fetchRecords(String param1, String param2, String param3, String param4, String param5);
    Object submitRequest(WorkOrPersonal request, String buildingId, Continuation<? super HappeningsModel> cont);
    HappeningDetails getCachedStatus(String buildingId);
    h<RedeemCoupon> searchRecords(String param1, String param2, String param3, String param4);
}
