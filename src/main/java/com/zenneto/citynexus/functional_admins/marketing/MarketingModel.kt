package com.zenneto.citynexus.functional_admins.marketing

import app.api2.HttpResult
import app.company.payload.MarketingInfo
import companyrepo.CompanyRepository
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import upload.FileUploader
import java.io.File

/**
 * The selected company's marketing information and logo (by its CRM id); with no company
 * selected nothing is sent.
 */
class MarketingModel : FileUploader, KoinComponent {
    private val companyRepository: CompanyRepository by inject()

    private val crmCompanyId: String? get() = companyRepository.selectedUserCompany?.companyId

    override fun uploadFile(file: File): Observable<HttpResult<Void>> =
        crmCompanyId?.let { companyRepository.uploadLogo(it, file) } ?: Observable.empty()

    override fun uploadMarketingInfo(marketingInfo: MarketingInfo): Observable<HttpResult<Void>> =
        crmCompanyId?.let { companyRepository.updateMarketing(it, marketingInfo) } ?: Observable.empty()

    override fun fetchMarketingInfo(): Observable<HttpResult<MarketingInfo>> =
        crmCompanyId?.let { companyRepository.fetchMarketing(it) } ?: Observable.empty()
}
