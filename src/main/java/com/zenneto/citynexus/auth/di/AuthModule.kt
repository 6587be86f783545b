/*
 * Declares a lazily created Koin module whose only content is the included userModule.
 */
package com.zenneto.citynexus.auth.di

import com.zenneto.citynexus.user.di.userModule
import org.koin.dsl.module

val authModule =
    module(createdAtStart = false) {
        includes(userModule)
    }
