/*
 * Runs the home address flow as a Compose navigation graph inside one activity. A splash
 * destination resolves a HomeAddressViewModel, loads units, then routes to either the address form
 * or the address listing. Country region and country code pickers are registered beside them. They
 * return their choice by writing into the previous back stack entry's savedStateHandle before
 * popping. The nav controller, the activity, a shared toast state and the scaffold padding are
 * provided through CompositionLocals. The bottom sheet host and an animated toast overlay are
 * composed after the NavHost.
 */
package com.zenneto.citynexus.myaccount.feature.homeaddress

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import bottomsheet.rememberBottomSheetNavigator
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalActivity
import com.zenneto.citynexus.design.theme.LocalEntryPadding
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.theme.CdlTheme as cdlTheme
import com.zenneto.citynexus.design.v2.component.ToastOverlayV2 as toastOverlay
import com.zenneto.citynexus.libs.country_region.countryRegionScreen
import com.zenneto.citynexus.libs.country_region.navigateToCountryRegion
import com.zenneto.citynexus.libs.countrycode.countryCodesScreen
import com.zenneto.citynexus.libs.datePicker.datePickerScreen
import com.zenneto.citynexus.libs.datePicker.dateRangePicker2Screen
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode as navigateToCountryCodes
import com.zenneto.citynexus.live.navigation.addLiveRoutes
import com.zenneto.citynexus.live.navigation.navigateToAddProperty
import com.zenneto.citynexus.myaccount.feature.homeaddress.navigation.addHomeAddress
import com.zenneto.citynexus.myaccount.feature.homeaddress.navigation.addHomeAddressListing
import com.zenneto.citynexus.myaccount.feature.homeaddress.navigation.navigateToAddressListing
import com.zenneto.citynexus.myaccount.feature.homeaddress.navigation.navigateToHomeAddress
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import com.zenneto.citynexus.navigation.utils.LocalNavController
import com.alromex.frame.view.BaseActivity
import db.SessionHelper
import me.jessyan.autosize.internal.CancelAdapt
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

/**
 * Implements CancelAdapt from the AutoSize library, a marker interface that opts this activity out
 * of that library's screen size adaptation.
 */
class HomeAddressActivity : BaseActivity(), CancelAdapt {

