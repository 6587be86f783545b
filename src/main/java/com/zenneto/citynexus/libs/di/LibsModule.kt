package com.zenneto.citynexus.libs.di

import app.network.api.ManagementApi
import app.network.api.UserManagementApi
import appconfig.AppConfigRepository
import com.zenneto.citynexus.libs.country_region.CountryRegionViewModel
import com.zenneto.citynexus.libs.countrycode.CountryCodesViewModel
import dispatcher.DispatcherProvider
import network.RetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The shared pickers' bindings: the app configuration (countries, feature switches) and the pickers' view models. */
val libsModule = module {
    single { AppConfigRepository(RetrofitClient.create(ManagementApi::class.java), RetrofitClient.create(UserManagementApi::class.java)) }
    single { DispatcherProvider() }

    viewModel { CountryCodesViewModel(get(), get(), get()) }
    viewModel { CountryRegionViewModel(get(), get(), get()) }
}
