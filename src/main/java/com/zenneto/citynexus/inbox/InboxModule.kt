/*
 * Koin module that registers InboxDetailViewModel and includes the inbox data and user modules
 * whose bindings resolve its constructor parameters.
 */
package com.zenneto.citynexus.inbox

import com.zenneto.citynexus.inbox.detail.compose.InboxDetailViewModel
import com.zenneto.citynexus.inbox_data.di.inboxDataModule
import com.zenneto.citynexus.user.di.userModule
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val inboxModule = module {
    includes(inboxDataModule, userModule)

    viewModelOf(::InboxDetailViewModel)
}
