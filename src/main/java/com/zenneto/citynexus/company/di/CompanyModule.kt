package com.zenneto.citynexus.company.di

import com.zenneto.citynexus.company.repository.CompanyRepositoryImpl
import com.zenneto.citynexus.company.repository.datasource.UserDataSourceImpl
import company.api.CompanyManager
import companyrepo.CompanyRepository
import org.koin.dsl.module

/** The user's companies (CompanyManager over the user store) and the company screens' repository. */
val companyModule = module {
    single<CompanyManager> { UserDataSourceImpl() }
    single<CompanyRepository> { CompanyRepositoryImpl(get()) }
}
