package com.zenneto.citynexus.onboarding.di

import app.workprofile.api.ApiService
import com.zenneto.citynexus.building.di.buildingModule
import com.zenneto.citynexus.company.di.companyModule
import com.zenneto.citynexus.user.di.userModule
import org.koin.dsl.module

/** The work profile's data: the gateway's work-profile calls, the buildings and companies, the user. */
val onboardingModule =
    module {
        includes(userModule, buildingModule, companyModule)
        single { ApiService() }
    }
