package com.alromex.boyan

import android.app.Application
import app.di.appModules
import db.PreferenceUtil
import db.ResourceUtils
import db.SessionHelper
import db.ToastUtils
import network.RetrofitClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The program's Application: readies what the first screen (StartScreen, route /app/launch) and
 * every later one expect to find - the stores and helpers that need the application context, the
 * network client, the log - and starts Koin with the app's modules.
 */
open class BoYanApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PreferenceUtil.init(this)
        ResourceUtils.init(this)
        SessionHelper.init(this)
        ToastUtils.init(this)
        RetrofitClient.init(this)
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@BoYanApplication)
            modules(appModules)
        }
    }
}
