/*
 * Declares the voucher endpoints, which read deals, user and buyable vouchers, voucher details and
 * outlet names, and which gift, redeem, utilize or issue vouchers and promo codes. The account
 * calls share one path and one RegisterDranoToRequest body type: POST creates the account and PUT
 * updates it. Every method only shapes a request; the base URL comes from the Retrofit instance
 * that implements the interface.
 */
package app.network.api;

import com.alromex.net.model.request.dranoto.GiftVouchersReq;
import com.alromex.net.model.request.dranoto.PromoCodeRequest;
import com.alromex.net.model.request.dranoto.RedeemGiftRequest;
import com.alromex.net.model.request.dranoto.RegisterDranoToRequest;
import com.alromex.net.model.request.dranoto.UtilizeVouchersReq;
import com.alromex.net.model.request.payment.IssuedVoucherDataReq;
import com.alromex.net.model.response.evouchers.BuyableVoucherDataResponse;
import com.alromex.net.model.response.evouchers.GiftHistoryDataResp;
import com.alromex.net.model.response.evouchers.GiftVouchersResp;
import com.alromex.net.model.response.evouchers.IssuedVoucherDataResponse;
import com.alromex.net.model.response.evouchers.RedeemGiftResponse;
import com.alromex.net.model.response.evouchers.TenantVoucherDetailResp;
import com.alromex.net.model.response.evouchers.UserVoucherResponse;
import com.alromex.net.model.response.evouchers.UtilizePromoResp;
import com.alromex.net.model.response.evouchers.UtilizeVoucherResp;

import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Mostly suspend-style methods that take a Continuation last and return Object.
 * updateDranoToAccountAsync is the only exception: it returns an RxJava Observable for the same
 * PUT that updateDranoToAccount sends. All paths sit under api-dranoto/api/v1.
 */
public interface DranoToApi {

    /** Get list of digital vouchers. */
    @GET("api-dranoto/api/v1/deals/user")
    Object getDeals(kotlin.coroutines.Continuation<? super Response<UserVoucherResponse>> $completion);

    /**
     * The voucher code goes in the query string. A null code is dropped from the URL rather than
     * sent empty.
     */
    @GET("api-dranoto/api/v1/evouchers/details")
    Object getVoucherDetails(
            @Query("voucherCode") String voucherCode,
            kotlin.coroutines.Continuation<? super Response<TenantVoucherDetailResp>> $completion
    );

    /**
     * Gift, redeem and utilize are separate POSTs, each with its own request and response types,
     * so a caller picks the endpoint by the operation rather than by a flag in one body.
     */
    @POST("api-dranoto/api/v1/evouchers/gift")
    Object giftVouchers(
            @Body GiftVouchersReq body,
            kotlin.coroutines.Continuation<? super Response<GiftVouchersResp>> $completion
    );

    /**
     * Parsing as Unit discards the body, so the caller learns the account state from the HTTP
     * status code alone. getUserVouchers reads the same URL when the voucher data itself is
     * needed.
     */
    @GET("api-dranoto/api/v1/evouchers/user")
    Object getDranoToAccountStatus(
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );

    /**
     * Same endpoint as getDranoToAccountStatus, with the body parsed as UserVoucherResponse.
     */
    @GET("api-dranoto/api/v1/evouchers/user")
    Object getUserVouchers(
            kotlin.coroutines.Continuation<? super Response<UserVoucherResponse>> $completion
    );

    /**
     * utilizeVouchers posts to evouchers/utilize, while utilizePromoCode posts to the longer
     * evouchers/utilize/promo/code path with a PromoCodeRequest body instead.
     */
    @POST("api-dranoto/api/v1/evouchers/utilize")
    Object utilizeVouchers(
            @Body UtilizeVouchersReq body,
            kotlin.coroutines.Continuation<? super Response<UtilizeVoucherResp>> $completion
    );

    /**
     * The bare evouchers path returns a BuyableVoucherDataResponse, a different type from the one
     * parsed by the user-scoped evouchers/user read.
     */
    @GET("api-dranoto/api/v1/evouchers")
    Object getBuyableVouchers(
            kotlin.coroutines.Continuation<? super Response<BuyableVoucherDataResponse>> $completion
    );

    /**
     * Update dranoTo account.
     */
    @PUT("api-dranoto/api/v1/account")
    io.reactivex.rxjava3.core.Observable<Response<Unit>> updateDranoToAccountAsync(
            @Body RegisterDranoToRequest body
    );

    /**
     * Get Outlet Name.
     */
    @GET("api-dranoto/api/v1/evouchers/outlet/name")
    Object getOutletName(
            @Query("outletCode") String outletCode,
            kotlin.coroutines.Continuation<? super Response<String>> $completion
    );

    /**
     * Get gift history for the current user.
     */
    @GET("api-dranoto/api/v1/evouchers/gift/history")
    Object getGiftHistory(
            kotlin.coroutines.Continuation<? super Response<GiftHistoryDataResp>> $completion
    );

    /**
     * Redeem a gift.
     */
    @POST("api-dranoto/api/v1/evouchers/redeem")
    Object redeemGift(
            @Body RedeemGiftRequest body,
            kotlin.coroutines.Continuation<? super Response<RedeemGiftResponse>> $completion
    );

    /**
     * Utilise a promotional code.
     */
    @POST("api-dranoto/api/v1/evouchers/utilize/promo/code")
    Object utilizePromoCode(
            @Body PromoCodeRequest promoCode,
            kotlin.coroutines.Continuation<? super Response<UtilizePromoResp>> $completion
    );

    /**
     * Register user for dranoTo.
     */
    @POST("api-dranoto/api/v1/account")
    Object createDranoToAccount(
            @Body RegisterDranoToRequest dranotoRequest,
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );

    /**
     * Update dranoTo account.
     */
    @PUT("api-dranoto/api/v1/account")
    Object updateDranoToAccount(
            @Body RegisterDranoToRequest dranotoRequest,
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );

    /**
     * Issue voucher.
     */
    @POST("api-dranoto/api/v1/evouchers/issue")
    Object issueVoucher(
            @Body IssuedVoucherDataReq body,
            kotlin.coroutines.Continuation<? super Response<IssuedVoucherDataResponse>> $completion
    );
}
