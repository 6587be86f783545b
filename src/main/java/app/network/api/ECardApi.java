/*
 * Declares one suspend-style GET for the user's e-card, keyed by user and company ids in the
 * query, with the body read as a String.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ECardApi {

    /**
     * Get the user's electronic card.
     */
    @GET("api-management/management/api/v2/user/e-card")
    Object getECard(
            @Query("userId") String userId,
            @Query("companyId") String crmCompanyId,
            kotlin.coroutines.Continuation<? super Response<String>> $completion
    );
}
