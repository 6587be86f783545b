/*
 * Hosts one feature's Compose navigation graph inside a single activity. onCreate builds a NavHost
 * whose start screen forwards at once to the route in the launching intent, and featureNavGraph
 * adds the subclass's own screens. Screen requests from onNewScreen travel through a shared flow
 * to a collector in the composition. That collector pops to a route already on the stack,
 * navigates to a new one, or finishes the activity when nothing is left to pop. Screens read the
 * nav controller, activity, padding, toast and loading state from the composition locals provided
 * here.
 */
package com.zenneto.citynexus.navigation.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import bottomsheet.rememberBottomSheetNavigator
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.CdlTheme as cdlTheme
import com.zenneto.citynexus.design.theme.LocalActivity
import com.zenneto.citynexus.design.theme.LocalEntryPadding
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2 as loadingDialogV2
import com.zenneto.citynexus.design.v2.component.ToastOverlayV2 as toastOverlay
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import com.zenneto.citynexus.navigation.utils.LocalNavController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import org.koin.compose.KoinContext
import screen.Screen

abstract class FeatureComposeActivity : FeatureActivity(), CancelAdapt {

    /**
     * Called first in onCreate, before FeatureActivity's own onCreate runs; the default does
     * nothing.
     */
    open fun onLoadFeature(): Unit {}

    abstract val defaultScreen: Screen

