package com.zenneto.citynexus.work.di

import app.network.api.SmsOtpApi
import app.workprofile.service.WorkProfileService
import com.zenneto.citynexus.onboarding.workProfile.WorkProfileModel
import com.zenneto.citynexus.work.feature.addworkprofile.AddWorkProfileViewModel
import email.EmailOtpRepository
import network.RetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import otp.OtpRepository

/** The Work tab's pages: adding a work profile (with the codes sent by e-mail or SMS, BaseOtpViewModel's repositories). */
val workModule = module {
    single { OtpRepository(RetrofitClient.create(SmsOtpApi::class.java)) }
    single { EmailOtpRepository(get()) }
    single<WorkProfileService> { WorkProfileModel() }
    viewModel { AddWorkProfileViewModel(get()) }
}
