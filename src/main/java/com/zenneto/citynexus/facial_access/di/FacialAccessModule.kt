/*
 * Bundles the user and facial-access data Koin modules into one module, created lazily and exposed
 * through a getter.
 */
package com.zenneto.citynexus.facial_access.di

import org.koin.dsl.module
import com.zenneto.citynexus.facial_access_data.di.facialAccessDataModule
import com.zenneto.citynexus.user.di.userModule

private val facialAccessModule = module (createdAtStart = false){
    includes(userModule, facialAccessDataModule)
}

fun getFacialAccessModule() = facialAccessModule
