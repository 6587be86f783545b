package com.zenneto.citynexus.e_voucher.di

import com.zenneto.citynexus.dranoto_data.di.dranoToDataModule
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
import com.zenneto.citynexus.e_voucher.usecase.AutoSelectUseCase
import com.zenneto.citynexus.e_voucher.repository.MyDealsRepository
import com.zenneto.citynexus.e_voucher.repository.MyVouchersRepository
import com.zenneto.citynexus.payment.di.paymentModule
import com.zenneto.citynexus.payment.ui.PaymentViewModel
import com.zenneto.citynexus.user.di.userModule
import com.zenneto.citynexus.util.di.coreUtilModule
import com.zenneto.citynexus.util.di.utilityModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The e-voucher screens that are in the build, with the definitions dranoToModule gives them:
 * dranoToModule names every e-voucher view model and cannot be built while some of them are left
 * out (build-excluded.txt); it takes this module's place once they build.
 */
val dranoToScreensModule = module {
    single { IssueVoucherWorkManager(get()) }
    single { GiftBuyWorker(get()) }

    viewModel { BuyVoucherViewModel(userRepository = get(), voucherRepository = get()) }

    viewModel { DranoToPaymentViewModel(repo = get(), issueVoucherWorkManager = get()) }

    viewModel { MyDranoToViewModel(myVouchersRepository = get()) }

    viewModel { GiftVoucherViewModel(get(), get(), get(), get()) }

    viewModel { DranoToHistoryViewModel(voucherRepo = get()) }

    viewModel { MyDealsViewModel(get()) }

    viewModel {
        RedeemGiftViewModel(
            repository = get(),
            dispatchers = get()
        )
    }

    viewModel { RedemptionSuccessViewModel(get()) }

    viewModel { TenantVoucherDetailViewModel(get(), get()) }

    viewModel { VerifyMobileViewModel(get(), get(), get()) }

    viewModel { PaymentViewModel(get()) }

    viewModel { PayByScanOrManualViewModel(get()) }

    viewModel { PayWithDealViewModel(get(), get()) }

    viewModel { PayWithDranoToViewModel(get(), get(), get(), get()) }

    factory { AutoSelectUseCase() }

    factory { MyVouchersRepository(get(), get()) }

    factory { MyDealsRepository(get(), get()) }

    includes(paymentModule, userModule, dranoToDataModule, utilityModule, coreUtilModule)
}
