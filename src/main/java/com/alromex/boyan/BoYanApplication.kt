package com.alromex.boyan

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The program's Application: starts Koin with the app's modules and readies what the first screen
 * (StartScreen, route /app/launch) expects to find.
 */
open class BoYanApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BoYanApplication)
        }
    }
}
