package com.zenneto.citynexus.live

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import bottomsheet.rememberBottomSheetNavigator
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import androidx.navigation.NavGraphBuilder
import com.zenneto.citynexus.navigation.utils.LocalNavController
import kotlinx.coroutines.runBlocking
import network.RetrofitClient
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.core.context.GlobalContext
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import repository.PropertyRepository

/**
 * The Live tab's screens as a Compose host shows them (a NavHost with the Live graphs), against
 * the backend stand-in, for the tests of part 9. The app's Application starts Koin with the app's
 * modules (the Live module among them); the user's units are fetched as the home does before the tab.
 */
class LiveTestHost {
    lateinit var backend: BackendStandIn
    lateinit var navController: NavHostController
    val toast = mutableStateOf(AppThemeMode())

    val compose = createComposeRule()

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

    val repository: PropertyRepository
        get() = GlobalContext.get().get()

    /** The PIN the stand-in "sent by SMS" to the mobile number (country code first). */
    fun pinSentTo(mobileNumber: String): String =
        backend.store().getObject("smsOutbox", mobileNumber).get("pin").asString

    /** Runs the main looper until the condition holds (work on other threads is waited for). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition still not met after 5 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Fetches the user's linked units (the home does this before showing the Live tab). */
    fun fetchUnits() = runBlocking { repository.getUserProperties() }

    /** Shows the graph (the screens as the Live routes register them), starting at the route. */
    fun show(start: String, graph: NavGraphBuilder.(NavHostController) -> Unit) = content {
        navController = rememberNavController(rememberBottomSheetNavigator())
        CompositionLocalProvider(LocalNavController provides navController) {
            NavHost(navController = navController, startDestination = start) { graph(navController) }
            BottomSheet(navController)
        }
    }

    /** Shows the content with what a host provides (toast overlay, loading). */
    @OptIn(KoinInternalApi::class)
    fun content(body: @Composable () -> Unit) {
        compose.setContent {
            CompositionLocalProvider(
                LocalToastOverlay provides toast,
                LocalLoading provides remember { mutableStateOf(false) },
                // Each test's Application starts a new Koin; the screens resolve from it.
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) { body() }
        }
    }
}
