/*
 * Registers lease singletons in Koin: API clients from ServiceFactory feed the data source, which
 * feeds the repository.
 */
package com.zenneto.citynexus.lease.di

import app.network.api.CompanyApi
import app.network.api.LeaseApi
import com.zenneto.citynexus.lease.repository.LeaseRepositoryImpl
import datasource.LeaseDataSource
import datasource.LeaseDataSourceImpl
import domain.LeaseRepository
import org.koin.dsl.module
import services.ServiceFactory

val leaseModule: org.koin.core.module.Module = module {
    single<LeaseApi> {
        ServiceFactory.getLeaseServiceV2()
    }
    single<CompanyApi> {
        ServiceFactory.getCompanyService()
    }
    // Each get() resolves one constructor argument by type from this module's bindings.
    single<LeaseDataSource> { LeaseDataSourceImpl(get(), get()) }
    single<LeaseRepository> { LeaseRepositoryImpl(get()) }
}
