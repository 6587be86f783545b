package com.zenneto.citynexus.care_data.di

import app.network.api.CareCaseApi
import app.network.api.CustomerCareApi
import com.zenneto.citynexus.care.hep.feature.create.CareSubmissionViewModel
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.care_data.hep_repository.CustomerCareRepoImpl
import com.zenneto.citynexus.care_data.hep_repository.datasource.CustomerCareRemoteDataSourceImpl
import com.zenneto.citynexus.user.di.userModule
import com.zenneto.citynexus.building.di.buildingModule
import com.zenneto.citynexus.care_data.repository.CareRepositoryImpl
import datasource.CareDataSource
import datasource.CareDataSourceImpl
import network.RetrofitClient
import o3.CustomerCareRemoteDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.CareRepository

/**
 * Customer care: the cases on the gateway and their repository (the case screens' models get
 * them through Koin), with the buildings a case is raised in; the enquiries of the compose screens.
 */
val careDataModule =
    module {
        includes(buildingModule, userModule)
        single { RetrofitClient.create(CareCaseApi::class.java) }
        single<CareDataSource> { CareDataSourceImpl(get()) }
        single<CareRepository> { CareRepositoryImpl(get()) }
        // the enquiries of the compose screens (home buyers and Play/Work)
        single { RetrofitClient.create(CustomerCareApi::class.java) }
        single<CustomerCareRemoteDataSource> { CustomerCareRemoteDataSourceImpl(get(), get()) }
        single<carerepository.CareRepository> { CustomerCareRepoImpl(get()) }
        viewModel { CareSubmissionDetailViewModel(get(), get()) }
        viewModel { CareSubmissionViewModel(get(), get(), get(), get(), get()) }
    }
