package datasource;

import com.alromex.net.model.request.care.CareCaseAttachmentReq;
import com.alromex.net.model.request.care.CreateRaiseDisputeReq;
import com.alromex.net.model.request.care.UpdateCareCaseReq;
import com.alromex.net.model.request.care.UpdateCareCaseStatusReq;
import com.alromex.net.model.response.PagingDataResp;
import com.alromex.net.model.response.care.CareCaseAttachmentResp;
import com.alromex.net.model.response.care.CareCaseResp;
import com.alromex.net.model.response.care.CareCategoryResp;
import com.alromex.net.model.response.care.CreateCareCaseResp;
import com.alromex.net.model.response.care.CreateRaiseDisputeResp;
import com.alromex.net.model.response.care.GetCareCaseByIdResp;
import com.alromex.net.model.response.care.UploadCareCaseAttachResp;
import com.alromex.net.model.response.property.customer_care.CustomerCarePlayWorkFormReq;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Response;

/**
 * The customer-care cases on the gateway (CareCaseApi), in the requests and responses of the API,
 * for CareRepositoryImpl.
 */
public interface CareDataSource {

    Observable<Response<CreateCareCaseResp>> createCare(String locationId, CustomerCarePlayWorkFormReq body);

    Observable<Response<PagingDataResp<CareCaseResp>>> getCares(String crmUserId, String status, int pageIndex, int pageSize);

    Observable<Response<Void>> updateCareStatus(String careId, UpdateCareCaseStatusReq body);

    Observable<Response<Void>> deleteCareAttachment(String attachmentId);

    Observable<Response<Void>> updateCare(String careId, UpdateCareCaseReq body);

    Observable<Response<GetCareCaseByIdResp>> getCareDetailById(String id);

    Observable<Response<CreateRaiseDisputeResp>> createDispute(CreateRaiseDisputeReq body);

    Observable<Response<List<CareCategoryResp>>> getCategories();

    Observable<Response<UploadCareCaseAttachResp>> uploadCareAttachment(CareCaseAttachmentReq body);

    Observable<Response<List<CareCaseAttachmentResp>>> getCareAttachments(String careId);

    Observable<Response<List<CareCategoryResp>>> getSubCategories(String categoryName);
}
