package com.zenneto.citynexus.visitor.di

import app.network.api.VisitorApi
import com.zenneto.citynexus.user.di.userModule
import com.zenneto.citynexus.visitor.detail.VisitorInviteDetailViewModel
import network.ApiFactory
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import repository.VisitorInviteRepository
import repository.VisitorRepository

/** The visitor API, the invitations' repositories and the invitation card's ViewModel. */
val visitorModule = module {
    includes(userModule)
    single<VisitorApi> { ApiFactory.getVisitorApi() }
    single { VisitorRepository(get(), get()) }
    single { VisitorInviteRepository(get()) }
    viewModelOf(::VisitorInviteDetailViewModel)
}
