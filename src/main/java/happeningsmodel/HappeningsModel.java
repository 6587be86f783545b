package happeningsmodel;

import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningsResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * The happenings of one block: a page of them from the CMS (for a Work or Personal page), or all
 * of a property's happenings.
 */
public interface HappeningsModel {
    Observable<Response<GetHappeningsCompleteResp>> getHappeningsComplete(int pageIndex, String pageType, String blockId);

    Observable<Response<HappeningsResp>> getHappeningsByProperty(String propertyId, String blockId);
}
