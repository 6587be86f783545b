package com.zenneto.citynexus.appointment_data.di

import app.network.api.AppointmentApi
import app.repository.AppointmentRepository
import com.zenneto.citynexus.appointment_data.repository.datasource.AppointmentRemoteDataSourceImpl
import network.RetrofitClient
import org.koin.dsl.module

/** The key-collection appointments backend and its repository. */
val appointmentDataModule = module {
    single { RetrofitClient.create(AppointmentApi::class.java) }
    single<AppointmentRepository> { AppointmentRemoteDataSourceImpl(get()) }
}
