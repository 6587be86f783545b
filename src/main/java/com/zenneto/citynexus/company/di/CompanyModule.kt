package com.zenneto.citynexus.company.di

import com.zenneto.citynexus.company.repository.CompanyRepositoryImpl
import com.zenneto.citynexus.company.repository.CrmRepositoryImpl
import com.zenneto.citynexus.company.repository.datasource.UserDataSourceImpl
import company.api.CompanyManager
import companyrepo.CompanyRepository
import crm.CrmRepository
import org.koin.dsl.module

/** The user's companies (CompanyManager over the user store), the company screens' repository and the CRM data. */
val companyModule = module {
    single<CompanyManager> { UserDataSourceImpl() }
    single<CompanyRepository> { CompanyRepositoryImpl(get(), get()) }
    single<CrmRepository> { CrmRepositoryImpl(get()) }
}
