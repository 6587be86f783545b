package repository;

import app.api2.HttpResult;
import app.care.model.AttachmentRequest;
import app.care.model.CareAttachment;
import app.care.model.CareCase;
import app.care.model.CareCategory;
import app.care.model.CareCreateRequest;
import app.care.model.CareDetail;
import app.care.model.CareUpdateInfo;
import app.care.model.CreatedCare;
import app.care.model.DisputeRequest;
import app.care.model.SubCategory;
import app.care.model.UpdateCareStatus;
import app.care.model.UploadedAttachment;
import cdl.model.PagingData;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The customer-care cases of the signed-in user (CareRepositoryImpl): list, raise, dispute, read,
 * edit, cancel and their photos. Each call answers with the HTTP response and the mapped data.
 */
public interface CareRepository {

    Observable<HttpResult<CreatedCare>> createCare(String locationId, CareCreateRequest body);

    Observable<HttpResult<PagingData<CareCase>>> getCares(String crmUserId, String status, int pageIndex, int pageSize);

    Observable<HttpResult<Void>> updateCareStatus(String careId, CareUpdateInfo info, UpdateCareStatus body);

    Observable<HttpResult<Void>> deleteCareAttachment(String attachmentId);

    Observable<HttpResult<Void>> updateCare(String careId, CareUpdateInfo body);

    Observable<HttpResult<CareDetail>> getCareDetailById(String id);

    Observable<HttpResult<CreatedCare>> createDispute(DisputeRequest body);

    Observable<HttpResult<List<CareCategory>>> getCategories();

    Observable<HttpResult<UploadedAttachment>> uploadCareAttachment(AttachmentRequest body);

    Observable<HttpResult<List<CareAttachment>>> getCareAttachments(String careId);

    Observable<HttpResult<List<SubCategory>>> getSubCategories(String categoryName);
}
