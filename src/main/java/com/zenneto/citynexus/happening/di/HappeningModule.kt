package com.zenneto.citynexus.happening.di

import app.happening2.HappeningApi
import app.network.api.ArticleApi
import app.network.api.HappeningsApi
import com.zenneto.citynexus.happening.repository.HappeningRepositoryImpl
import com.zenneto.citynexus.happening.repository.datasource.RemoteDataSourceImpl
import happenings.service.HappeningsService
import network.RetrofitClient
import org.koin.dsl.module

/**
 * The happenings: the CMS and homebuyer backends, their data source and the repository (one for the
 * app, so the details a detail screen loaded are there for the voucher screen).
 */
val happeningModule = module {
    single { RetrofitClient.create(HappeningsApi::class.java) }
    single { RetrofitClient.create(ArticleApi::class.java) }
    single<HappeningsService> { RemoteDataSourceImpl(get(), get()) }
    single<HappeningApi> { HappeningRepositoryImpl(get()) }
}
