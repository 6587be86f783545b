/*
 * Declares Retrofit endpoints for visitors: a single visitor by id as a suspend call, past
 * visitors and visitors by status as RxJava Observables, and a body-driven entries query. All of
 * them wrap results in a Retrofit Response, so HTTP errors arrive as values.
 */
package app.network.api;

import com.alromex.net.model.response.vistiors.VisitorDataResp;
import com.alromex.net.model.response.vistiors.VisitorInfoResp;
import com.alromex.net.model.response.vistiors.VisitorResp;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface VisitorApi {
    /**
     * The trailing Continuation makes this a suspend function for Kotlin callers, unlike the
     * Observable methods below.
     */
    @GET("api-access/access-control/api/v2/visitor")
    Object getVisitor(
            @Query("visitorId") String visitorId,
            Continuation<? super Response<VisitorInfoResp>> continuation
    );

    @GET("api-access/access-control/api/v2/visitors/pasts")
    io.reactivex.rxjava3.core.Observable<Response<List<VisitorResp>>> getPastVisitors(
            @Query("userId") String userId
    );

    /**
     * A null statusType is left out of the URL, so only userId is sent.
     */
    @GET("api-access/access-control/api/v2/visitors/status")
    io.reactivex.rxjava3.core.Observable<Response<List<VisitorResp>>> getVisitorsByStatus(
            @Query("userId") String userId,
            @Query("statusType") String statusType
    );

    /**
     * Sends its filters in a caller-built body instead of query values, and returns a list of
     * entries.
     */
    @POST("api-access/access-control/api/v2/visitors/entries")
    io.reactivex.rxjava3.core.Observable<Response<List<VisitorDataResp>>> getVisitorEntries(
            @Body RequestBody request
    );
}
