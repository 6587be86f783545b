package com.zenneto.citynexus.facial_access.di

import org.koin.dsl.module
import com.zenneto.citynexus.facial_access_data.di.getFacialAccessDataModule
import com.zenneto.citynexus.user.di.getUserModule

/**
 * createdAtStart is false, so nothing is built until first requested.
 */
private val facialAccessModule = module (createdAtStart = false){
    // Included so the injected user and facial repositories resolve.
    includes(getUserModule(),getFacialAccessDataModule())
}

fun getFacialAccessModule() = facialAccessModule
