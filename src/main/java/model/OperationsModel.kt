package model

import app.api2.HttpResult
import app.company.payload.OperationInfo
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The operations contact and hours of one lease of the selected company (by its CRM id); with no
 * company selected nothing is sent.
 */
class OperationsModel : KoinComponent {
    private val companyRepository: CompanyRepository by inject()

    private val crmCompanyId: String? get() = companyRepository.selectedUserCompany?.companyId

    fun getOperation(leaseNumber: String): Observable<HttpResult<OperationInfo>> =
        crmCompanyId?.let { companyRepository.fetchOperation(it, leaseNumber) } ?: Observable.empty()

    fun putOperation(leaseNumber: String, body: OperationInfo): Observable<HttpResult<Void>> =
        crmCompanyId?.let { companyRepository.updateOperation(it, leaseNumber, body) } ?: Observable.empty()
}
