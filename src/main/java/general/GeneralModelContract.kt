package general

import app.api2.HttpResult
import app.company.payload.CompanyRole
import app.company.payload.GeneralInfo
import io.reactivex.rxjava3.core.Observable

/** What the company's general page reads: the modules the user holds in it and its completion state. */
interface GeneralModelContract {
    val selectedUserCompanyModules: List<CompanyRole>

    val generalInfo: Observable<HttpResult<GeneralInfo>>
}
