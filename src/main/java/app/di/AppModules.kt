package app.di

import com.zenneto.citynexus.appointment_data.di.appointmentDataModule
import com.zenneto.citynexus.live.feature.appointment.di.appointmentModule
import com.zenneto.citynexus.auth.di.authModule
import com.zenneto.citynexus.care_data.di.careDataModule
import com.zenneto.citynexus.e_voucher.di.dranoToModule
import com.zenneto.citynexus.company.di.companyModule
import com.zenneto.citynexus.lease.di.leaseModule
import com.zenneto.citynexus.facial_access.di.getFacialAccessModule
import com.zenneto.citynexus.floor.di.floorDataModule
import com.zenneto.citynexus.dranoto_data.di.dranoToDataModule
import com.zenneto.citynexus.explore.exploreModule
import com.zenneto.citynexus.inbox.inboxModule
import com.zenneto.citynexus.inbox_data.di.inboxDataModule
import com.zenneto.citynexus.libs.di.libsModule
import com.zenneto.citynexus.meetingroom.di.meetingRoomModule
import com.zenneto.citynexus.visitor.di.visitorModule
import com.zenneto.citynexus.live.di.liveModule
import com.zenneto.citynexus.myaccount.di.myAccountModule
import com.zenneto.citynexus.onboarding.di.onboardingModule
import org.koin.core.module.Module
import com.alromex.boyan.di.homeModule
import com.zenneto.citynexus.work.di.workModule

/**
 * The Koin modules the Application loads at the start (startKoin { modules(appModules) }). Each
 * feature's module (userModule, inboxModule, floorDataModule ... in the di packages of the features)
 * is added here when it comes into the build; a module that includes others brings them along.
 */
val appModules: List<Module> = listOf(
    authModule,
    careDataModule,
    getFacialAccessModule(),
    floorDataModule,
    inboxDataModule,
    inboxModule,
    meetingRoomModule,
    visitorModule,
    liveModule,
    myAccountModule,
    onboardingModule,
    dranoToModule,
    libsModule,
    exploreModule,
    dranoToDataModule,
    companyModule,
    leaseModule,
    appointmentDataModule,
    appointmentModule,
    homeModule,
    workModule,
)
