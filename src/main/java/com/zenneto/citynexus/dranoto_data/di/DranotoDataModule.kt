package com.zenneto.citynexus.dranoto_data.di

import org.koin.dsl.module
import app.network.api.DranoToApi
import datasource.VoucherDataSource
import com.zenneto.citynexus.dranoto_data.repo.DranoToRepoImpl
import com.zenneto.citynexus.dranoto_data.repo.datasource.DranoToRemoteDataSourceImpl
import apiclient.ApiFactory
import repository.VoucherRepository

val dranoToDataModule = module {
    single<DranoToApi> {
        ApiFactory.getDranoToApi()
    }

    single<VoucherDataSource> {
        DranoToRemoteDataSourceImpl(get())
    }

    // Each single is bound to its interface type, so get() here resolves VoucherDataSource, not
    // DranoToRemoteDataSourceImpl.
    single<VoucherRepository> {
        DranoToRepoImpl(get())
    }
}
