/*
 * Implements WorkProfileService by forwarding each call to one of four dependencies resolved
 * through Koin. Building lists go to BuildingRepository, company lookups by building id go to
 * CompanyRepository, and work-profile submission goes to ApiService. Reads of the signed-in user's
 * email, work emails, building ids and id go to UserRepository. Each dependency is looked up only
 * on its first use, so creating the model needs nothing registered, but each call fails if its
 * dependency is not available in the chosen scope.
 */
package com.zenneto.citynexus.onboarding.workProfile

import androidx.compose.runtime.internal.StabilityInferred
import app.api2.HttpResult
import building.Building
import buildingrepo.BuildingRepository
import app.company.payload.CompanyItem
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable
import app.workprofile.api.ApiService
import app.workprofile.model.WorkProfileResponse
import app.workprofile.service.WorkProfileService
import com.zenneto.citynexus.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

@StabilityInferred(parameters = 0)
class WorkProfileModel : WorkProfileService, KoinComponent {
    // Each dependency is resolved from the component's own scope when it has one, otherwise from the root scope
    private val companyServiceDelegate = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if(component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<BuildingRepository>(BuildingRepository::class, null, null)
    }
    /**
     * Despite its name, this delegate resolves CompanyRepository and backs buildingService.
     */
    private val buildingServiceDelegate = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if(component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<CompanyRepository>(CompanyRepository::class, null, null)
    }
    private val workEmailServiceDelegate = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if(component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<ApiService>(ApiService::class, null, null)
    }
    /**
     * companyService holds the BuildingRepository instance, so buildings come from fetchBuildings.
     */
    override fun getBuildings(): Observable<HttpResult<List<Building>>> {
        return companyService.fetchBuildings()
    }

    /**
     * buildingService holds the CompanyRepository instance, and the building id is passed on
     * unchanged.
     */
    override fun getCompanies(buildingId: String): Observable<HttpResult<List<CompanyItem>>>{
        return buildingService.getCompanies(buildingId)
    }

    /**
     * The three values are passed to the API in the same order they arrive.
     */
    override fun submitWorkProfile(buildingId: String,companyId: String,workEmail: String): Observable<HttpResult<WorkProfileResponse>>{
        return workEmailService.submitWorkProfile(buildingId,companyId,workEmail)
    }

    /**
     * Declared after the methods, but those methods only read userRepository at call time, and
     * that is when this lookup runs.
     */
    private val userRepositoryDelegate = lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        (if(component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<UserRepository>(UserRepository::class, null, null)
    }

    override fun getUserEmail(): String{
        return userRepository.getUserEmail()
    }

    override fun getWorkEmails(): List<String>{
        return userRepository.getWorkEmails()
    }

    override fun getBuildingIds(): List<String>{
        return userRepository.getBuildingIds()
    }

    /**
     * The returned id is UserRepository's getCdlUserId value.
     */
    override fun getUserId(): String {
        return userRepository.getCdlUserId()
    }

    /**
     * The first read of each property triggers its Koin lookup, and later reads reuse the same
     * instance.
     */
    val companyService : BuildingRepository by companyServiceDelegate
    val buildingService : CompanyRepository by buildingServiceDelegate
    val workEmailService : ApiService by workEmailServiceDelegate
    val userRepository : UserRepository by userRepositoryDelegate
}
