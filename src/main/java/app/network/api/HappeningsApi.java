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

/**
 * CMS APIs for Happenings.
 */
public interface HappeningsApi {
    /**
     * Get all Happenings.
     */
    @GET("api-external/external/api/v2/cms/happenings")
    io.reactivex.rxjava3.core.Observable<Response<HappeningsResp>> getHappenings(
            @Query("WorkOrPersonal") String workOrPersonal,
            @Query("buildingLocationIds") String buildingLocationIds
    );

    /**
     * Get completed Happenings.
     */
    @GET("api-external/external/api/v2/cms/happenings/complete")
    io.reactivex.rxjava3.core.Observable<Response<GetHappeningsCompleteResp>> getCompletedHappenings(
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
    io.reactivex.rxjava3.core.Observable<Response<List<HappeningCategoryResp>>> getHappeningCategories();

    /**
     * Get Happenings by Id.
     */
    @GET("api-external/external/api/v2/cms/happenings/{id}")
    io.reactivex.rxjava3.core.Observable<Response<HeroBarResp>> getHappening(
            @Path("id") String id
    );

    /**
     * Get Coupon by redemptionId.
     */
    @GET("api-cms/coupon")
    io.reactivex.rxjava3.core.Observable<Response<GetCouponResponse>> getCoupon(
            @Query("redemptionId") String redemptionId
    );

    /**
     * Get Coupon Proof.
     */
    @GET("api-cms/coupon/proof/{id}/{code}")
    io.reactivex.rxjava3.core.Observable<Response<GetCouponProofResponse>> getCouponProof(
            @Path("id") String systemId,
            @Path("code") String redemptionId
    );

    /**
     * Save Coupon.
     */
    @POST("api-cms/record/save")
    io.reactivex.rxjava3.core.Observable<Response<SaveCouponResponse>> saveCoupon(
            @Body PostCouponRequest body
    );
}
