package com.zenneto.citynexus.onboarding.di

import app.company.repository.CompanyRepository
import app.company.repository.CompanyRepositoryImpl
import app.network.api.CompanyApi
import app.workprofile.api.ApiService
import com.zenneto.citynexus.building.di.buildingModule
import com.zenneto.citynexus.user.di.userModule
import network.RetrofitClient
import org.koin.dsl.module

/** The work profile's data: the gateway's work-profile calls, the buildings and companies, the user. */
val onboardingModule =
    module {
        includes(userModule, buildingModule)
        single { ApiService() }
        single<CompanyRepository> { CompanyRepositoryImpl(RetrofitClient.create(CompanyApi::class.java)) }
    }
