package com.zenneto.citynexus.live.di

import app.network.api.PropertyApi
import app.network.api.PropertyTemplateApi
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import com.zenneto.citynexus.live.feature.article.list.ArticleListViewModel
import com.zenneto.citynexus.live.feature.faq.HelpCenterViewModel
import com.zenneto.citynexus.live.feature.ixtelor.DocumentLibraryViewModel
import com.zenneto.citynexus.live.feature.landing.MorePropertyViewModel
import com.zenneto.citynexus.live.feature.landing.LiveLandingViewModel
import com.zenneto.citynexus.live.feature.survey.detail.SurveyDetailViewModel
import com.zenneto.citynexus.live.feature.shortcuts.ShortcutsViewModel
import app.menu.ShortcutArrangement
import com.zenneto.citynexus.live.feature.faq.detail.FAQDetailViewModel
import com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesViewModel
import com.zenneto.citynexus.live.feature.propertydetail.MyPropertyViewModel
import com.zenneto.citynexus.live.feature.propertydetail.gallery.GalleryViewModel
import com.zenneto.citynexus.live.feature.video.list.VideoListViewModel
import com.zenneto.citynexus.live.feature.propertydetail.gallery.detail.GalleryDetailViewModel
import com.zenneto.citynexus.property.model.template.TemplateType
import com.zenneto.citynexus.property.repository.PropertyRepositoryImpl
import com.zenneto.citynexus.property.repository.TemplateRepositoryImpl
import com.zenneto.citynexus.property.repository.datasource.ShortcutLocalDataSource
import dispatcher.DispatcherProvider
import network.RetrofitClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import repository.PropertyHappeningRepository
import repository.PropertyRepository
import repository.ShortcutDataSource
import templatedata.TemplateRepository

/**
 * The Live tab's bindings: the property backend and its repository (one for the whole app, so the
 * selected unit is the same on every screen), the templates, and the view models of its screens.
 */
val liveModule = module {
    single { RetrofitClient.create(PropertyApi::class.java) }
    single { RetrofitClient.create(PropertyTemplateApi::class.java) }
    single { ShortcutLocalDataSource(androidContext()) } bind ShortcutDataSource::class
    single { PropertyRepositoryImpl(androidContext(), get(), get()) } binds arrayOf(PropertyRepository::class, PropertyHappeningRepository::class)
    single<TemplateRepository> { TemplateRepositoryImpl(get()) }
    single { DispatcherProvider() }
    single { download.PermissionChecker(androidContext()) }

    viewModel { AddPropertyViewModel(get(), get()) }
    viewModel { PaymentMilestonesViewModel(get(), get()) }
    viewModel { GalleryDetailViewModel(get(), get(), get()) }
    viewModel { HelpCenterViewModel(get(), get()) }
    viewModel { FAQDetailViewModel(get(), get()) }
    viewModel { MyPropertyViewModel(get(), get()) }
    viewModel { GalleryViewModel(get(), get()) }
    viewModel { VideoListViewModel(get(), get()) }
    viewModel { DocumentLibraryViewModel(get(), get(), get(), get()) }
    viewModel { MorePropertyViewModel(get()) }
    viewModel { LiveLandingViewModel(get(), get(), get(), get(), get()) }
    viewModel { SurveyDetailViewModel(TemplateType.SURVEY, get(), get(), get(), get()) }
    viewModel(named(TemplateType.EFORM)) { SurveyDetailViewModel(TemplateType.EFORM, get(), get(), get(), get()) }
    viewModel { ArticleListViewModel(get(), get()) }
    viewModel { ShortcutsViewModel(get(), ShortcutArrangement(), get()) }
}
