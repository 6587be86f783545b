/*
 * Groups the booking and user Koin modules into one meeting-room module.
 */
package com.zenneto.citynexus.meetingroom.di

import com.zenneto.citynexus.booking.di.bookingModule
import com.zenneto.citynexus.user.di.userModule
import org.koin.dsl.module

val meetingRoomModule = module {
    includes(bookingModule, userModule)
}
