/*
 * Serves happening data from two remote APIs. The list fetch goes through the article API and
 * suspends until its result arrives. The other methods use the happenings API and return RxJava
 * Observables built by toApiObservable. A single-happening fetch can chain a second coupon request
 * before mapping.
 */
package com.zenneto.citynexus.happening.repository.datasource

import app.happening.HappeningDetails
import app.happening.RedeemCoupon
import app.happening.toDomain
import app.network.api.ArticleApi
import app.network.api.HappeningsApi
import com.zenneto.citynexus.happening.model.WorkOrPersonal
import com.zenneto.citynexus.happening.model.HappeningMapperKt
import com.zenneto.citynexus.util.result.toApiObservable
import com.zenneto.citynexus.util.result.unwrap
import com.alromex.net.model.response.happenings.HappeningsResp
import com.alromex.net.model.response.happenings.PostCouponRequest
import happenings.service.HappeningsService
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

internal class RemoteDataSourceImpl(
    private val api: HappeningsApi,
    private val propertyApi: ArticleApi
) : HappeningsService{
    override suspend fun fetchHappenings(id: String?): HappeningsResp {
        // awaitFirst suspends for the first emission and throws if the stream completes empty;
        // unwrap then extracts the response body.
        return propertyApi.fetchHappenings(id).awaitFirst().unwrap()
    }
    override fun fetchHappening(happeningId: String): Observable<HappeningDetails> {
        return api.getHappening(happeningId).toApiObservable()
            .flatMap {
                val redemptionId = it.redemptionId
                // The coupon type is only looked up when the happening carries a redemption id
                if (!redemptionId.isNullOrEmpty()) {
                    api.getCoupon(redemptionId).toApiObservable()
                        .map { couponResp -> HappeningMapperKt.toHappening(it, couponResp.data?.type) }
                } else {
                    // Wrapped in Observable.just so both branches hand flatMap an Observable.
                    Observable.just(HappeningMapperKt.toHappening(it, null))
                }
            }
    }

    override fun fetchCouponProof(redemptionId: String, otp: String
    ): Observable<RedeemCoupon> {
        return api.getCouponProof(redemptionId, otp).toApiObservable().map { it.toDomain() }
    }

    override fun postCoupon(request: PostCouponRequest): Observable<RedeemCoupon> {
        return api.saveCoupon(request).toApiObservable().map { it.toDomain() }
    }

    override fun fetchHappeningsOfType(
        type: WorkOrPersonal,
        buildingLocationIds: String?
    ): Observable<HappeningsResp> {
        // The API receives the enum's value string, and buildingLocationIds may be null.
        return api.getHappenings(type.value, buildingLocationIds).toApiObservable()
    }
}
