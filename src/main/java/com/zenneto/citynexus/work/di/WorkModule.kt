package com.zenneto.citynexus.work.di

import app.menu.ShortcutArrangement
import app.network.api.SmsOtpApi
import com.zenneto.citynexus.company.repository.datasource.ShortcutLocalDataSource
import com.zenneto.citynexus.work.feature.landing.WorkLandingViewModel
import com.zenneto.citynexus.work.feature.shortcuts.ShortcutsViewModel
import company.api.WorkMenuSource
import org.koin.android.ext.koin.androidContext
import app.workprofile.service.WorkProfileService
import com.zenneto.citynexus.onboarding.workProfile.WorkProfileModel
import com.zenneto.citynexus.work.feature.addworkprofile.AddWorkProfileViewModel
import email.EmailOtpRepository
import network.RetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import otp.OtpRepository

/**
 * The Work tab's pages: adding a work profile (with the codes sent by e-mail or SMS, BaseOtpViewModel's
 * repositories), its landing and the workplace functions sheet (the arrangement kept on this device).
 */
val workModule = module {
    single { OtpRepository(RetrofitClient.create(SmsOtpApi::class.java)) }
    single { EmailOtpRepository(get()) }
    single<WorkProfileService> { WorkProfileModel() }
    single<WorkMenuSource> { ShortcutLocalDataSource(androidContext()) }
    viewModel { AddWorkProfileViewModel(get()) }
    viewModel { ShortcutsViewModel(get(), get(), ShortcutArrangement()) }
    viewModel { WorkLandingViewModel(get(), get(), get(), get()) }
}
