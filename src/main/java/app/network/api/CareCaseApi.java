/*
 * Declares the Retrofit endpoints for customer care cases under the api-external v2 customer-care
 * path: listing and reading cases, their categories and sub-categories, attachments, disputes, and
 * creating or updating cases. Each method only describes a request. The Retrofit instance that
 * implements the interface supplies the base URL, and nothing is sent until the returned
 * Observable is subscribed.
 */
package app.network.api;

import com.alromex.net.model.request.care.CareCaseAttachmentReq;
import com.alromex.net.model.request.care.CreateRaiseDisputeReq;
import com.alromex.net.model.response.PagingDataResp;
import com.alromex.net.model.response.care.CareCaseAttachmentResp;
import com.alromex.net.model.response.care.CareCaseResp;
import com.alromex.net.model.response.care.CareCategoryResp;
import com.alromex.net.model.response.care.CreateCareCaseResp;
import com.alromex.net.model.response.care.CreateRaiseDisputeResp;
import com.alromex.net.model.response.care.GetCareCaseByIdResp;
import com.alromex.net.model.response.care.UploadCareCaseAttachResp;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each call returns an RxJava Observable of a Retrofit Response, so callers read the HTTP status
 * from the Response themselves.
 */
public interface CareCaseApi {

    /**
     * pageNum and pageSize are primitives, so they are always sent. A null crmUserId or status is
     * left out of the query string by Retrofit.
     */
    @GET("api-external/external/api/v2/customer-care/cases")
    io.reactivex.rxjava3.core.Observable<Response<PagingDataResp<CareCaseResp>>> listCases(
            @Query("crmUserId") String crmUserId,
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @POST("api-external/external/api/v2/customer-care/uploads/attachments")
    io.reactivex.rxjava3.core.Observable<Response<UploadCareCaseAttachResp>> uploadAttachment(
            @Body CareCaseAttachmentReq body
    );

    @GET("api-external/external/api/v2/customer-care/categories")
    io.reactivex.rxjava3.core.Observable<Response<List<CareCategoryResp>>> listCategories();

    @GET("api-external/external/api/v2/customer-care/cases/{id}")
    io.reactivex.rxjava3.core.Observable<Response<GetCareCaseByIdResp>> getCase(
            @Path("id") String caseId
    );

    @POST("api-external/external/api/v2/customer-care/disputes")
    io.reactivex.rxjava3.core.Observable<Response<CreateRaiseDisputeResp>> raiseDispute(
            @Body CreateRaiseDisputeReq body
    );

    /**
     * Reads attachments by case id under cases/{id}/attachment, whereas deleteCaseAttachment
     * addresses one attachment by its own id under cases/attachments/{id}.
     */
    @GET("api-external/external/api/v2/customer-care/cases/{id}/attachment")
    io.reactivex.rxjava3.core.Observable<Response<List<CareCaseAttachmentResp>>> getCaseAttachments(
            @Path("id") String caseId
    );

    @GET("api-external/external/api/v2/customer-care/sub-categories")
    io.reactivex.rxjava3.core.Observable<Response<List<CareCategoryResp>>> listSubCategories(
            @Query("category") String categoryId
    );

    /**
     * Response<Void> carries no parsed body, so success is read only from the status code.
     */
    @DELETE("api-external/external/api/v2/customer-care/cases/attachments/{id}")
    io.reactivex.rxjava3.core.Observable<Response<Void>> deleteCaseAttachment(
            @Path("id") String attachmentId
    );

    /**
     * Takes a raw RequestBody, so the caller sets the content type and encoding. CustomerCareApi
     * posts a typed body to this same path.
     */
    @POST("api-external/external/api/v2/customer-care/cases/location/{id}")
    io.reactivex.rxjava3.core.Observable<Response<CreateCareCaseResp>> createLocationCase(
            @Path("id") String blockId,
            @Body RequestBody body
    );

    /**
     * Uses the same path as getCase but with PUT. The raw body is sent as the caller built it, and
     * the reply body is discarded.
     */
    @PUT("api-external/external/api/v2/customer-care/cases/{id}")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateCase(
            @Path("id") String caseId,
            @Body RequestBody body
    );
}
