package com.zenneto.citynexus.building.di

import app.network.api.BuildingApi
import buildingrepo.BuildingRepository
import buildingrepo.BuildingRepositoryImpl
import network.RetrofitClient
import org.koin.dsl.module

val buildingModule =
    module {
        single { RetrofitClient.create(BuildingApi::class.java) }
        single<BuildingRepository> { BuildingRepositoryImpl(get()) }
    }
