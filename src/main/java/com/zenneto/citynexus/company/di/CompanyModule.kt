package com.zenneto.citynexus.company.di

import com.zenneto.citynexus.company.repository.CompanyRepositoryImpl
import com.zenneto.citynexus.company.repository.CrmRepositoryImpl
import com.zenneto.citynexus.company.repository.datasource.RemoteDataSourceImpl
import com.zenneto.citynexus.company.repository.datasource.UserDataSourceImpl
import app.network.api.ManagementApi
import app.network.api.UserManagementApi
import network.RetrofitClient
import source.RemoteDataSource
import company.api.CompanyManager
import companyrepo.CompanyRepository
import crm.CrmRepository
import org.koin.dsl.module

/**
 * The user's companies (CompanyManager over the user store), the company gateway's calls
 * (RemoteDataSource), the company screens' repository and the CRM data.
 */
val companyModule = module {
    single<CompanyManager> { UserDataSourceImpl() }
    single<RemoteDataSource> {
        RemoteDataSourceImpl(get(), RetrofitClient.create(ManagementApi::class.java), RetrofitClient.create(UserManagementApi::class.java))
    }
    single<CompanyRepository> { CompanyRepositoryImpl(get(), get(), get()) }
    single<CrmRepository> { CrmRepositoryImpl(get()) }
}
