/*
 * Turns a tapped call-to-action into navigation. A URL action opens in a custom tab launched from
 * the activity. A screen action is mapped to a destination and routed through the
 * NavHostController, except for one case, which goes through an activity-level page opener.
 */
package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import com.zenneto.citynexus.live.feature.appointment.navigateToMyAppointments
import com.zenneto.citynexus.live.feature.ixtelor.navigateToDocumentLibrary
import com.zenneto.citynexus.live.feature.faq.navigateToHelpCenter
import com.zenneto.citynexus.live.feature.propertydetail.navigateToMyProperty
import com.zenneto.citynexus.live.navigation.navigateToPayment
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.property.model.CallToAction
import com.zenneto.citynexus.property.model.LinkScreen
import com.zenneto.citynexus.design.v2.openInCustomTab as openChromeTab

class LinkClickHandler(private val activity: Activity, private val controller: NavHostController) : (CallToAction) -> Unit {
    override fun invoke(link: CallToAction) {
        handleLink(link)
    }

    private fun handleLink(link: CallToAction) {
        if (link is CallToAction.Url) {
            // A Url action whose url is null does nothing.
            link.url?.let {
                activity.openChromeTab(it)
            }
        } else if (link is CallToAction.Screen) {
            // Any screen not listed here falls into the empty else branch, so the tap has no
            // effect.
            when (link.screen) {
                LinkScreen.PropertyDetail -> controller.navigateToMyProperty()
                LinkScreen.Payment -> controller.navigateToPayment()
                // MyParticular is the one case that bypasses the nav controller: it calls openPage
                // with the activity, a route string and null.
                LinkScreen.MyParticular -> openPage(activity, "/homeview/ui_appseting_userdeatils", null)
                LinkScreen.DocumentLibrary -> controller.navigateToDocumentLibrary()
                LinkScreen.MyAppointment -> controller.navigateToMyAppointments()
                LinkScreen.FAQ -> controller.navigateToHelpCenter()
                else -> {}
            }
        }
    }
}
