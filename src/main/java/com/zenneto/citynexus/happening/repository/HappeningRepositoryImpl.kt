/*
 * Wraps the remote happenings service behind the HappeningApi interface, turning its responses
 * into app models and keeping a cache of fetched details. List calls drop hero bar groups that
 * lack the wanted keywords before mapping. Detail fetches rewrite the redemption URL and store the
 * result, so redeemCoupon and saveCouponRecord only work after getHappeningDetails has emitted
 * that id. Otherwise they return an empty stream.
 */
package com.zenneto.citynexus.happening.repository

import app.happening.HappeningDetails
import app.happening.HappeningsModel
import app.happening.RedeemCoupon
import app.happening2.HappeningApi
import com.zenneto.citynexus.happening.model.WorkOrPersonal
import com.zenneto.citynexus.happening.model.HappeningMappersKt
import com.alromex.net.model.response.happenings.HappeningsResp
import com.alromex.net.model.response.happenings.PostCouponRequest
import happenings.service.HappeningsService
import kotlinx.coroutines.rx3.awaitFirst
import util.utf8
import io.reactivex.rxjava3.core.Observable

class HappeningRepositoryImpl(
    private val remoteDataSource: HappeningsService,
) : HappeningApi {
    /**
     * Filled only by getHappeningDetails, keyed by detail id, and read by redeemCoupon and
     * saveCouponRecord. Nothing here removes entries.
     */
    private val detailCache = mutableMapOf<String, HappeningDetails>()

    /**
     * Suspends on the service call directly; unlike getHappenings, no Rx stream is involved.
     */
    override suspend fun getHomeHappenings(userId: String?): HappeningsModel {
        val fetched = remoteDataSource.fetchHappenings(userId)
        return HappeningMappersKt.toHappeningsModel(fetched.filterHeroBars())
    }

    override suspend fun getHappenings(type: WorkOrPersonal, buildingLocationIds: String?): HappeningsModel {
        // awaitFirst suspends until the first emission and throws NoSuchElementException if the
        // stream completes without one.
        return remoteDataSource.fetchHappeningsOfType(type, buildingLocationIds).map { it.filterHeroBars() }.map { HappeningMappersKt.toHappeningsModel(it) }.awaitFirst()
    }

    override fun getHappeningDetails(happeningId: String): Observable<HappeningDetails> =
        remoteDataSource.fetchHappening(happeningId)
            .map {
                // The rewrite happens before doOnNext, so the cache holds the wrapped URL, not the
                // raw one.
                it.copy(redemptionUrl = it.redemptionUrl.buildWebViewUrl())
            }
            .doOnNext { detailCache[it.id] = it }

    override fun redeemCoupon(
        happeningId: String,
        redemptionId: String,
        otp: String,
        userName: String,
        userEmail: String
    ): Observable<RedeemCoupon> {
        // Redemption needs the details cached by getHappeningDetails; without a prior fetch for
        // this id it returns Observable.empty() before any network call.
        val status = getCachedStatus(happeningId) ?: return Observable.empty()
        // postCoupon runs only when the proof check succeeds; a failed proof response is passed
        // through unchanged as the result.
        return remoteDataSource.fetchCouponProof(redemptionId, otp).flatMap { couponResp ->
            if (couponResp.isSuccess) {
                remoteDataSource.postCoupon(
                    PostCouponRequest(
                        redemptionId.toInt(),
                        status.id,
                        status.title,
                        userName,
                        userEmail
                    )
                )
            } else Observable.just(couponResp)
        }
    }

    override fun saveCouponRecord(
        happeningId: String,
        redemptionId: String,
        userName: String,
        userEmail: String
    ): Observable<RedeemCoupon> {
        val status = getCachedStatus(happeningId) ?: return Observable.empty()

        // Unlike redeemCoupon, this posts directly without calling fetchCouponProof first.
        // redemptionId must parse as Int, or toInt throws NumberFormatException here.
        return remoteDataSource.postCoupon(
            PostCouponRequest(
                redemptionId.toInt(),
                status.id,
                status.title,
                userName,
                userEmail
            )
        )
    }

    /**
     * 清理所有类型的heroBarList，仅保留关键字对应的项目
     */
    private fun HappeningsResp.filterHeroBars(): HappeningsResp {
        // blockList is kept as is. A group survives if any of its target groups has any type title
        // containing either keyword, ignoring case: "BuildingBar_Top" is kept, "Banner" is
        // dropped, and a group with no target groups is dropped.
        return HappeningsResp(
            blockList,
            heroBarList.filter { group ->
                group.targetGroup.any {
                    it.types.any { category ->
                        category.title.contains("HEROBAR", ignoreCase = true) ||
                                category.title.contains("BUILDINGBAR", ignoreCase = true)
                    }
                }
            }
        )
    }

    private fun String.buildWebViewUrl(): String {
        // The raw URL is passed through utf8 and set as the url query parameter of a fixed
        // redirect address.
        return "https://go.portal.example?redirect=app.portal.example/web/webView?url=${
            utf8(this)
        }"
    }

    /**
     * 获取缓存的活动详情
     */
    override fun getCachedStatus(happeningId: String): HappeningDetails? {
        // Returns null when no details for this id have been emitted yet.
        return detailCache[happeningId]
    }
}
