/*
 * Loads the explore feed. A first page fetches the home happenings, filters them by the selected
 * category ids and puts them in front of the complete happenings response. Later pages fetch only
 * the complete response. The home request's success callback starts the complete request, and
 * results reach it through local variables captured by both lambdas. A request counter shared
 * across calls drops answers from the complete request that belong to an older page-1 load.
 */
package com.alromex.home.ui.main.explore

import com.trello.rxlifecycle2.components.support.RxFragment
import com.alromex.net.bean.UserManger
import com.zenneto.citynexus.util.result.ErrorResponse
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp
import com.alromex.net.model.response.happenings.HappeningCategoryResp
import com.alromex.net.model.response.happenings.HappeningsResp
import com.alromex.net.model.response.happenings.HeroBarResp
import network.RequestUtils
import com.alromex.net.service.ResponseObserver
import pq.BasePresenter

class ExplorePresenterNew(private val model: ExploreModelNew) :
    BasePresenter<ExploreContractNew.IView, RxFragment>() {
    /**
     * Home item count from the latest successful page-1 load. Later pages pass it as extraRecords
     * to the complete request.
     */
    private var homeItemsSize: Int = 0
    private var homeCategoryIds: List<String> = emptyList()
    // Each page-1 request supersedes the earlier ones; their late answers are dropped.
    private var latestRequest: Int = 0

    fun requestHappeningsComplete(
        pageNumber: Int,
        categoryIds: Array<String>
    ) {
        if (iView == null) return
        val context = context ?: return
        // Example: latestRequest is 3, so a page-1 call makes it 4 and a page-2 call reuses 4.
        // Another page-1 call raises it to 5, and any answer still tagged 4 is then ignored.
        val request = if (pageNumber > 1) latestRequest else ++latestRequest
        val selectedCategoryIds = categoryIds.toList()
        // Only a successful page-1 home response fills these. On later pages, or after a home
        // failure, they stay empty and nothing is prepended.
        var categoryResp : List<HappeningCategoryResp> = emptyList()
        var heroBarResp : List<HeroBarResp> = emptyList()
        var happeningsList : List<HeroBarResp> = emptyList()

        // extraRecords is added to the total record count of the complete response
        val fetchCompleteHappenings = { extraRecords: Int ->
            val subscriptionType = if (UserManger.isWorkActive()) null else "Personal"
            val completeObservable = model.fetchHappeningsComplete(pageNumber, subscriptionType, categoryIds)

            RequestUtils.bindLifecycle(context, completeObservable)
                .subscribe(object : ResponseObserver<GetHappeningsCompleteResp>(context.requireContext()) {
                    override fun onError(error: ErrorResponse) {
                        super.onError(error)
                        // The failure reaches the view only when no newer page-1 load has started.
                        if (request == latestRequest) iView.responseHappeningsCompleteFail()
                    }
                    override fun onSuccess(data: GetHappeningsCompleteResp?) {
                        // A null body or a superseded token delivers nothing to the view.
                        data?.takeIf { request == latestRequest }?.let {
                            iView.responseHappeningsCompleteSuccess(
                                it.apply {
                                    prependCategories(categoryResp)
                                    prependHeroBarList(heroBarResp)
                                    prependItems(happeningsList)
                                    plusTotalRecords(extraRecords)
                                })
                        }
                    }
                })
        }
        val fetchHomeHappenings = {
            val homeHappeningsObservable = model.fetchPropertyList()
            RequestUtils.bindLifecycle(context, homeHappeningsObservable)
                .subscribe(object : ResponseObserver<HappeningsResp>(context.requireContext()) {
                    override fun onError(error: ErrorResponse) {
                        super.onError(error)
                        // A failed home request still loads the complete response, with empty
                        // lists and zero extra records. Unlike onSuccess, this path does not check
                        // the token first.
                        fetchCompleteHappenings(0)
                    }
                    override fun onSuccess(data: HappeningsResp?) {
                        data?.takeIf { request == latestRequest }?.let {
                            val allHomeHappenings = it.blockList.flatMap { it.happeningList }
                            val finalHomeCategories = allHomeHappenings
                                .flatMap { it.categories }
                                .distinctBy { it.id }
                                .map { HappeningCategoryResp(it) }
                            // Categories come from every home happening before the selection
                            // filter is applied, so a filter does not shrink the category list.
                            categoryResp = finalHomeCategories

                            if (categoryIds.isEmpty()) {
                                // Set only when no category filter is applied.
                                homeCategoryIds = finalHomeCategories.map { it.id }
                            }
                            // an empty selection keeps every entry
                            val finalHomeHeroBarList = it.heroBarList.filter {heroBarData ->
                                selectedCategoryIds.isEmpty() || selectedCategoryIds.any { selectedId ->
                                    heroBarData.categories?.map { cat -> cat.id }?.contains(selectedId) == true
                                }
                            }
                            // When the selection is non-empty, a hero bar whose categories are
                            // null never matches and is dropped.
                            heroBarResp = finalHomeHeroBarList
                            // Uses the same match rule as the hero bars, then removes repeats by
                            // id. A happening listed in two blocks counts once.
                            val finalHomeHappeningsList = it.blockList
                                .flatMap { it.happeningList }
                                .filter { heroBarData ->
                                        selectedCategoryIds.isEmpty() || selectedCategoryIds.any { selectedId ->
                                            heroBarData.categories?.map { cat -> cat.id }?.contains(selectedId) == true
                                        }
                                }
                                .distinctBy { it.id }
                            happeningsList = finalHomeHappeningsList
                            // Example: 5 home items mean 5 is added to the complete total, and
                            // every later page adds the same 5.
                            homeItemsSize = finalHomeHappeningsList.size
                            fetchCompleteHappenings(homeItemsSize)
                        }
                    }
                })
        }
        // Only page 1 goes through the home request. Other pages reuse the stored homeItemsSize.
        if(pageNumber > 1) fetchCompleteHappenings(homeItemsSize) else fetchHomeHappenings()
    }
}
