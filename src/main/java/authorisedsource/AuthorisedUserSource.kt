package authorisedsource

import app.api2.HttpResult
import app.company.payload.UserCompany
import building.Building
import io.reactivex.rxjava3.core.Observable
import payload.AuthorisedUser

/**
 * What the authorised personnel page asks (AuthorisedModel): the company and building picked, the
 * company's buildings, and the people of a building authorised for it, by role.
 */
interface AuthorisedUserSource {
    var selectedUserCompany: UserCompany?

    fun getAuthorisedUsers(buildingId: String): Observable<HttpResult<List<AuthorisedUser>>>

    var selectedUserBuilding: Building?

    fun getUserBuildingsOfSelectedCompany(): List<Building>
}
