package com.zenneto.citynexus.booking.di

import app.network.api.MeetingRoomBookingApi
import network.ApiFactory
import org.koin.dsl.module
import repository.BookingRepository

/** The meeting-room booking API and its repository. */
val bookingModule = module {
    single<MeetingRoomBookingApi> { ApiFactory.getMeetingRoomBookingApi() }
    single { BookingRepository(get()) }
}
