/*
 * Koin definitions for the explore feature's two view models, with their dependencies drawn from
 * the included modules.
 */
package com.zenneto.citynexus.explore

import com.zenneto.citynexus.explore.detail.BlockDetailViewModel
import com.zenneto.citynexus.explore.detail.redemption.UseVoucherViewModel
import com.zenneto.citynexus.happening.di.happeningModule
import com.zenneto.citynexus.user.di.userModule
import com.zenneto.citynexus.util.di.coreUtilModule
import com.zenneto.citynexus.util.di.utilityModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val exploreModule = module {
    viewModel { BlockDetailViewModel(get(), get(), get(), get()) }
    viewModel { UseVoucherViewModel(get(), get(), get(), get()) }

    // Every type that the four get() calls request must be bound here or in an included module, or
    // Koin fails when the view model is created.
    includes(
        happeningModule,
        userModule,
        utilityModule,
        coreUtilModule,
    )
}
