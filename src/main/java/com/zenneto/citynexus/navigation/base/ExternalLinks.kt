/*
 * Turns a URI string or Uri into an ExternalLink and opens the matching screen. startUriPage
 * parses with parseLink, then handleLink routes the result: Compose screens go to a callback,
 * activity screens go to openPage with the link's path and bundle. parseLink picks the first
 * matching rule, top to bottom, by checking whether the path contains a fragment, ignoring case.
 */
package com.zenneto.citynexus.navigation.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

/**
 * The when has only two branches, so each link it receives must be one of these two kinds. The
 * caller decides how Compose screens are shown.
 */
fun ExternalLink.handleLink(
    activity: Activity,
    onComposeScreen: (ExternalLink.ComposeScreen) -> Unit
) {
    when (this) {
        is ExternalLink.ComposeScreen -> {
            onComposeScreen(this)
        }

        is ExternalLink.ActivityScreen -> {
            // path and toBundle() come from the ActivityScreen itself, so any route arguments
            // travel in the bundle.
            openPage(activity, path, toBundle())
        }
    }
}

fun Activity.startUriPage(uri: String) {
    // The string is parsed here, and again when it is set as intent data below, so the receiving
    // activity sees the unmodified URI.
    val link = uri.toUri().parseLink()

    link.handleLink(
        activity = this,
        onComposeScreen = {
            // Compose screens are opened through the external linking activity with the original uri
            val intent = Intent()
            intent.component = ComponentName.createRelative(
                applicationContext.packageName,
                "com.alromex.boyan.ExternalLinkingActivity"
            )
            intent.data = uri.toUri()
            startActivity(intent)
        }
    )
}

fun Uri.parseLink(): ExternalLink {
    val uri = this
    return when {
        uri.scheme == "http" || uri.scheme == "https" -> {
            ExternalLink.WebView(uri.toString())
        }

        pathMatches(uri, "web/webView") -> {
            // If there is no url query parameter, the WebView gets an empty string.
            ExternalLink.WebView(uri.getQueryParameter("url") ?: "")
        }

        pathMatches(uri, "marketplace") -> {
            ExternalLink.Marketplace
        }

        pathMatches(uri, "explore") -> {
            ExternalLink.Explore
        }

        pathMatches(uri, "visitor") -> {
            ExternalLink.VisitorManagement
        }

        // Matching uses contains, so order matters: the first rule whose fragment appears anywhere
        // in the path wins.
        pathMatches(uri, "customercare") || pathMatches(uri, "care/list") -> {
            ExternalLink.CustomerCare
        }

        pathMatches(uri, "companyuser") || pathMatches(uri, "functional/admin") -> {
            ExternalLink.CompanyUser(uri.getQueryParameter("scene"))
        }

        pathMatches(uri, "happenings") -> {
            ExternalLink.HappeningDetail(
                happeningId = uri.getQueryParameter("id").orEmpty(),
                isHomeHappening = pathMatches(uri, "hep")
            )
        }

        pathMatches(uri, "parking") -> {
            ExternalLink.Parking
        }

        pathMatches(uri, "finance") -> {
            ExternalLink.Finance
        }

        pathMatches(uri, "myaccount") -> {
            ExternalLink.MyAccount
        }

        pathMatches(uri, "accountdetails") -> {
            ExternalLink.AccountDetails
        }

        pathMatches(uri, "mydeals") -> {
            ExternalLink.MyDeals
        }

        pathMatches(uri, "businessprofile") -> {
            ExternalLink.WorkProfile
        }

        pathMatches(uri, "preference") -> {
            ExternalLink.PreferenceSetting
        }

        pathMatches(uri, "fam") -> {
            ExternalLink.FacialAccess
        }

        pathMatches(uri, "buyevoucher") -> {
            ExternalLink.BuyDranoTo
        }

        pathMatches(uri, "giftevoucher") -> {
            ExternalLink.GiftDranoTo
        }

        pathMatches(uri, "addevouchercode") -> {
            ExternalLink.AddDranoToCode
        }

        pathMatches(uri, "payevoucher") -> {
            ExternalLink.PayWithDranoTo
        }

        pathMatches(uri, "evoucherhistory") -> {
            ExternalLink.DranotoHistory
        }

        pathMatches(uri, "dranoto") -> {
            ExternalLink.Dranoto
        }

        pathMatches(uri, "liftcall") -> {
            ExternalLink.LiftCall
        }

        // This rule must stay above "faq": /x/hep-faq also contains "faq" and would otherwise
        // resolve to FAQ.
        pathMatches(uri, "hep-faq") -> {
            ExternalLink.HEPFAQ
        }

        pathMatches(uri, "faq") -> {
            ExternalLink.FAQ
        }

        pathMatches(uri, "hep-propertydetail") -> {
            ExternalLink.MyProperty
        }

        pathMatches(uri, "hep-milestone") -> {
            ExternalLink.PaymentMilestones
        }

        pathMatches(uri, "hep-document") -> {
            ExternalLink.DocumentLibrary
        }

        pathMatches(uri, "hep-appointment") -> {
            ExternalLink.MyAppointment
        }

        pathMatches(uri, "hep-myparticular") -> {
            ExternalLink.MyParticulars
        }

        pathMatches(uri, "hep-videogallery") -> {
            ExternalLink.PropertyGallery
        }

        pathMatches(uri, "invoice/list") -> {
            ExternalLink.InvoiceList
        }

        pathMatches(uri, "care/detail") -> {
            ExternalLink.CustomerCareDetail(caseId = uri.getQueryParameter("id").orEmpty())
        }

        pathMatches(uri, "inbox/detail") -> {
            ExternalLink.InboxDetail(inboxItemJsonStr = uri.getQueryParameter("json").orEmpty())
        }

        else -> {
            // Any unrecognised path, including a null one, falls back to a WebView of the full
            // URI.
            ExternalLink.WebView(uri.toString())
        }
    }
}

// Case-insensitive check whether the uri path contains the given segment
private fun pathMatches(uri: Uri, segment: String): Boolean {
    // A null path is treated as empty, so it matches no fragment.
    val path = uri.path ?: ""
    return path.contains(segment, ignoreCase = true)
}
