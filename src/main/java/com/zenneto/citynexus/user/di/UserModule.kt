package com.zenneto.citynexus.user.di

import com.zenneto.citynexus.user.repository.UserRepository
import org.koin.dsl.module

val userModule =
    module {
        single { UserRepository() }
    }

// the property's getter already has the JVM name getUserModule
@JvmName("userModuleFunction")
fun getUserModule() = userModule
