/*
 * Supplies the network calls for the explore screen: happenings of the selected property, and
 * paged completed happenings filtered by category keys.
 */
package com.alromex.home.ui.main.explore

import androidx.compose.runtime.internal.StabilityInferred
import repository.PropertyRepository
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp
import com.alromex.net.model.response.happenings.HappeningsResp
import ds.Services
import retrofit2.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable

@StabilityInferred(parameters = 0)
class ExploreModelNew : KoinComponent {

    private val mConfig: PropertyRepository by inject()

    /**
     * Without a selected property, returns a successful response holding two empty lists instead
     * of calling the service.
     */
    fun fetchPropertyList(): Observable<Response<HappeningsResp>> {
        return getConfig().getSelectedProperty()?.let {
             Services.getPropertyApi().fetchHappenings(it.propertyId)
        } ?: Observable.just(Response.success(HappeningsResp(emptyList(), emptyList())))
    }

    fun fetchHappeningsComplete(pageIndex: Int, query: String?, categoryIds: Array<String>): Observable<Response<GetHappeningsCompleteResp>> {

        // Page size is fixed at 10, and the fourth argument is always null.
        return Services.getHappeningServiceV2().getCompletedHappenings(pageIndex, 10, query, null, categoryIds)
    }


    fun getConfig(): PropertyRepository = mConfig

}
