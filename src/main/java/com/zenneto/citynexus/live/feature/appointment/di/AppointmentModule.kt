package com.zenneto.citynexus.live.feature.appointment.di

import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.collection.CollectionViewModel
import com.zenneto.citynexus.live.feature.appointment.detail.AppointmentDetailViewModel
import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignatureVM
import com.zenneto.citynexus.live.feature.appointment.loa_form.readonly.LOAReadOnlyViewModel
import com.zenneto.citynexus.live.feature.appointment.myappointments.MyAppointmentsViewModel
import com.zenneto.citynexus.live.feature.appointment.myappointments.cancel.CancelAppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.select_key.SelectKeyCollectionViewModel
import com.zenneto.citynexus.live.feature.appointment.summary.SummaryViewModel
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressViewModel
import com.zenneto.citynexus.live.feature.appointment.walkthrough.WalkthroughViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the key-collection appointment screens (their repository is in appointmentDataModule). */
val appointmentModule = module {
    viewModel { MyAppointmentsViewModel(get(), get()) }
    viewModel { CancelAppointmentViewModel(get(), get()) }
    viewModel { AppointmentDetailViewModel(get(), get()) }
    viewModel { AppointmentViewModel(get(), get()) }
    viewModel { SelectKeyCollectionViewModel(get(), get()) }
    viewModel { CollectionViewModel(get()) }
    viewModel { WalkthroughViewModel(get()) }
    viewModel { SummaryViewModel() }
    viewModel { AddAddressViewModel(get()) }
    viewModel { ESignatureVM() }
    viewModel { LOAReadOnlyViewModel(get(), get()) }
}
