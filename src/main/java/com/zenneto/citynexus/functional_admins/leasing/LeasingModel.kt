/*
 * Supplies lease info to the leasing presenter. It reads the selected company's id from the
 * injected company repository and passes that id with the lease number to the lease repository.
 */
package com.zenneto.citynexus.functional_admins.leasing

import app.api2.HttpResult
import companyrepo.CompanyRepository
import model.LeaseInfo
import domain.LeaseRepository
import datasource.LeasingDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable

class LeasingModel : LeasingDataSource, KoinComponent {

  /**
   * Both repositories are resolved through Koin the first time they are used.
   */
  private val leaseRepository by inject<LeaseRepository>()
  private val userSession by inject<CompanyRepository>()

  override fun getLeaseInfo(leaseNumber: String): Observable<HttpResult<LeaseInfo>> {
    // Without a selected company the repository is skipped and Observable.empty() is returned in its place.
    val companyId = userSession.selectedUserCompany?.id
    return companyId?.let {
      leaseRepository.getLeaseInfo(crmCompanyId = it, leaseNumber = leaseNumber)
    } ?: Observable.empty()
  }

}
