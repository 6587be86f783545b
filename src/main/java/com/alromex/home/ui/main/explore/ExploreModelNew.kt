package com.alromex.home.ui.main.explore

import androidx.compose.runtime.internal.StabilityInferred
import aa.PropertyRepository
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp
import com.alromex.net.model.response.happenings.HappeningsResp
import ds.Services
import n30.ApiResponse
import t10.KoinComponent
import t10.inject
import ut.ApiObservable

@StabilityInferred(parameters = 0)
class ExploreModelNew : KoinComponent {

    private val mConfig: PropertyRepository by inject()

    fun fetchPropertyList(): ApiObservable<ApiResponse<HappeningsResp>> {
        // Without a current property, an empty success is returned instead of calling the API.
        return getConfig().getCurrentProperty()?.let {
             Services.getPropertyApi().fetchHappenings(it.propertyId())
        } ?: ApiObservable.just(ApiResponse.success(HappeningsResp(emptyList(), emptyList())))
    }

    fun fetchHappeningsComplete(pageIndex: Int, query: String?, categoryIds: Array<String>): ApiObservable<ApiResponse<GetHappeningsCompleteResp>> {

        // Page size is fixed at 10; the fourth argument is always null.
        return Services.getHappeningServiceV2().getHappenings(pageIndex, 10, query, null, categoryIds)
    }


    fun getConfig(): PropertyRepository = mConfig

}
