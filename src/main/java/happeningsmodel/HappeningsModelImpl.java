package happeningsmodel;

import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningsResp;

import ds.Services;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * HappeningsModel over the gateway: pages of 10; a property's happenings come whole (the caller
 * picks the block's).
 */
public class HappeningsModelImpl implements HappeningsModel {
    @Override
    public Observable<Response<GetHappeningsCompleteResp>> getHappeningsComplete(int pageIndex, String pageType, String blockId) {
        return Services.getHappeningServiceV2().getCompletedHappenings(pageIndex, 10, pageType, blockId, null);
    }

    @Override
    public Observable<Response<HappeningsResp>> getHappeningsByProperty(String propertyId, String blockId) {
        return Services.getPropertyApi().fetchHappenings(propertyId);
    }
}
