package a3;

import java.util.List;

import app.api2.HttpResult;
import app.care.model.AttachmentRequest;
import app.care.model.CareAttachment;
import app.care.model.CareCategory;
import app.care.model.CareCreateRequest;
import app.care.model.CareDetail;
import app.care.model.CareUpdateInfo;
import app.care.model.CreatedCare;
import app.care.model.DisputeRequest;
import app.care.model.SubCategory;
import app.care.model.UploadedAttachment;
import building.Building;
import io.reactivex.rxjava3.core.Observable;

/**
 * The model of the case forms (CustonerModel): categories, buildings, the user, and the case calls.
 */
public interface ICreateCareModel {
    Observable<HttpResult<List<CareCategory>>> getCareTypes();

    String getCdlUserId();

    String getCrmUserId();

    /** An invoice dispute. */
    Observable<HttpResult<CreatedCare>> submitCase(DisputeRequest body);

    /** A new case about a building (locationId). */
    Observable<HttpResult<CreatedCare>> submitCaseAtLocation(String locationId, CareCreateRequest body);

    Observable<HttpResult<CareDetail>> getCareDetail(String caseId);

    /** The user's own buildings, at once. */
    List<Building> getBuildings();

    /** Uploads a photo to a case. */
    Observable<HttpResult<UploadedAttachment>> uploadCareAttachment(AttachmentRequest request);

    /** The sub-categories of a category, by name. */
    Observable<HttpResult<List<SubCategory>>> getSubCategories(String categoryName);

    Observable<HttpResult<Void>> updateCare(String careId, CareUpdateInfo body);

    Observable<HttpResult<Void>> deleteAttachment(String attachmentId);

    /** All buildings, from the gateway. */
    Observable<HttpResult<List<Building>>> fetchBuildings();

    /** The photos of a case. */
    Observable<HttpResult<List<CareAttachment>>> getCareAttachments(String careId);
}
