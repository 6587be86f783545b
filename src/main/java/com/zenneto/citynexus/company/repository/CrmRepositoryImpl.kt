package com.zenneto.citynexus.company.repository

import app.api2.HttpResult
import crm.CrmRepository
import domain.LeaseRepository
import io.reactivex.rxjava3.core.Observable
import model.LeaseInfo

/** A company's CRM data: its leases, from the lease repository. */
class CrmRepositoryImpl(
    private val leaseRepository: LeaseRepository
) : CrmRepository {
    override fun getCRMInfo(crmCompanyId: String): Observable<HttpResult<List<LeaseInfo>>> =
        leaseRepository.getLeaseInfo(crmCompanyId)
}
