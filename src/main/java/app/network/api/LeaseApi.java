package app.network.api;

import com.alromex.net.model.response.FileDownloadResp;
import com.alromex.net.model.response.PagingDataResp;
import com.alromex.net.model.response.lease.InvoiceResp;
import com.alromex.net.model.response.lease.LeaseInfoResp;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Lease related APIs.
 */
public interface LeaseApi {

    /**
     * Get leases information.
     */
    @GET("api-external/external/api/v2/lease/infos")
    io.reactivex.rxjava3.core.Observable<Response<List<LeaseInfoResp>>> getLeaseInfos(
            @Query("crmCompanyId") String companyId
    );

    /**
     * Download lease document.
     */
    @GET("api-external/external/api/v2/lease/documents/{objectId}")
    @Streaming
    io.reactivex.rxjava3.core.Observable<Response<FileDownloadResp>> downloadLeaseDocument(
            @Path("objectId") String objectId
    );

    /**
     * Get a list of invoices under the current user.
     */
    @GET("api-external/external/api/v2/lease/invoices")
    io.reactivex.rxjava3.core.Observable<Response<PagingDataResp<InvoiceResp>>> getInvoices(
            @Query("pageNum") long pageNum,
            @Query("pageSize") long pageSize,
            @Query(value = "year", encoded = true) String year,
            @Query(value = "month", encoded = true) String month,
            @Query("crmCompanyId") String crmCompanyId,
            @Query("status") String status,
            @Query("type") String type
    );

    /**
     * Download Lease attachment.
     */
    @GET("api-external/external/api/v2/lease/attachments")
    @Streaming
    io.reactivex.rxjava3.core.Observable<Response<FileDownloadResp>> downloadLeaseAttachment(
            @Query("leaseNumber") String leaseNumber,
            @Query("type") String type
    );
}
