/*
 * Declares the Retrofit endpoints for company records in a building: company and user lookups, a
 * virtual access card, and extended marketing, lease, operation, general and finance information.
 * Reads and their matching writes share one path and differ only by HTTP method. For example,
 * marketing-info is read by GET, replaced by PUT with a serialised body, or sent as a multipart
 * POST. Each method returns an RxJava Observable of a Retrofit Response, so non-2xx codes arrive
 * as values. Writes return Response<Void>, so their success shows only in the status code.
 */
package app.network.api;

import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.onboard.CompanyResponse;
import com.alromex.net.entity.onboard.VACResponse;
import com.alromex.net.model.response.GetCompByBuildIdResp;
import com.alromex.net.model.response.PagingDataResp;
import com.alromex.net.model.response.functional_admin.AuthorisedPersonnelResp;
import com.alromex.net.model.response.functional_admin.CompanyLeaseInfoResp;
import com.alromex.net.model.response.functional_admin.FinanceInfoResp;
import com.alromex.net.model.response.functional_admin.GeneralInfoResp;
import com.alromex.net.model.response.functional_admin.MarketingInfoResp;
import com.alromex.net.model.response.functional_admin.OperationInfoResp;
import com.alromex.net.model.response.functional_admin.SearchHrUserResp;
import com.alromex.net.model.response.functional_admin.UpdateFinanceReq;
import com.alromex.net.model.response.functional_admin.UpdateMarketingReq;
import com.alromex.net.model.response.functional_admin.UpdateOperationResp;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface CompanyApi {
    /**
     * Both ids are path segments. Retrofit URL-encodes them and throws if either is null.
     */
    @GET("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}")
    io.reactivex.rxjava3.core.Observable<Response<CompanyResponse>> getCompany(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );

    @GET("api-management/management/api/v2/buildings/{buildingId}/companies")
    io.reactivex.rxjava3.core.Observable<Response<List<GetCompByBuildIdResp>>> getCompanies(
            @Path("buildingId") String buildingId
    );

    /**
     * The card lookup takes the building and company ids as query values rather than path
     * segments.
     */
    @GET("api-management/management/api/v2/virtual-access-card")
    io.reactivex.rxjava3.core.Observable<Response<VACResponse>> getVirtualAccessCard(
            @Query("buildingId") String buildingId,
            @Query("companyId") String companyId
    );

    /**
     * Marketing info is keyed by crmCompanyId, while getGeneralInfo uses companyId; the two ids
     * travel under different query names.
     */
    @GET("api-management/management/api/v2/companies/extended/marketing-info")
    io.reactivex.rxjava3.core.Observable<Response<MarketingInfoResp>> getMarketingInfo(
            @Query("crmCompanyId") String crmCompanyId
    );

    /**
     * Lease and operation info need both the CRM company id and a lease number. A null leaseNumber
     * is left out of the query rather than sent empty.
     */
    @GET("api-management/management/api/v2/companies/extended/lease-info")
    io.reactivex.rxjava3.core.Observable<Response<CompanyLeaseInfoResp>> getLeaseInfo(
            @Query("crmCompanyId") String crmCompanyId,
            @Query("leaseNumber") String leaseNumber
    );

    @GET("api-management/management/api/v2/companies/extended/operation-info")
    io.reactivex.rxjava3.core.Observable<Response<OperationInfoResp>> getOperationInfo(
            @Query("crmCompanyId") String crmCompanyId,
            @Query("leaseNumber") String leaseNumber
    );

    @GET("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/basic")
    io.reactivex.rxjava3.core.Observable<Response<List<AuthorisedPersonnelResp>>> getBasicUsers(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId
    );

    /**
     * Multipart POST to the same path as the marketing GET and PUT. The part is passed whole, so
     * its name and content type come from the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("api-management/management/api/v2/companies/extended/marketing-info")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateMarketingInfoMultipart(
            @Query("crmCompanyId") String crmCompanyId,
            @Part MultipartBody.Part request
    );

    @GET("api-management/management/api/v2/companies/extended/general-info")
    io.reactivex.rxjava3.core.Observable<Response<GeneralInfoResp>> getGeneralInfo(
            @Query("companyId") String companyId
    );

    @GET("api-management/management/api/v2/companies/extended/finance-info")
    io.reactivex.rxjava3.core.Observable<Response<FinanceInfoResp>> getFinanceInfo(
            @Query("crmCompanyId") String crmCompanyId
    );

    /**
     * Needs both crmCompanyId and leaseNumber, matching getOperationInfo, so the write addresses
     * the same record that the read returns.
     */
    @PUT("api-management/management/api/v2/companies/extended/operation-info")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateOperationInfo(
            @Query("crmCompanyId") String crmCompanyId,
            @Query("leaseNumber") String leaseNumber,
            @Body UpdateOperationResp request
    );

    @GET("api-management/management/api/v2/buildings/{buildingId}/companies/{companyId}/users/{userId}")
    io.reactivex.rxjava3.core.Observable<Response<UserBean>> getUser(
            @Path("buildingId") String buildingId,
            @Path("companyId") String companyId,
            @Path("userId") String userId
    );

    /**
     * pageNum and pageSize are primitive ints and are always sent. Passing null for status or
     * userName drops that filter from the request. Results come wrapped in a paging response.
     */
    @GET("api-management/management/api/v2/users/sort")
    io.reactivex.rxjava3.core.Observable<Response<PagingDataResp<SearchHrUserResp>>> searchUsers(
            @Query("companyId") String companyId,
            @Query("buildingId") String buildingId,
            @Query("status") String status,
            @Query("userName") String userName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @PUT("api-management/management/api/v2/companies/extended/marketing-info")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateMarketingInfo(
            @Query("crmCompanyId") String crmCompanyId,
            @Body UpdateMarketingReq request
    );

    /**
     * Finance info is keyed by crmCompanyId alone, with no lease number, matching getFinanceInfo.
     */
    @PUT("api-management/management/api/v2/companies/extended/finance-info")
    io.reactivex.rxjava3.core.Observable<Response<Void>> updateFinanceInfo(
            @Query("crmCompanyId") String crmCompanyId,
            @Body UpdateFinanceReq requem
    );
}
