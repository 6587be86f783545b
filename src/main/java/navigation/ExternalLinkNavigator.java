/*
 * Routes an ExternalLink.ComposeScreen to a Compose navigation call by testing its runtime
 * subtype. The checks run in a fixed order and the first match navigates and returns, so if one
 * link class extended another, the earlier check would win. Explore and MyAccount switch top-level
 * destinations through CdlAppStateKt, and HappeningDetail builds arguments from the link.
 * CustomerCare opens the care list for MY_ACCOUNT, and every other handled type calls a helper
 * that takes only the controller. A link of a type not tested here causes no navigation and no
 * error.
 */
package navigation;

import androidx.navigation.NavHostController;

import com.zenneto.citynexus.care.hep.feature.CustomerCareType;
import com.zenneto.citynexus.care.hep.feature.list.CareListNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.DranotoNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.buyvoucher.BuyVoucherNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.history.DranoToHistoryNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.redeem.RedeemGiftNavigationKt;
import com.zenneto.citynexus.e_voucher.feature.scanner.PayByScanOrManualNavigationKt;
import com.zenneto.citynexus.explore.detail.BlockDetailNavigationKt;
import com.zenneto.citynexus.live.feature.appointment.AppointmentNavigationKt;
import com.zenneto.citynexus.live.feature.ixtelor.DocumentLibraryNavigationKt;
import com.zenneto.citynexus.live.feature.faq.HelpCenterNavigationKt;
import com.zenneto.citynexus.live.feature.propertydetail.MyPropertyNavigationKt;
import com.zenneto.citynexus.live.feature.propertydetail.gallery.GalleryNavigationKt;
import com.zenneto.citynexus.live.navigation.LiveNavigationKt;
import com.zenneto.citynexus.navigation.base.ExternalLink;
import com.alromex.boyan.navigation.ui.CdlAppStateKt;
import com.alromex.home_view.ui.appseting.WorkProfileListingNavigationKt;

import app.ui.detail.ExploreDetailArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkNavigator {
    /**
     * Both arguments are checked for null first. The controller is the extension receiver, hence
     * the name "<this>".
     */
    public static final void navigate(NavHostController navHostController, ExternalLink.ComposeScreen externalLink) {
        Intrinsics.checkNotNullParameter(navHostController, "<this>");
        Intrinsics.checkNotNullParameter(externalLink, "externalLink");
        if (externalLink instanceof ExternalLink.Explore) {
            // Passing the shared INSTANCE means the same RoutePaths object, and so the same route
            // strings, is used on every call.
            CdlAppStateKt.navigateToTopLevelDestination(navHostController, ExploreDestination.INSTANCE);
            return;
        }
        if (externalLink instanceof ExternalLink.Dranoto) {
            DranotoNavigationKt.navigateToDranoto(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.HappeningDetail) {
            ExternalLink.HappeningDetail happeningDetail = (ExternalLink.HappeningDetail) externalLink;
            // Only the id and isHomeHappening come from the link. The other three arguments are
            // fixed as an empty string and two false flags.
            BlockDetailNavigationKt.navigateToBlockDetail(navHostController, new ExploreDetailArgs(happeningDetail.getHappeningId(), "", false, happeningDetail.isHomeHappening(), false));
            return;
        }
        if (externalLink instanceof ExternalLink.CustomerCare) {
            // The care type is always MY_ACCOUNT here, whatever the link holds.
            CareListNavigationKt.navigateToCareList(navHostController, CustomerCareType.MY_ACCOUNT);
            return;
        }
        if (externalLink instanceof ExternalLink.MyAccount) {
            // MyAccount leads to the MoreDestination singleton, not to a route of its own.
            CdlAppStateKt.navigateToTopLevelDestination(navHostController, MoreDestination.INSTANCE);
            return;
        }
        if (externalLink instanceof ExternalLink.MyDeals) {
            DranotoNavigationKt.navigateToMyDeals(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.WorkProfile) {
            WorkProfileListingNavigationKt.navigateToWorkProfileList(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.BuyDranoTo) {
            BuyVoucherNavigationKt.navigateToBuyVoucher(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.GiftDranoTo) {
            GiftVoucherNavigationKt.navigateToGiftVoucher(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.AddDranoToCode) {
            RedeemGiftNavigationKt.navigateToRedeemGift(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.PayWithDranoTo) {
            PayByScanOrManualNavigationKt.navigateToPayByScanOrManual(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.DranotoHistory) {
            DranoToHistoryNavigationKt.navigateToDranoToHistory(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.HEPFAQ) {
            HelpCenterNavigationKt.navigateToHelpCenter(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.MyProperty) {
            MyPropertyNavigationKt.navigateToMyProperty(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.PaymentMilestones) {
            LiveNavigationKt.navigateToPaymentMilestones(navHostController);
            return;
        }
        if (externalLink instanceof ExternalLink.DocumentLibrary) {
            DocumentLibraryNavigationKt.navigateToDocumentLibrary(navHostController);
            return;
        }
        // The last two checks use if/else with no return, which works only because nothing follows
        // them. Code added after them would run for every link that reaches this point, whether it
        // matched or not.
        if (externalLink instanceof ExternalLink.MyAppointment) {
            AppointmentNavigationKt.navigateToAppointments(navHostController);
        } else if (externalLink instanceof ExternalLink.PropertyGallery) {
            GalleryNavigationKt.navigateToGallery(navHostController);
        }
    }
}
