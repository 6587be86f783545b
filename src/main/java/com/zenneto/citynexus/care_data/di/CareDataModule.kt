package com.zenneto.citynexus.care_data.di

import app.network.api.CareCaseApi
import com.zenneto.citynexus.building.di.buildingModule
import com.zenneto.citynexus.care_data.repository.CareRepositoryImpl
import datasource.CareDataSource
import datasource.CareDataSourceImpl
import network.RetrofitClient
import org.koin.dsl.module
import repository.CareRepository

/**
 * Customer care: the cases on the gateway and their repository (the case screens' models get
 * them through Koin), with the buildings a case is raised in.
 */
val careDataModule =
    module {
        includes(buildingModule)
        single { RetrofitClient.create(CareCaseApi::class.java) }
        single<CareDataSource> { CareDataSourceImpl(get()) }
        single<CareRepository> { CareRepositoryImpl(get()) }
    }
