/*
 * Defines a closed set of navigation targets that round-trip through JSON with
 * kotlinx.serialization, so a destination can travel as a string and be rebuilt. Targets split
 * into ActivityScreen, whose path is either an app route or a full https address, and
 * ComposeScreen. Singletons stand for screens that need no input, while data classes carry their
 * arguments. For activity targets, toBundle copies those arguments under fixed keys.
 */
package com.zenneto.citynexus.navigation.base

import android.os.Bundle
import androidx.core.os.bundleOf
import db.StringUtils
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Link for Navigator
 */
@Serializable
sealed class ExternalLink(){

    /**
     * Encoding through the sealed base type adds a class discriminator naming the concrete
     * subclass, which is what lets fromJson pick the right subclass again.
     */
    fun toJsonString(): String {
        return Json.encodeToString(this)
    }

    companion object {
        fun fromJson(jsonString: String): ExternalLink? {
            // Decoding as nullable means a JSON null yields null, but malformed text or an unknown
            // subclass name throws rather than returning null.
            return Json.decodeFromString<ExternalLink?>(jsonString)
        }
    }




    /**
     * Screen hosted in an activity, opened by its path
     */
    @Serializable
    sealed class ActivityScreen(val path :String): ExternalLink(){
        // Arguments handed to the activity for links that carry data
        fun toBundle(): Bundle? {
            // Only the four data-carrying subclasses below produce a Bundle; every other
            // ActivityScreen, such as Finance, returns null. The keys must match what the
            // receiving activity reads.
            return when (this) {
                is WebView -> {
                    bundleOf("url" to url)
                }
                is CompanyUser -> {
                    // pageScene is nullable, so the key may be stored with a null value.
                    bundleOf("PAGE_SCENE" to pageScene)
                }
                is CustomerCareDetail -> {
                    bundleOf("id" to caseId)
                }
                is InboxDetail -> {
                    // The raw JSON string is not bundled directly; it is first passed through
                    // StringUtils.toInboxItemValue and the result is stored.
                    bundleOf("INBOX_ITEM_VALUE" to StringUtils.toInboxItemValue(inboxItemJsonStr))
                }

                else -> {null}
            }
        }
    }


    /**
     * Screen using Compose
     */
    @Serializable
    sealed class ComposeScreen: ExternalLink()






    /**
     * Compose singletons hold no fields, so their JSON carries only the discriminator.
     */
    @Serializable
    object Explore: ComposeScreen()

    @Serializable
    object Parking : ActivityScreen("https://portal.service.example/webview/season-parking")

    @Serializable
    object Marketplace : ActivityScreen("https://marketplace.service.example/home/exchange")

    @Serializable
    object Dranoto: ComposeScreen()

    @Serializable
    object MyProperty: ComposeScreen()

    @Serializable
    object PropertyGallery: ComposeScreen()

    @Serializable
    object WorkProfile: ComposeScreen()

    @Serializable
    object DocumentLibrary: ComposeScreen()

    @Serializable
    object MyAppointment: ComposeScreen()

    @Serializable
    object PaymentMilestones: ComposeScreen()

    @Serializable
    object HEPFAQ: ComposeScreen()

    @Serializable
    object MyDeals: ComposeScreen()

    @Serializable
    object CustomerCare: ComposeScreen()

    @Serializable
    object MyAccount: ComposeScreen()

    @Serializable
    object BuyDranoTo: ComposeScreen()

    @Serializable
    object DranotoHistory: ComposeScreen()

    @Serializable
    object GiftDranoTo: ComposeScreen()

    @Serializable
    object AddDranoToCode: ComposeScreen()

    @Serializable
    object PayWithDranoTo: ComposeScreen()

    @Serializable
    object LiftCall: ActivityScreen("/lift/ui_addview_access")


    @Serializable
    object Finance: ActivityScreen("/finance/ui_financemenu")


    @Serializable
    object InvoiceList : ActivityScreen("/finance/ui_invoice/Listactivity")

    @Serializable
    object AccountDetails : ActivityScreen("/homeview/ui_appseting_userdeatils")


    @Serializable
    object MyParticulars : ActivityScreen("/myaccount/home_address")

    @Serializable
    object FacialAccess : ActivityScreen("/facial_access/facial")

    @Serializable
    object FAQ : ActivityScreen("https://help.service.example")


    @Serializable
    object VisitorManagement : ActivityScreen("/visitor/ui/visitors/visitors_activity")


    /**
     * Unlike the singletons, this target's JSON also includes pageScene, which toBundle forwards.
     */
    @Serializable
    data class CompanyUser(val pageScene : String?) : ActivityScreen("/functional_admins/ui_aircon")


    @Serializable
    object PreferenceSetting : ActivityScreen("/homeview/ui_seting_Notifications")


    /**
     * Here path is the fixed in-app web route and the page address travels in url, whereas
     * Parking, Marketplace and FAQ put an https address in path itself.
     */
    @Serializable
    data class WebView(val url :String): ActivityScreen("/web/webView")

    @Serializable
    data class InboxDetail(val inboxItemJsonStr :String): ActivityScreen("/inbox/list/detail")


    @Serializable
    data class CustomerCareDetail(val caseId :String): ActivityScreen("/care/request/customer_care_detail")


    /**
     * Happening Detail Screen
     * @param happeningId The ID of the happening to display details for
     */
    @Serializable
    data class HappeningDetail(val happeningId: String, val isHomeHappening : Boolean) : ComposeScreen()

    
}
