package com.alromex.boyan.di

import com.alromex.boyan.home.HomeViewModel
import com.zenneto.citynexus.play.landing.PlayLandingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Compose home's view models: the home (its tabs) and the Play tab's landing. */
val homeModule = module {
    viewModel { HomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { PlayLandingViewModel(get(), get(), get(), get(), get()) }
}
