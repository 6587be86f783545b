package com.zenneto.citynexus.functional_admins.finance

import app.api2.HttpResult
import app.company.payload.FinanceInfo
import companyrepo.CompanyRepository
import financerepo.FinanceRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.ApiObservable

class FinanceModel : FinanceRepository, KoinComponent {

  private val api: CompanyRepository by inject()

  /**
   * With no selected company, both calls return ApiObservable.empty() and send no request.
   */
  override fun updateFinance(body: FinanceInfo): ApiObservable<HttpResult<Void?>> =
    companyId?.let { api.updateFinance(it, body) } ?: ApiObservable.empty()

  override fun fetchFinance(): ApiObservable<HttpResult<FinanceInfo?>> =
    companyId?.let { api.fetchFinance(it) } ?: ApiObservable.empty()

  /**
   * Read on every call, so it follows the current company selection.
   */
  private val companyId: String? get() = api.selectedUserCompany?.id

}
