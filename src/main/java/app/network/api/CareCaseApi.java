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
import io.reactivex.rxjava3.core.Observable;

/**
 * Each call returns an Observable of a Retrofit Response, so callers read the HTTP status from the
 * Response themselves.
 */
public interface CareCaseApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status or crmUserId is
     * not sent.
     */
    @GET("api-external/external/api/v2/customer-care/cases")
<<<<<<< HEAD
    Observable<Response<PagingDataResp<CareCaseResp>>> listCases(
=======
    io.reactivex.rxjava3.core.Observable<Response<PagingDataResp<CareCaseResp>>> listCases(
>>>>>>> main
            @Query("crmUserId") String crmUserId,
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @POST("api-external/external/api/v2/customer-care/uploads/attachments")
<<<<<<< HEAD
    Observable<Response<UploadCareCaseAttachResp>> uploadAttachment(
=======
    io.reactivex.rxjava3.core.Observable<Response<UploadCareCaseAttachResp>> uploadAttachment(
>>>>>>> main
            @Body CareCaseAttachmentReq body
    );

    @GET("api-external/external/api/v2/customer-care/categories")
<<<<<<< HEAD
    Observable<Response<List<CareCategoryResp>>> listCategories();

    @GET("api-external/external/api/v2/customer-care/cases/{id}")
    Observable<Response<GetCareCaseByIdResp>> getCase(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<CareCategoryResp>>> listCategories();

    @GET("api-external/external/api/v2/customer-care/cases/{id}")
    io.reactivex.rxjava3.core.Observable<Response<GetCareCaseByIdResp>> getCase(
>>>>>>> main
            @Path("id") String caseId
    );

    @POST("api-external/external/api/v2/customer-care/disputes")
<<<<<<< HEAD
    Observable<Response<CreateRaiseDisputeResp>> raiseDispute(
=======
    io.reactivex.rxjava3.core.Observable<Response<CreateRaiseDisputeResp>> raiseDispute(
>>>>>>> main
            @Body CreateRaiseDisputeReq body
    );

    /**
     * Keyed by case id. deleteCaseAttachment is keyed by attachment id instead.
     */
    @GET("api-external/external/api/v2/customer-care/cases/{id}/attachment")
<<<<<<< HEAD
    Observable<Response<List<CareCaseAttachmentResp>>> getCaseAttachments(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<CareCaseAttachmentResp>>> getCaseAttachments(
>>>>>>> main
            @Path("id") String caseId
    );

    /**
     * The query key is "category", though the value passed is a category id.
     */
    @GET("api-external/external/api/v2/customer-care/sub-categories")
<<<<<<< HEAD
    Observable<Response<List<CareCategoryResp>>> listSubCategories(
=======
    io.reactivex.rxjava3.core.Observable<Response<List<CareCategoryResp>>> listSubCategories(
>>>>>>> main
            @Query("category") String categoryId
    );

    @DELETE("api-external/external/api/v2/customer-care/cases/attachments/{id}")
<<<<<<< HEAD
    Observable<Response<Void>> deleteCaseAttachment(
=======
    io.reactivex.rxjava3.core.Observable<Response<Void>> deleteCaseAttachment(
>>>>>>> main
            @Path("id") String attachmentId
    );

    /**
     * The path id is a block id, not a case id. The caller builds the raw body and sets its media
     * type.
     */
    @POST("api-external/external/api/v2/customer-care/cases/location/{id}")
<<<<<<< HEAD
    Observable<Response<CreateCareCaseResp>> createLocationCase(
=======
    io.reactivex.rxjava3.core.Observable<Response<CreateCareCaseResp>> createLocationCase(
>>>>>>> main
            @Path("id") String blockId,
            @Body RequestBody body
    );

    /**
     * Same PUT path as CustomerCareApi.updateCase, but takes an untyped RequestBody.
     */
    @PUT("api-external/external/api/v2/customer-care/cases/{id}")
<<<<<<< HEAD
    Observable<Response<Void>> updateCase(
=======
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateCase(
>>>>>>> main
            @Path("id") String caseId,
            @Body RequestBody body
    );
}
