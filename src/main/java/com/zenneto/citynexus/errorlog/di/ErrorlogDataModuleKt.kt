/*
 * Registers the error-log chain as Koin singletons: the API from ApiFactory feeds the data source,
 * which in turn feeds the repository.
 */
package com.zenneto.citynexus.errorlog.di

import org.koin.dsl.module
import api.ErrorLogApi
import apiclient.ApiFactory
import errorlogrepository.ErrorLogRepository
import errorlogrepository.ErrorLogRepositoryImpl
import errorlogdatasource.ErrorLogDataSource
import errorlogdatasource.ErrorLogDataSourceImpl

val errorLogDataModule = module {
    single<ErrorLogApi> {
        ApiFactory.getErrorLogApi()
    }

    single<ErrorLogDataSource> {
        ErrorLogDataSourceImpl(get())
    }

    single<ErrorLogRepository> {
        // get() resolves the ErrorLogDataSource binding above, which is built once on first use.
        ErrorLogRepositoryImpl(get())
    }
}
