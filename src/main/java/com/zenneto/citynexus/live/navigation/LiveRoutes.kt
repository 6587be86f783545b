package com.zenneto.citynexus.live.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.appointment.AppointmentRoute
import app.ui.videolist.AppRoutes
import article.articleListScreen
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.care.hep.feature.list.navigateToCareList
import com.zenneto.citynexus.e_voucher.feature.navigateToMyEVouchers
import com.zenneto.citynexus.live.feature.appointment.appointmentGraph
import com.zenneto.citynexus.live.feature.appointment.navigateToAppointments
import com.zenneto.citynexus.live.feature.faq.detail.faqDetailScreen
import com.zenneto.citynexus.live.feature.faq.detail.navigateToFaqDetail
import com.zenneto.citynexus.live.feature.faq.helpCenterScreen
import com.zenneto.citynexus.live.feature.ixtelor.ixteLorScreens
import com.zenneto.citynexus.live.feature.ixtelor.navigateToDocumentLibrary
import com.zenneto.citynexus.live.feature.landing.morePropertyBottomSheet
import com.zenneto.citynexus.live.feature.shortcuts.homeShortcutsBottomSheet
import com.zenneto.citynexus.live.feature.survey.satisfaction.satisfactionSurveyScreen
import com.zenneto.citynexus.live.feature.survey.detail.surveyDetailScreen
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import com.zenneto.citynexus.live.feature.propertydetail.PropertyDetailRoutes
import com.zenneto.citynexus.property.model.PropertyMenu
import com.zenneto.citynexus.live.feature.propertydetail.gallery.detail.galleryDetailScreen
import com.zenneto.citynexus.live.feature.propertydetail.gallery.detail.navigateToGalleryDetail
import com.zenneto.citynexus.live.feature.propertydetail.gallery.galleryScreen
import com.zenneto.citynexus.live.feature.propertydetail.gallery.navigateToGallery
import com.zenneto.citynexus.live.feature.propertydetail.myPropertyScreen
import com.zenneto.citynexus.live.feature.rsvpevent.eventRSVPScreen
import com.zenneto.citynexus.live.feature.video.detail.openVideoPlayer
import com.zenneto.citynexus.live.feature.video.list.videoListScreen
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.openPage
import java.io.File
import live.unlock.LiveUnlockKeys

/**
 * Registers every screen of the Live tab (property owner) in the host's graph: linking a unit, the
 * payment milestones, the document library, My Property and its gallery, the Help Centre and the
 * video list. navigateToLogin signs the user in again when the session has ended; onClickBack
 * leaves the first screen of the host.
 */
fun NavGraphBuilder.addLiveRoutes(
    controller: NavHostController,
    navigateToLogin: () -> Unit,
    onClickBack: () -> Unit,
) {
    val back: () -> Unit = { if (!controller.popBackStack()) onClickBack() }
    liveUnlockGraph(controller, navigateToLogin, onClickBack = back)
    helpCenterScreen(
        onBackClick = back,
        onItemClick = { controller.navigateToFaqDetail(it) },
        onClickCustomerCare = { controller.context.openLink(CUSTOMER_CARE_URL) },
    )
    faqDetailScreen(
        onBackClick = back,
        onClickCustomerCare = { controller.context.openLink(CUSTOMER_CARE_URL) },
    )
    myPropertyScreen(
        onClickGallery = { controller.navigateToGallery() },
        onClickBack = back,
        openPDF = { controller.context.openPdf(it) },
    )
    galleryScreen(
        onClickBack = back,
        onImageClick = { controller.navigateToGalleryDetail(it) },
        onVideoClick = { controller.navigateToGalleryDetail(it) },
    )
    galleryDetailScreen(onClickBack = back)
    articleListScreen(onClickBack = back)
    eventRSVPScreen(onClickBack = back)
    morePropertyBottomSheet(
        onClickBack = { controller.popBackStack() },
        onClickAddMoreProperty = {
            controller.popBackStack()
            controller.navigate(LiveUnlockKeys.instance.homeRoute)
        },
    )
    paymentMilestonesScreen(onClickBack = back)
    ixteLorScreens(
        controller,
        activity = controller.context.findActivity(),
        openPDF = { controller.context.openPdf(it) },
        openLink = { controller.context.openLink(it) },
    )
    satisfactionSurveyScreen(onClickClose = { controller.popBackStack() })
    surveyDetailScreen(controller)
    homeShortcutsBottomSheet(
        onClickShortcut = { item ->
            controller.popBackStack()
            controller.navigateToPropertyMenu(item.id)
        },
    )
    appointmentGraph(
        controller,
        navigateBackToHome = { controller.popBackStack(AppointmentRoute.DESTINATION, true) },
        onClickLink = { controller.context.openLink(it) },
        openPdf = { controller.context.openPdf(it) },
    )
    videoListScreen(
        onBackPressed = back,
        onItemClick = { video -> video.videoUrl?.let { controller.context.openVideoPlayer(video.title, it) } },
    )
}

/** A homebuyer function's page (a property menu's shortcut, on the Live home or in its sheet); other ids open nothing. */
fun NavHostController.navigateToPropertyMenu(id: Long) {
    when (PropertyMenu.findById(id)) {
        PropertyMenu.PropertyDetail -> navigate(PropertyDetailRoutes.myProperty)
        PropertyMenu.PaymentMilestones -> navigateToPaymentMilestones()
        PropertyMenu.FAQ -> navigate(FaqRoutes.HELP_CENTER_ROUTE)
        PropertyMenu.DocumentLibrary -> navigateToDocumentLibrary()
        PropertyMenu.Appointments -> navigateToAppointments()
        PropertyMenu.CustomerCare -> navigateToCareList(CustomerCareType.HOME)
        PropertyMenu.MyParticulars -> context.findActivity().openPage(ExternalLink.MyParticulars.path, null)
        PropertyMenu.MyEVouchers -> navigateToMyEVouchers()
        else -> Unit
    }
}

/** Goes back to the Live tab (the home route), closing the screens opened from it. */
fun NavHostController.popToLive() {
    popBackStack(AppRoutes.HOME_ROUTE, false)
}

/** Where "contact customer care" in the Help Centre leads: the help site (ExternalLink.FAQ). */
private val CUSTOMER_CARE_URL = ExternalLink.FAQ.path

private fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("The navigation host is not in an activity")
}

/** Shows a PDF of the app's cache in the PDF viewer the user has (shared through the app's file provider). */
internal fun Context.openPdf(file: File) {
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent.createChooser(intent, file.name))
    }
}

/** Opens a web link in the browser. */
internal fun Context.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
