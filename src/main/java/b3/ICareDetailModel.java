package b3;

import app.api2.HttpResult;
import app.care.model.CareDetail;
import app.care.model.CareUpdateInfo;
import app.care.model.UpdateCareStatus;
import io.reactivex.rxjava3.core.Observable;

/**
 * The model of the case detail page (CareDetailModel): the case, and its status change.
 */
public interface ICareDetailModel {
    Observable<HttpResult<CareDetail>> getCareDetail(String careId);

    Observable<HttpResult<Void>> updateCare(String caseId, CareUpdateInfo info, UpdateCareStatus body);
}
