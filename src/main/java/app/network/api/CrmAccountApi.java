/*
 * Declares the Retrofit endpoints that look up a CRM account by email and create one, each
 * returning an RxJava Observable of the Retrofit Response.
 */
package app.network.api;

import com.alromex.net.model.request.crm.CreateCrmAccountReq;
import com.alromex.net.model.response.crm.CreateCrmAccountResp;
import com.alromex.net.model.response.crm.QueryCrmAccountResp;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CrmAccountApi {
    /**
     * The email travels as a query value, which Retrofit URL-encodes. A null email is omitted from
     * the URL.
     */
    @GET("api-external/external/api/v2/crm/accounts/query/email")
    io.reactivex.rxjava3.core.Observable<Response<QueryCrmAccountResp>> queryCrmAccountByEmail(@Query("email") String email);


    @POST("api-external/external/api/v2/crm/accounts")
    io.reactivex.rxjava3.core.Observable<Response<CreateCrmAccountResp>> createCrmAccount(@Body CreateCrmAccountReq request);
}
