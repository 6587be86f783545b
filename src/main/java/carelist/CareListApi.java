package carelist;

import app.api2.HttpResult;
import app.care.model.CareCase;
import cdl.model.PagingData;
import io.reactivex.rxjava3.core.Observable;

/**
 * The model of the customer-care list screens: one page of the user's cases, filtered by status
 * (null: every status).
 */
public interface CareListApi {
    Observable<HttpResult<PagingData<CareCase>>> getCareList(int pageIndex, String status);
}
