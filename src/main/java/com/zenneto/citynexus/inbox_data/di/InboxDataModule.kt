/*
 * Registers the inbox data layer as Koin singletons: the notification API from ApiFactory, a
 * remote source, a local source built from the Context provided by Koin, and an
 * ongoing-notification source. The repository's three constructor arguments and the notification
 * source's argument are resolved by type from these bindings, so each binding is one shared
 * instance.
 */
package com.zenneto.citynexus.inbox_data.di

import android.content.Context
import app.network.api.NotificationApi
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.zenneto.citynexus.inbox_data.repository.InboxRepositoryImpl
import com.zenneto.citynexus.inbox_data.repository.datasource.MarketingCloudDataSource
import com.zenneto.citynexus.inbox_data.repository.datasource.OngoingNotificationDataSourceImpl
import inboxsource.LocalInboxDataSource
import inboxsource.LocalInboxDataSourceImpl
import inboxsource.NotificationDataSource
import inboxsource.RemoteInboxDataSource
import network.ApiFactory
import org.koin.dsl.module

val inboxDataModule = module {
    single<NotificationApi> { ApiFactory.getNotificationApi() }
    single<RemoteInboxDataSource> { MarketingCloudDataSource() }
    single<LocalInboxDataSource> { LocalInboxDataSourceImpl(get<Context>()) }
    single<NotificationDataSource> { OngoingNotificationDataSourceImpl(get()) }
    single<InboxRepository> {
        InboxRepositoryImpl(
            get(),
            get(),
            get(),
        )
    }
}
