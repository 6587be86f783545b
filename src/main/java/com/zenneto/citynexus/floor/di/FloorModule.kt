/*
 * Declares one Koin module of singletons for floor and lift access, and binds each implementation
 * to the interface its consumers request.
 */
package com.zenneto.citynexus.floor.di

import app.network.api.AccessApi
import com.zenneto.citynexus.floor.repository.FloorRepositoryImpl
import ecall.ECallApiFactory.getAccessECallApi
import app.floor.api.FloorApi
import lift.access.BuildingProvider
import lift.access.LiftApi
import lift.access.LiftApiClient
import lift.access.UserBuildingProvider
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * 楼层 / 电其相关 Koin 模块（合并所有需要注册的 single）
 */
val floorDataModule = module {
    single<AccessApi> { getAccessECallApi() }
    single<BuildingProvider> { UserBuildingProvider() }
    // singleOf resolves LiftApiClient's constructor arguments from Koin, so their types must be
    // registered, and exposes the client as LiftApi.
    singleOf(::LiftApiClient) { bind<LiftApi>() }
    singleOf(::FloorRepositoryImpl) { bind<FloorApi>() }
}
