package com.zenneto.citynexus.util.di

import dispatcher.DispatcherProvider
import org.koin.dsl.module
import rx.SchedulerProvider

/** The Rx schedulers view models run their streams on. */
val utilityModule = module {
    single { SchedulerProvider() }
}

/** The coroutine dispatchers view models run their work on. */
val coreUtilModule = module {
    single { DispatcherProvider() }
}
