package com.alromex.boyan

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import com.zenneto.citynexus.navigation.base.FeatureComposeActivity
import androidx.navigation.NavHostController
import com.alromex.boyan.home.homeGraph
import com.alromex.boyan.navigation.NavigateToLoginRef
import com.alromex.boyan.navigation.linkedPages
import com.alromex.boyan.navigation.PopBackStackAndRunShortcut
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import com.zenneto.citynexus.work.feature.shortcuts.workShortcutsBottomSheet
import com.zenneto.citynexus.e_voucher.feature.DranoToActivity
import com.zenneto.citynexus.e_voucher.feature.verify.VerifyMobileUseCase
import com.zenneto.citynexus.navigation.screens.DranoTo
import com.zenneto.util.event.EventBusCode
import events.EventMessage
import navigation.HomeDestination
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import screen.Screen

/**
 * The Compose home (the app route /app/home and the home deep link): its graph first, then the
 * pages its tabs open (happening details, the work profiles and adding one, the workplace functions sheet and
 * the Live tab's pages), the More destination (the My Account hub), and the e-voucher and customer-care pages
 * that a happening's link opens. A mobile number changed in Personal information (PROFILE_MOBILE_UPDATE, posted
 * sticky as the route opens this home) is verified by SMS here.
 */
class EntranceActivity : FeatureComposeActivity() {

    override val defaultScreen: Screen = object : Screen {
        override val route = HomeDestination.INSTANCE.homeRoute
    }

    override fun onLoadFeature() {
        if (intent.getStringExtra(NAVIGATION_PATH) == null) intent.putExtra(NAVIGATION_PATH, defaultScreen.route)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onProfileMobileUpdate(event: EventMessage<*>) {
        val number = event.data as? JSONObject
        if (event.code != EventBusCode.PROFILE_MOBILE_UPDATE || number == null) return
        EventBus.getDefault().removeStickyEvent(event)
        val args = Bundle().apply {
            putString(DranoTo.VerifyMobile.Arg.UseCase.name, VerifyMobileUseCase.UpdateProfileMobile.name)
            putString(DranoTo.VerifyMobile.Arg.CountryCode.name, number.optString(DranoTo.VerifyMobile.Arg.CountryCode.name))
            putString(DranoTo.VerifyMobile.Arg.MobileNo.name, number.optString(DranoTo.VerifyMobile.Arg.MobileNo.name))
        }
        startActivity(Intent(this, DranoToActivity::class.java).putExtra(NAVIGATION_PATH, DranoTo.VerifyMobile.createRoute(args)))
    }

    override fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController) {
        builder.homeGraph(this, controller)
        builder.workShortcutsBottomSheet(onClickShortcut = { item ->
            controller.popBackStack()
            PopBackStackAndRunShortcut(this, item)(controller)
        })
        builder.addLiveRoutes(controller, navigateToLogin = NavigateToLoginRef(this), onClickBack = { finish() })
        builder.linkedPages(this, controller, onBack = { controller.popBackStack() }, onHome = { controller.popBackStack(HomeDestination.INSTANCE.videoListRoute, false) })
    }

    private companion object {
        /** The extra FeatureComposeActivity opens its first screen from. */
        const val NAVIGATION_PATH = "NAV_COMPOSE_NAVIGATION_PATH"
    }
}