    companion object {
        /**
         * Route of the splash destination, used both as the NavHost start destination and as that
         * composable's route.
         */
        const val HOME_ADDRESS_SPLASH = "home_address_splash"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The controller is created with a bottom sheet navigator, so bottom sheet
            // destinations can be shown by the BottomSheet(navController) call further down.
            val navController = rememberNavController(rememberBottomSheetNavigator())

            // 弹窗
            val toastState = remember { mutableStateOf(AppThemeMode()) }

            // toastState is a single MutableState shared through LocalToastOverlay, so any screen
            // can replace its value and the overlay at the bottom reacts to it.
            cdlTheme {
                Scaffold { paddingValues ->
                    CompositionLocalProvider(
                        LocalNavController provides navController,
                        LocalActivity provides this,
                        LocalToastOverlay provides toastState,
                        LocalEntryPadding provides paddingValues,
                    ) {
                        // Content is padded with the scaffold's insets, and the same values are
                        // also exposed through LocalEntryPadding for screens that need them.
                        NavHost(
                            navController = navController,
                            startDestination = HOME_ADDRESS_SPLASH,
                            modifier = Modifier.padding(paddingValues),
                        ) {
                            composable(route = HOME_ADDRESS_SPLASH) { navStackEntry ->
                                // Nested destinations share the view model of their parent graph entry
                                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                }
                                val koinScope = LocalKoinScope.current
                                // When the splash sits in a graph that has a route, the view model
                                // is scoped to that parent graph's back stack entry, so sibling
                                // destinations can get the same instance. Otherwise it is scoped
                                // to the current ViewModelStoreOwner.
                                val parentRoute = navStackEntry.destination.parent?.route
                                val viewModel: HomeAddressViewModel = if (parentRoute == null) {
                                    koinViewModel(viewModelStoreOwner = viewModelStoreOwner, scope = koinScope)
                                } else {
                                    // Keyed on navStackEntry so the lookup runs once per entry.
                                    // getBackStackEntry throws if the parent route is not on the
                                    // back stack.
                                    val parentEntry = remember(navStackEntry) {
                                        navController.getBackStackEntry(parentRoute)
                                    }
                                    koinViewModel(viewModelStoreOwner = parentEntry, scope = koinScope)
                                }

                                Box(modifier = Modifier.fillMaxSize()) {
                                    // Runs when the splash enters composition: loads the user's
                                    // units, then a null profile sends the user to the address
                                    // form, and any other value sends them to the address list.
                                    LaunchedEffect(Unit) {
                                        // The profile check runs only after loadUnits returns.
                                        // Reading profile earlier could see a value that loadUnits
                                        // has not set yet.
                                        viewModel.loadUnits()
                                        if (viewModel.profile == null) {
                                            // For example, a first-time user with no profile lands
                                            // on the address form, while a user with a stored
                                            // profile goes straight to the list.
                                            navController.navigateToHomeAddress()
                                        } else {
                                            navController.navigateToAddressListing()
                                        }
                                    }
                                }
                            }

                            // 주소 등록
                            addHomeAddress(
                                {
                                    // 표시할 이전 스크린이 없으면 그때 엑티비티 닫기
                                    if (!navController.popBackStack()) {
                                        // Also reached when the form is the only entry left, which
                                        // closes the whole flow rather than showing an empty host.
                                        finish()
                                    }
                                },
                                { selectedFullAddress ->
                                    // 전체 주소값이 없을때 SG 시작 싱가포르
                                    navController.navigateToCountryRegion(selectedFullAddress.ifEmpty { "Singapore" })
                                },
                            )

                            // 주소 리스트
                            addHomeAddressListing(
                                {
                                    // 표시할 이전 스크린이 없으면 그때 엑티비티 닫기
                                    if (!navController.popBackStack()) {
                                        finish()
                                    }
                                },
                                {
                                    // Opens the add property destination, which is registered
                                    // through addLiveRoutes below.
                                    navController.navigateToAddProperty()
                                },
                                { code ->
                                    navController.navigateToCountryCodes(code)
                                },
                                navController,
                            )

                            // Live routes get two callbacks: a logout that ends the session and
                            // opens the login page, and a back action that pops or finishes, the
                            // same as the address screens.
                            addLiveRoutes(
                                navController,
                                {
                                    // The session is cleared before the login page is opened, so
                                    // that page starts without the old stored session.
                                    SessionHelper.clear()
                                    openPage(this@HomeAddressActivity, "/auth/oktalogin", null)
                                },
                                {
                                    // 表示页面的上一个堆栈
                                    if (!navController.popBackStack()) {
                                        finish()
                                    }
                                },
                            )

                            // Both date picker destinations get the shared controller so they can
                            // navigate and return from within this graph.
                            datePickerScreen(navController)
                            dateRangePicker2Screen(navController)

                            // The result is stored under the key "country_region" for the screen
                            // that opened the picker to read. If there is no previous entry, the
                            // set is skipped by the safe calls, but the picker is still popped.
                            countryRegionScreen {
                                // Access the previous backStack entry and set the desired result.
                                navController.previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.set("country_region", it)
                                navController.popBackStack()
                            }

                            // Same result pattern as the region picker, under the key "code". The
                            // listing passes the current code in when it opens this screen.
                            countryCodesScreen {
                                // Pass the selected code back to the previous entry.
                                navController.previousBackStackEntry?.savedStateHandle?.set("code", it)
                                navController.popBackStack()
                            }
                        }

                        // bottomsheet 组件
                        BottomSheet(navController)

                        // Visibility is recomputed from the current toast value on each
                        // recomposition. Replacing toastState's value with one whose isVisible()
                        // is false slides the overlay out.
                        AnimatedVisibility(
                            visible = toastState.value.isVisible(),
                            enter = slideInVertically(),
                            exit = slideOutVertically(),
                        ) {
                            // The overlay receives the whole state object, not just its current
                            // value, so it can read and update the same toast that screens write
                            // through LocalToastOverlay.
                            toastOverlay(toastState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because all setup happens in onCreate's Compose content. The override is kept to
     * satisfy BaseActivity.
     */
    override fun initData() {
    }

    /**
     * Also empty: no views are built here, since the whole screen is composed in setContent.
     */
    override fun intView() {
    }
}
