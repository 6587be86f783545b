package com.zenneto.citynexus.myaccount.di

import app.network.api.UserApi
import app.network.api.UserInfoApi
import com.zenneto.citynexus.myaccount.feature.MyAccountViewModel
import com.zenneto.citynexus.myaccount.feature.homeaddress.HomeAddressViewModel
import com.zenneto.citynexus.myaccount.feature.homeaddress.form.HomeAddressFormViewModel
import com.zenneto.citynexus.myaccount.feature.myprofile.MyProfileViewModel
import com.zenneto.citynexus.myaccount.repository.MyAccountRepositoryImpl
import com.zenneto.citynexus.myaccount.usecase.UploadAndGetProfileUrlUseCase
import com.zenneto.citynexus.user.di.userModule
import myaccount.HomeAddressRepository
import network.RetrofitClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account's data (MyAccountRepositoryImpl over the gateway), its use case and view models (the home address form, the owner particulars, the My Account hub, My Profile). */
val myAccountModule =
    module {
        includes(userModule)
        single<HomeAddressRepository> {
            MyAccountRepositoryImpl(RetrofitClient.create(UserApi::class.java), RetrofitClient.create(UserInfoApi::class.java))
        }
        factory { UploadAndGetProfileUrlUseCase(get(), get()) }
        viewModel { HomeAddressFormViewModel(get(), get()) }
        viewModel { HomeAddressViewModel(get()) }
        viewModel { MyAccountViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { MyProfileViewModel(get(), get()) }
    }
