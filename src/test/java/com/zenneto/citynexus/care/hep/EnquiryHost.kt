package com.zenneto.citynexus.care.hep

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zenneto.citynexus.care.hep.feature.create.createCareGraph
import com.zenneto.citynexus.care.hep.feature.detail.careDetailGraph
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheetNavigator
import com.zenneto.citynexus.navigation.utils.LocalNavController
import network.RetrofitClient
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The enquiry pages as a Compose host shows them: a NavHost (with the bottom-sheet navigator) holding
 * the enquiry form's graph and the sent enquiry's graph over a "Home" page, against the backend stand-in.
 */
class EnquiryHost {
    lateinit var backend: BackendStandIn
    lateinit var controller: NavHostController

    val compose = createAndroidComposeRule<ComponentActivity>()

    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            backend = BackendStandIn.start(0)
            RetrofitClient.setBaseUrl(backend.baseUrl())
        }

        override fun after() {
            backend.stop()
        }
    }).around(compose)

    @OptIn(KoinInternalApi::class)
    fun show() {
        compose.setContent {
            val sheets = remember { BottomSheetNavigator() }
            controller = rememberNavController(sheets)
            CompositionLocalProvider(
                LocalNavController provides controller,
                LocalToastOverlay provides remember { mutableStateOf(AppThemeMode()) },
                LocalLoading provides remember { mutableStateOf(false) },
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) {
                NavHost(navController = controller, startDestination = "home") {
                    composable("home") { Text("Home") }
                    createCareGraph(controller)
                    careDetailGraph(controller, navigateBackToHome = { controller.popBackStack("home", false) })
                }
                BottomSheet(navController = controller)
            }
        }
    }

    fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
}
