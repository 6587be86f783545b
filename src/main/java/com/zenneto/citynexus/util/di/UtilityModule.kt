package com.zenneto.citynexus.util.di

import dispatcher.DispatcherProvider
import org.koin.dsl.module

/** The helpers the feature view models are given: the coroutine dispatchers. */
val utilityModule = module {
    single { DispatcherProvider() }
}
