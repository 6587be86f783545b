/*
 * Forwards finance fetch and update calls to the Koin-injected CompanyRepository, keyed by the id
 * of the repository's currently selected user company.
 */
package com.zenneto.citynexus.functional_admins.finance

import app.api2.HttpResult
import app.company.payload.FinanceInfo
import companyrepo.CompanyRepository
import financedata.FinanceDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.rxjava3.core.Observable

class FinanceModel : FinanceDataSource, KoinComponent {

  private val api: CompanyRepository by inject()

  /**
   * With no selected company, both calls return Observable.empty() and send no request.
   */
  override fun updateFinance(body: FinanceInfo): Observable<HttpResult<Void?>> =
    companyId?.let { api.updateFinance(it, body) } ?: Observable.empty()

  override fun fetchFinance(): Observable<HttpResult<FinanceInfo?>> =
    companyId?.let { api.fetchFinance(it) } ?: Observable.empty()

  /**
   * Read again on every call and not cached, so a change of selected company applies to the next
   * request.
   */
  private val companyId: String? get() = api.selectedUserCompany?.id

}
