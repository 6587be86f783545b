/*
 * Registers the e-voucher feature's dependencies in a Koin module: two singles that back voucher
 * issuing and gift buying, ViewModel definitions for the feature's screens, factories for two
 * repositories and the auto-select use case, and the included payment, user, data and utility
 * modules. Each get() is resolved by the type the parameter expects when Koin builds the instance.
 * The loaded container must therefore hold a definition for every such type, or creation fails at
 * runtime rather than at compile time.
 */
package com.zenneto.citynexus.e_voucher.di

import org.koin.dsl.module
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.BuyVoucherViewModel
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.DranoToPaymentViewModel
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment.IssueVoucherWorkManager
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherViewModel
import com.zenneto.citynexus.e_voucher.feature.gift.buy.worker.GiftBuyWorker
import com.zenneto.citynexus.e_voucher.feature.history.DranoToHistoryViewModel
import com.zenneto.citynexus.e_voucher.feature.mydeals.MyDealsViewModel
import com.zenneto.citynexus.e_voucher.feature.myvouchers.MyDranoToViewModel
import com.zenneto.citynexus.e_voucher.feature.paywithdeal.PayWithDealViewModel
import com.zenneto.citynexus.e_voucher.feature.paywithvoucher.PayWithDranoToViewModel
import com.zenneto.citynexus.e_voucher.feature.redeem.RedeemGiftViewModel
import com.zenneto.citynexus.e_voucher.feature.redeem.success.RedemptionSuccessViewModel
import com.zenneto.citynexus.e_voucher.feature.scanner.PayByScanOrManualViewModel
import com.zenneto.citynexus.e_voucher.feature.tenantvoucherdetail.TenantVoucherDetailViewModel
import com.zenneto.citynexus.e_voucher.feature.verify.VerifyMobileViewModel
import com.zenneto.citynexus.e_voucher.repository.MyDealsRepository
import com.zenneto.citynexus.e_voucher.repository.MyVouchersRepository
import com.zenneto.citynexus.e_voucher.usecase.AutoSelectUseCase
import com.zenneto.citynexus.dranoto_data.di.dranoToDataModule
import com.zenneto.citynexus.payment.di.paymentModule
import com.zenneto.citynexus.payment.ui.PaymentViewModel
import com.zenneto.citynexus.user.di.userModule
import com.zenneto.citynexus.util.di.utilityModule
import org.koin.androidx.viewmodel.dsl.viewModel

val dranoToModule = module {
    // As singles, one instance exists per Koin container, so DranoToPaymentViewModel and
    // GiftVoucherViewModel share the same IssueVoucherWorkManager.
    single { IssueVoucherWorkManager(get()) }
    // Also a single, so every resolution of GiftBuyWorker in this container returns one shared
    // instance.
    single { GiftBuyWorker(get()) }

    // ViewModel definitions are built through Koin's ViewModel factory, so each instance lives as
    // long as its owning ViewModelStore, not as long as the container. Named arguments here keep
    // each binding tied to its parameter even if the constructor parameters are reordered.
    viewModel { BuyVoucherViewModel(userRepository = get(), voucherRepository = get()) }

    viewModel {
        // Koin supplies the SavedStateHandle from the owner that requests this ViewModel.
        PayWithDranoToViewModel(
            savedStateHandle = get(),
            dranoToRepo = get(),
            dispatchers = get(),
            autoSelectVouchers = get()
        )
    }

    viewModel { DranoToPaymentViewModel(repo = get(), issueVoucherWorkManager = get()) }

    viewModel {
        GiftVoucherViewModel(
            userRepository = get(),
            dranoToRepo = get(),
            issueVoucherWorkManager = get(),
            giftWorkManager = get()
        )
    }
    viewModel { MyDranoToViewModel(myVouchersRepository = get()) }

    viewModel {
        VerifyMobileViewModel(
            userRepository = get(),
            dispatchers = get(),
            savedStateHandle = get()
        )
    }

    viewModel {
        RedeemGiftViewModel(
            repository = get(),
            dispatchers = get()
        )
    }

    viewModel {
        RedemptionSuccessViewModel(voucherRepository = get())
    }

    viewModel {
        DranoToHistoryViewModel(voucherRepo = get())
    }

    viewModel {
        // A positional get() takes its type from the constructor parameter in that position, so
        // each argument is still resolved by type.
        MyDealsViewModel(get())
    }

    viewModel {
        PayWithDealViewModel(get(), get())
    }

    viewModel {
        TenantVoucherDetailViewModel(get(), get())
    }

    viewModel {
        PayByScanOrManualViewModel(get())
    }

    viewModel {
        PaymentViewModel(get())
    }

    // A factory builds a new repository on every resolution, so each ViewModel that requests
    // MyVouchersRepository gets its own instance rather than a shared one.
    factory {
        MyVouchersRepository(get(), get())
    }

    factory {
        MyDealsRepository(get(), get())
    }

    // Each PayWithDranoToViewModel receives its own AutoSelectUseCase.
    factory {
        AutoSelectUseCase()
    }

    // Including these modules means loading dranoToModule alone also loads payment, user, data
    // and utility definitions, which back the get() calls below.
    includes(paymentModule, userModule, dranoToDataModule, utilityModule)
}