    private fun splash(builder: NavGraphBuilder, controller: NavHostController) {
        // The launching intent must carry this extra; if it is absent, the !! throws
        // NullPointerException while the graph is built in setContent.
        val defaultPath = intent.getStringExtra("NAV_COMPOSE_NAVIGATION_PATH")!!
        builder.composable("featureNavigation/startScreen") {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                // Navigating once, not on each composition of this screen (its exit animation
                // composes it again).
                LaunchedEffect(Unit) { controller.navigate(defaultPath) {
                    // Removing the start screen from the stack means going back from the first
                    // real screen never lands on this empty transparent page.
                    popUpTo("featureNavigation/startScreen") { inclusive = true }
                } }
            }
        }
    }

    abstract fun featureNavGraph(builder: NavGraphBuilder, controller: NavHostController)

    /**
     * Carries (route, (isDefaultRoute, backToFeature)) from onNewScreen to the collector in
     * setContent. With no replay, a request emitted while no collector is active is not delivered;
     * the one-slot buffer lets emit return without waiting on the collector.
     */
    private val screenFlow = MutableSharedFlow<Pair<String, Pair<Boolean, Boolean>>>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * Kept final and empty, so subclasses supply their UI through featureNavGraph instead.
     */
    final override fun initData() {
    }

    final override fun intView() {
    }

    final override fun initBar(title: String?) {
        super.initBar(title)
    }

    override fun onNewScreen(newScreen: String, isDefaultRoute: Boolean, backToFeature: Boolean) {
        // The emit runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it completes.
        lifecycleScope.launch {
            screenFlow.emit(newScreen to (isDefaultRoute to backToFeature))
        }
    }

    private fun getFeatureNavArg(entry: NavBackStackEntry, argName: String): String? {
        // Looks in the entry's navigation arguments first, then falls back to the intent extra of
        // the same name, so a value given when launching the activity reaches every screen that
        // lacks its own argument.
        return entry.arguments?.getString(argName) ?: intent?.getStringExtra(argName)
    }

    /**
     * The enum constant's name is the key: for a constant FOO the lookup is for "FOO".
     */
    fun <K : Enum<K>> NavBackStackEntry.getFeatureNavArg(key: K): String? {
        return getFeatureNavArg(this, key.name)
    }

    fun <K : Enum<K>> NavBackStackEntry.requireFeatureNavArg(key: K): String {
        // Throws IllegalStateException when neither the back stack entry nor the intent holds the
        // value.
        return getFeatureNavArg(key) ?: throw IllegalStateException("require value for $key is missing")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onLoadFeature()
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; the Scaffold's inset padding is handed to screens
        // through LocalEntryPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {

            val loadingState = remember {
                mutableStateOf(false)
            }
            val toastOverlayState = remember {
                mutableStateOf(AppThemeMode())
            }

            // The bottom-sheet navigator is registered with this controller next to the default
            // navigators, and the same controller is handed to BottomSheet below.
            val globalNavController = rememberNavController(rememberBottomSheetNavigator())
            val focusManager = LocalFocusManager.current

            // Applies screen requests from onNewScreen to the navigation back stack
            LaunchedEffect(Unit) {
                screenFlow.collect { (newScreen, pref) ->
                    val (isDefaultRoute, backToFeature) = pref
                    // first() takes a snapshot of the back stack as it is now, rather than
                    // following later changes.
                    val currentRoutes = globalNavController.currentBackStack.first().map { it.destination.route }
                    val containsRoute = currentRoutes.any { it == newScreen }

                    // With stack [A, B, C], a non-default request for B pops C and leaves B on
                    // top, and a request for D navigates to D. A default request for B pops to B,
                    // then pops B as well if backToFeature is set, finishing the activity when
                    // that pop removes nothing.
                    if (isDefaultRoute || containsRoute) {
                        globalNavController.popBackStack(newScreen, false)
                        // When the route is not on the stack, the popBackStack above changes
                        // nothing, so this pops the top entry instead.
                        if ((isDefaultRoute && backToFeature) || !containsRoute) {
                            globalNavController.popBackStackToActivity()
                        }
                    } else {
                        globalNavController.navigate(newScreen)
                    }
                }
            }

            // The Koin the app started (a test starts a new one for each Application).
            KoinContext { cdlTheme {
                Scaffold {
                    CompositionLocalProvider(
                        LocalActivity provides this@FeatureComposeActivity,
                        LocalEntryPadding provides it,
                        LocalToastOverlay provides toastOverlayState,
                        LocalNavController provides globalNavController,
                        LocalToastOverlay provides toastOverlayState,
                        LocalLoading provides loadingState,
                    ) {
                        //noinspection ComposableParamOrder
                        NavHost(navController = globalNavController, startDestination = "featureNavigation/startScreen", modifier = Modifier.pointerInput(Unit) {
                            // A tap on the navigation area clears focus from whatever field holds
                            // it.
                            detectTapGestures(onTap = {
                                focusManager.clearFocus()
                            })
                        }) {
                            splash(this, globalNavController)
                            featureNavGraph(this, globalNavController)
                        }
                        BottomSheet(navController = globalNavController)
                        AnimatedVisibility(
                            visible = toastOverlayState.value.isVisible(),
                            enter = slideInVertically(),
                            exit = slideOutVertically(),
                        ) {
                            toastOverlay(state = toastOverlayState)
                        }

                        // Shown or hidden by the boolean state shared through LocalLoading.
                        loadingDialogV2(loadingState.value)
                    }
                }
            } }
        }
    }

    // Tries to override the scrollable tab row's minimum tab width via reflection
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("PrivateApi")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        try {
            val minWidth = Class.forName("androidx.compose.material3.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
            minWidth.isAccessible = true
            // Field.set ignores its object argument for a static field. Any failure here,
            // including the lookup above, is caught and only printed.
            minWidth.set(this, 0.0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun NavController.popBackStackToActivity() {
        // popBackStack returns false when nothing was popped, and the activity then finishes,
        // leaving the feature.
        if (!popBackStack()) {
            finish()
        }
    }

    fun NavController.popBackStackToActivity(
        route: String,
        inclusive: Boolean
    ) {
        // Same, but pops back to the given route; the activity finishes when that route is not on
        // the back stack.
        if (!popBackStack(route = route, inclusive = inclusive)) {
            finish()
        }
    }
}
