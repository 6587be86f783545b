package com.zenneto.citynexus.libs

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.libs.country_region.countryRegionScreen
import com.zenneto.citynexus.libs.country_region.navigateToCountryRegion
import com.zenneto.citynexus.libs.countrycode.countryCodesScreen
import com.zenneto.citynexus.libs.countrycode.navigateToCountryCode
import com.zenneto.citynexus.libs.datePicker.dateRangePicker2Screen
import com.zenneto.citynexus.libs.datePicker.datePickerScreen
import com.zenneto.citynexus.libs.datePicker.navigateToDatePicker
import com.zenneto.citynexus.libs.datePicker.navigateWithDateRange
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheet
import com.zenneto.citynexus.navigation.utils.LocalNavController
import navigation.bottomsheet.BottomSheetNavigatorKt.rememberBottomSheetNavigator
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Program
import java.time.LocalDate

/**
 * R-A46, R-A47, R-A48: the shared picker sheets as a Compose host registers them (its NavHost with the bottom-sheet
 * navigator, the sheets drawn by BottomSheet), each opened from a form that shows the value the sheet hands back.
 */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private lateinit var program: Program
    private lateinit var navController: NavHostController

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            program = Program.start()
            program.signIn()
        }

        override fun after() = program.stop()
    }).around(compose)

    @OptIn(KoinInternalApi::class)
    private fun showForm() {
        compose.setContent {
            CompositionLocalProvider(
                LocalToastOverlay provides remember { mutableStateOf(AppThemeMode()) },
                LocalLoading provides remember { mutableStateOf(false) },
                LocalKoinApplication provides GlobalContext.get(),
                LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
            ) {
                navController = rememberNavController(rememberBottomSheetNavigator(currentComposer, 0))
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(navController, startDestination = "form") {
                        composable("form") { entry ->
                            val values = listOf("code", "country_region", "selected_date", "selected_date_range").map {
                                entry.savedStateHandle.getStateFlow<String?>(it, null).collectAsState()
                            }
                            Text("picked: " + values.joinToString(" | ") { it.value.orEmpty() })
                        }
                        countryCodesScreen { code -> handBack("code", code) }
                        countryRegionScreen { region -> handBack("country_region", region) }
                        datePickerScreen(navController)
                        dateRangePicker2Screen(navController)
                    }
                    BottomSheet(navController)
                }
            }
        }
        compose.waitForIdle()
    }

    private fun handBack(key: String, value: String) {
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
        navController.popBackStack()
    }

    private fun open(navigate: NavHostController.() -> Unit) = compose.runOnUiThread { navController.navigate() }

    private fun tap(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring), true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCountryCodeIsSearchedPickedAndHandedBack() {
        showForm()
        open { navigateToCountryCode("65") }
        waitForText("Malaysia")
        compose.onNode(hasSetTextAction(), true).performTextReplacement("indo")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Malaysia"), true).fetchSemanticsNodes().isEmpty() }
        tap("Indonesia")
        tap("Save")
        waitForText("picked: 62 |", substring = true)
    }

    @Test
    fun aCountryRegionIsPickedAndHandedBack() {
        showForm()
        open { navigateToCountryRegion("Singapore") }
        tap("Malaysia")
        tap("Save")
        waitForText("| Malaysia |", substring = true)
    }

    @Test
    fun aDateWithinItsRangeAndADateRangeAreHandedBack() {
        showForm()
        open { navigateToDatePicker(null, LocalDate.of(2031, 5, 10)..LocalDate.of(2031, 5, 20)) }
        tap("15")
        waitForText("| 15/05/2031 |", substring = true)

        open { navigateWithDateRange("03/05/2031", null) }
        tap("12")
        tap("Save")
        waitForText("| 03/05/2031, 12/05/2031", substring = true)
    }
}
