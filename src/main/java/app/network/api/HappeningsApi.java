package app.network.api;

import com.alromex.net.model.response.happenings.GetCouponProofResponse;
import com.alromex.net.model.response.happenings.GetCouponResponse;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningCategoryResp;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.HeroBarResp;
import com.alromex.net.model.response.happenings.PostCouponRequest;
import com.alromex.net.model.response.happenings.SaveCouponResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

/**
 * CMS APIs for Happenings.
 */
public interface HappeningsApi {
    /**
     * Get all Happenings.
     */
    @GET("api-external/external/api/v2/cms/happenings")
<<<<<<< HEAD
    Observable<Response<HappeningsResp>> getHappenings(
=======
    io.reactivex.rxjava3.core.Observable<Response<HappeningsResp>> getHappenings(
>>>>>>> main
            @Query("WorkOrPersonal") String workOrPersonal,
            @Query("buildingLocationIds") String buildingLocationIds
    );

    /**
     * Get completed Happenings.
     */
    @GET("api-external/external/api/v2/cms/happenings/complete")
<<<<<<< HEAD
    Observable<Response<GetHappeningsCompleteResp>> getCompletedHappenings(
=======
    io.reactivex.rxjava3.core.Observable<Response<GetHappeningsCompleteResp>> getCompletedHappenings(
>>>>>>> main
            @Query("pageIndex") int page,
            @Query("pageSize") int size,
            @Query("workOrPersonal") String category,
            @Query("blockId") String blockId,
            @Query("categoryIds") String[] categoryIds
    );

    /**
     * Get all HappeningCategories.
     */
    @GET("api-external/external/api/v2/cms/happenings/categories")
<<<<<<< HEAD
    Observable<Response<List<HappeningCategoryResp>>> getHappeningCategories();
=======
    io.reactivex.rxjava3.core.Observable<Response<List<HappeningCategoryResp>>> getHappeningCategories();
>>>>>>> main

    /**
     * Get Happenings by Id.
     */
    @GET("api-external/external/api/v2/cms/happenings/{id}")
<<<<<<< HEAD
    Observable<Response<HeroBarResp>> getHappening(
=======
    io.reactivex.rxjava3.core.Observable<Response<HeroBarResp>> getHappening(
>>>>>>> main
            @Path("id") String id
    );

    /**
     * Get Coupon by redemptionId.
     */
    @GET("api-cms/coupon")
<<<<<<< HEAD
    Observable<Response<GetCouponResponse>> getCoupon(
=======
    io.reactivex.rxjava3.core.Observable<Response<GetCouponResponse>> getCoupon(
>>>>>>> main
            @Query("redemptionId") String redemptionId
    );

    /**
     * Get Coupon Proof.
     */
    @GET("api-cms/coupon/proof/{id}/{code}")
<<<<<<< HEAD
    Observable<Response<GetCouponProofResponse>> getCouponProof(
=======
    io.reactivex.rxjava3.core.Observable<Response<GetCouponProofResponse>> getCouponProof(
>>>>>>> main
            @Path("id") String systemId,
            @Path("code") String redemptionId
    );

    /**
     * Save Coupon.
     */
    @POST("api-cms/record/save")
<<<<<<< HEAD
    Observable<Response<SaveCouponResponse>> saveCoupon(
=======
    io.reactivex.rxjava3.core.Observable<Response<SaveCouponResponse>> saveCoupon(
>>>>>>> main
            @Body PostCouponRequest body
    );
}
