package app.workprofile.service

import app.api2.HttpResult
import app.company.payload.CompanyItem
import app.workprofile.model.WorkProfileResponse
import building.Building
import io.reactivex.rxjava3.core.Observable

/** What the work-profile screen needs: the buildings, a building's companies, the profile asked for and the user. */
interface WorkProfileService {
    fun getBuildings(): Observable<HttpResult<List<Building>>>

    fun getCompanies(buildingId: String): Observable<HttpResult<List<CompanyItem>>>

    fun submitWorkProfile(buildingId: String, companyId: String, workEmail: String): Observable<HttpResult<WorkProfileResponse>>

    fun getUserEmail(): String

    fun getWorkEmails(): List<String>

    fun getBuildingIds(): List<String>

    fun getUserId(): String
}
