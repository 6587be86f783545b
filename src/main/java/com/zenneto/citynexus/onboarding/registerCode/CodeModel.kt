package com.zenneto.citynexus.onboarding.registerCode

import androidx.compose.runtime.internal.StabilityInferred
import app.api2.HttpResult
import io.reactivex.rxjava3.core.Observable
import app.workprofile.api.ApiService
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.model.WorkProfileResponse
import bookingservice.BookingService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

/**
 * Forwards BookingService calls to ApiService: requestCode requests a code for a work email, and
 * verifyCode verifies it.
 */
@StabilityInferred(parameters = 0)
class CodeModel: BookingService, KoinComponent {
    // Resolved from the component's own scope when it has one, otherwise from the root scope
    private val apiDelegate = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if(component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<ApiService>(ApiService::class, null, null)
    }

    override fun requestCode(workEmail: String): Observable<HttpResult<WorkProfileResponse>>{
        return apiService.requestCode(workEmail)
    }

    override fun verifyCode(body: VerifyOtpRequest): Observable<HttpResult<Void>>{
        return apiService.verifyCode(body)
    }

    /**
     * Must stay below apiDelegate, because `by` reads the delegate during construction in
     * declaration order. ApiService itself is resolved on first call.
     */
    val apiService : ApiService by apiDelegate
}
