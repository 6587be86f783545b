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
import com.google.gson.Gson;

import java.util.List;

import app.network.api.CareCaseApi;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * CareDataSource over CareCaseApi. The two calls whose body the API takes raw (createLocationCase,
 * updateCase) get the request written as JSON here.
 */
public final class CareDataSourceImpl implements CareDataSource {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final CareCaseApi api;
    private final Gson gson = new Gson();

    public CareDataSourceImpl(CareCaseApi api) {
        this.api = api;
    }

    private RequestBody json(Object body) {
        return RequestBody.create(JSON, gson.toJson(body));
    }

    @Override
    public Observable<Response<CreateCareCaseResp>> createCare(String locationId, CustomerCarePlayWorkFormReq body) {
        return api.createLocationCase(locationId, json(body));
    }

    @Override
    public Observable<Response<PagingDataResp<CareCaseResp>>> getCares(String crmUserId, String status, int pageIndex, int pageSize) {
        return api.listCases(crmUserId, status, pageIndex, pageSize);
    }

    @Override
    public Observable<Response<Void>> updateCareStatus(String careId, UpdateCareCaseStatusReq body) {
        return api.updateCase(careId, json(body));
    }

    @Override
    public Observable<Response<Void>> deleteCareAttachment(String attachmentId) {
        return api.deleteCaseAttachment(attachmentId);
    }

    @Override
    public Observable<Response<Void>> updateCare(String careId, UpdateCareCaseReq body) {
        return api.updateCase(careId, json(body));
    }

    @Override
    public Observable<Response<GetCareCaseByIdResp>> getCareDetailById(String id) {
        return api.getCase(id);
    }

    @Override
    public Observable<Response<CreateRaiseDisputeResp>> createDispute(CreateRaiseDisputeReq body) {
        return api.raiseDispute(body);
    }

    @Override
    public Observable<Response<List<CareCategoryResp>>> getCategories() {
        return api.listCategories();
    }

    @Override
    public Observable<Response<UploadCareCaseAttachResp>> uploadCareAttachment(CareCaseAttachmentReq body) {
        return api.uploadAttachment(body);
    }

    @Override
    public Observable<Response<List<CareCaseAttachmentResp>>> getCareAttachments(String careId) {
        return api.getCaseAttachments(careId);
    }

    @Override
    public Observable<Response<List<CareCategoryResp>>> getSubCategories(String categoryName) {
        return api.listSubCategories(categoryName);
    }
}
