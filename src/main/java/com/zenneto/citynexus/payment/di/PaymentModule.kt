package com.zenneto.citynexus.payment.di

import app.network.api.StripePaymentApi
import com.zenneto.citynexus.payment.data.PaymentRepository
import network.RetrofitClient
import org.koin.dsl.module

/** The card payment's pieces: the payment API and the repository the PaymentViewModel uses. */
val paymentModule = module {
    single<StripePaymentApi> { RetrofitClient.create(StripePaymentApi::class.java) }
    single { PaymentRepository(get(), get()) }
}
