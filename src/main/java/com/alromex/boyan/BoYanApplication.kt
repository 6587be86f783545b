package com.alromex.boyan

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources6.DrawableIds
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.zenneto.citynexus.inbox.push.PushActivity
import com.zenneto.citynexus.inbox_data.model.toInboxItem
import db.JsonUtils
import app.di.appModules
import db.PreferenceUtil
import db.ResourceUtils
import db.SessionHelper
import db.ToastUtils
import mapper.VoucherMapper
import network.RetrofitClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The program's Application: readies what the first screen (StartScreen, route /app/launch) and
 * every later one expect to find - the stores and helpers that need the application context, the
 * network client, the log - starts Koin with the app's modules and sets up the push SDK, whose
 * tapped notification opens PushActivity with the push's link (and its inbox message, when the push
 * brought one).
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
        SFMCSdk.configure(this, SFMCSdkModuleConfig.build {
            pushModuleConfig = MarketingCloudConfig.builder().setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create(DrawableIds.ic_inbox, ::pushTapIntent, null)).build(this@BoYanApplication)
        })
    }

    private fun pushTapIntent(context: Context, message: NotificationMessage): PendingIntent {
        val push = Intent(context, PushActivity::class.java).setData(message.url?.let(Uri::parse))
        SFMCSdk.requestSdk { sdk -> sdk.mp { module ->
            (module as MarketingCloudSdk).inboxMessageManager.messages.firstOrNull { it.id() == message.id }
                ?.let { push.putExtra("INBOX_ITEM_VALUE", JsonUtils.toJson(VoucherMapper.toVoucher(toInboxItem(it)))) }
        } }
        return PendingIntent.getActivity(context, message.id.hashCode(), push, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
