/*
 * Builds the explore detail route, navigates to it with optional analytics, and registers the
 * matching destination. navigateToHappeningItem turns a HappeningItem into ExploreDetailArgs and
 * hands them to navigateToBlockDetail, which navigates by happeningId. blockDetailScreen gets
 * BlockDetailViewModel from Koin, collects its state and draws the screen. It also adds a loading
 * dialog, an error toast, link opening and a coupon flow chosen by coupon type. The path built in
 * navigateToBlockDetail must fit the "explore_detail/{happeningId}" pattern or the destination
 * will not resolve.
 */
package com.zenneto.citynexus.explore.detail

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.theme.ErrorToastEffect
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import com.zenneto.citynexus.happening.model.CouponType
import com.zenneto.citynexus.happening.model.HappeningType
import app.ui.detail.ExploreDetailArgs
import app.happening.HappeningItem
import org.koin.androidx.compose.koinViewModel
import events.AnalyticsEvent
import events.AnalyticsEventData

/**
 * Navigates first and then logs at most one event, only when enabledTrack is true; isHomeHappening
 * picks HomeHappening over Happening, and with enabledTrack false no event is sent.
 */
fun NavHostController.navigateToBlockDetail(args: ExploreDetailArgs) {
    navigate("explore_detail/${args.happeningId}")
    if (args.enabledTrack) {
        if (args.isHomeHappening) {
            EventTracker.trackEvent(
                AnalyticsEvent(
                    AnalyticsEventData.HomeHappening(
                        args.happeningId,
                        args.title,
                        args.isHeroBar
                    )
                )
            )
        } else {
            EventTracker.trackEvent(
                AnalyticsEvent(
                    AnalyticsEventData.Happening(
                        args.happeningId,
                        args.title,
                        args.isHeroBar
                    )
                )
            )
        }
    }
}

fun NavHostController.navigateToHappeningItem(happeningItem: HappeningItem) {
    // Arguments are positional, so their order must follow the ExploreDetailArgs constructor; HOME
    // items set isHomeHappening, and enabledTrack is always true, so every navigation from here is
    // tracked.
    val args = ExploreDetailArgs(
        happeningItem.id,
        happeningItem.title,
        happeningItem.isHeroBar,
        happeningItem.type == HappeningType.HOME,
        true
    )
    navigateToBlockDetail(args)
}

fun NavGraphBuilder.blockDetailScreen(
    onNavigateBack: () -> Unit,
    onBackToHomeClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onWebsiteClick: (String) -> Unit,
    onPhoneNoClick: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onNavigateToCodeScreen: (String) -> Unit
) {
    // The {happeningId} placeholder receives the id segment appended in navigateToBlockDetail.
    composable("explore_detail/{happeningId}") {
        val viewModel = koinViewModel<BlockDetailViewModel>()
        val state by viewModel.state.collectAsState()

        // Share forwards the value and then logs a Share event, using "" for id and title and
        // false for the home flag when state.data is null.
        BlockDetailScreen(
            state = state,
            onNavigateBack = onNavigateBack,
            onShareClick = {
                onShareClick(it)
                EventTracker.trackEvent(
                    AnalyticsEvent(
                        AnalyticsEventData.Share(
                            state.data?.id ?: "",
                            state.data?.title ?: "",
                            state.data?.type == HappeningType.HOME
                        )
                    )
                )
            },
            onClickButton = viewModel::refreshCouponState,
            onDescriptionLinkClick = onOpenLink,
            onEmailClick = onEmailClick,
            onWebsiteClick = onWebsiteClick,
            onPhoneNoClick = onPhoneNoClick
        )

        // Shown for as long as state.loading is true.
        LoadingDialogV2(visible = state.loading)

        // Once the toast has shown state.error, clearRedeemResult is called.
        ErrorToastEffect(message = state.error, onErrorShown = viewModel::clearRedeemResult)

        if (state.openUrl != null) {
            // Keyed on Unit, this runs once each time the branch enters composition, not on every
            // recomposition, then calls clearError.
            LaunchedEffect(Unit) {
                onOpenLink(state.openUrl!!)
                viewModel.clearError()
            }
        }

        // A null coupon or any other type renders nothing extra.
        when (state.redemptionCoupon?.type) {
            CouponType.PIN_CODE -> {
                LaunchedEffect(Unit) {
                    // Navigates with the happening id, then logs CouponRedeemed followed by
                    // CouponCodeViewed.
                    onNavigateToCodeScreen.invoke(state.data!!.id)
                    viewModel.clearError()
                    EventTracker.trackEvent(
                        AnalyticsEvent(
                            AnalyticsEventData.CouponRedeemed(
                                state.data?.id ?: "",
                                state.data?.title ?: "",
                                state.data?.type == HappeningType.HOME
                            )
                        )
                    )
                    EventTracker.trackEvent(
                        AnalyticsEvent(
                            AnalyticsEventData.CouponCodeViewed(
                                state.data?.id ?: "",
                                state.data?.title ?: "",
                                state.data?.type == HappeningType.HOME
                            )
                        )
                    )
                }
            }

            // The dialog stays composed while the type is BUTTON; state.success sets its redeemed
            // flag, OK goes home and cancel calls clearError.
            CouponType.BUTTON -> {
                ButtonRedemptionDialog(
                    title = state.data!!.title,
                    images = state.data!!.images,
                    redeemed = state.success,
                    onRedeem = viewModel::onRedeemButton,
                    onClickOk = onBackToHomeClick,
                    onClickCancel = viewModel::clearError
                )
            }

            else -> Unit
        }

    }
}
