/*
 * Declares suspend-style Retrofit endpoints for customer care: each method returns Object and
 * takes a Continuation last, so it is called from Kotlin coroutines. Homebuyer calls go under
 * api-home/home, while case status and update, location cases, case reads and attachment deletion
 * go under api-external/external. CareCaseApi sends raw bodies to several of the same api-external
 * paths, where these methods send typed request objects. updateCaseStatus and updateCase both PUT
 * to the same cases/{id} path and differ only in body type.
 */
package app.network.api;

import com.alromex.net.model.response.care.CreateCareCaseResp;
import com.alromex.net.model.response.property.customer_care.CustomerCareCategoryResponse;
import com.alromex.net.model.response.property.customer_care.CustomerCareContactInfoResponse;
import com.alromex.net.model.response.property.customer_care.CustomerCareFormReq;
import com.alromex.net.model.response.property.customer_care.CustomerCareHomebuyerUpdateReq;
import com.alromex.net.model.response.property.customer_care.CustomerCarePlayWorkFormReq;
import com.alromex.net.model.response.property.customer_care.CustomerCareStatusReq;
import com.alromex.net.model.response.property.customer_care.CustomerCareTicketResp;
import com.alromex.net.model.response.property.customer_care.CustomerCareUpdateReq;

import java.util.List;

import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * With a Response return type, a non-success HTTP status arrives as a Response when the coroutine
 * resumes rather than as a thrown exception, so callers must check the status themselves.
 */
public interface CustomerCareApi {

    /**
     * Fetches the customer care contact info for a property.
     */
    @GET("api-home/home/api/v2/customer-care/contact-info/{propertyId}")
    Object getContactInfo(
            @Path("propertyId") String propertyId,
            kotlin.coroutines.Continuation<? super Response<List<CustomerCareContactInfoResponse>>> $completion
    );

    /**
     * Creates a customer care case for the homebuyer.
     */
    @POST("api-home/home/api/v2/customer-care/cases")
    Object createCase(
            @Body CustomerCareFormReq body,
            kotlin.coroutines.Continuation<? super Response<CreateCareCaseResp>> $completion
    );

    /**
     * Fetches the list of categories related to Customer Care cases for the homebuyer.
     */
    @GET("api-home/home/api/v2/customer-care/categories")
    Object listCategories(
            kotlin.coroutines.Continuation<? super Response<List<CustomerCareCategoryResponse>>> $completion
    );

    /**
     * Updates the status of a customer care case.
     */
    @PUT("api-external/external/api/v2/customer-care/cases/{id}")
    Object updateCaseStatus(
            @Path("id") String caseId,
            @Body CustomerCareStatusReq request,
            kotlin.coroutines.Continuation<? super Response<kotlin.Unit>> $completion
    );

    /**
     * Updates a customer care case.
     */
    @PUT("api-external/external/api/v2/customer-care/cases/{id}")
    Object updateCase(
            @Path("id") String caseId,
            @Body CustomerCareUpdateReq request,
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );

    /**
     * Fetches the sub-categories of a customer care category.
     */
    @GET("api-home/home/api/v2/customer-care/sub-categories")
    Object listSubCategories(
            @Query("category") String category,
            kotlin.coroutines.Continuation<? super Response<List<CustomerCareCategoryResponse>>> $completion
    );

    /**
     * Location cases are keyed by a block id rather than a case id. The path sits under
     * api-external, while createCase for homebuyers posts under api-home.
     */
    @POST("api-external/external/api/v2/customer-care/cases/location/{id}")
    Object createLocationCase(
            @Path("id") String blockId,
            @Body CustomerCarePlayWorkFormReq body,
            kotlin.coroutines.Continuation<? super Response<CreateCareCaseResp>> $completion
    );

    /**
     * Uses the singular case/{id} under api-home, unlike updateCase, which puts to cases/{id}
     * under api-external. The two take different request types.
     */
    @PUT("api-home/home/api/v2/customer-care/case/{id}")
    Object updateHomebuyerCase(
            @Path("id") String caseId,
            @Body CustomerCareHomebuyerUpdateReq body,
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );

    /**
     * getCaseTicket and getCase both parse the reply as CustomerCareTicketResp but read it through
     * the api-home and api-external prefixes respectively.
     */
    @GET("api-home/home/api/v2/customer-care/case/{id}")
    Object getCaseTicket(
            @Path("id") String id,
            kotlin.coroutines.Continuation<? super Response<CustomerCareTicketResp>> $completion
    );

    /**
     * This is the same GET path as CareCaseApi.getCase, which parses the reply as
     * GetCareCaseByIdResp instead.
     */
    @GET("api-external/external/api/v2/customer-care/cases/{id}")
    Object getCase(
            @Path("id") String id,
            kotlin.coroutines.Continuation<? super Response<CustomerCareTicketResp>> $completion
    );

    /**
     * Response<Unit> means the body is discarded, so the outcome is the status code alone.
     */
    @DELETE("api-external/external/api/v2/customer-care/cases/attachments/{id}")
    Object deleteCaseAttachment(
            @Path("id") String attachmentId,
            kotlin.coroutines.Continuation<? super Response<Unit>> $completion
    );
}
