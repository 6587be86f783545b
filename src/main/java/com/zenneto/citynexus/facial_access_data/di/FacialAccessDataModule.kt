/*
 * Koin module that registers the facial APIs as singletons. The recognition API comes from
 * FacialApiProvider. The registration and access implementations each get their constructor
 * argument from the container through get().
 */
package com.zenneto.citynexus.facial_access_data.di

import com.zenneto.citynexus.facial_access_data.repository.FacialRepositoryImpl
import app.facial3.FacialRegistrationApi
import app.facial3.FacialRegistrationClient
import app.network.api.FacialRecognitionApi
import org.koin.dsl.module
import provider.FacialApiProvider
import app.facial2.FacialAccessApi

val facialAccessDataModule = module {

    single<FacialRecognitionApi> {
        FacialApiProvider.getFacialApi()

    }

    single<FacialRegistrationApi> {
        FacialRegistrationClient(get())
    }
    single<FacialAccessApi> {
        FacialRepositoryImpl(get())
    }
}
