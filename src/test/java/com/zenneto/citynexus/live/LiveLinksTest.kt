package com.zenneto.citynexus.live

import android.content.Intent
import com.alromex.boyan.ExternalLinkingActivity
import com.alromex.home.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.PropertyRepository
import start.Program

/** M-A8 (Compose routes and deep-link dispatch): a push's link to a Live page opens it from home (MainActivity -> ExternalLinkingActivity), as the program joins it. */
@RunWith(RobolectricTestRunner::class)
class LiveLinksTest {
    private lateinit var program: Program

    @get:Rule
    val compose = createEmptyComposeRule()          // the page's frames run on the rule's clock

    @Before
    fun start() {
        program = Program.start()
        program.signIn()
        runBlocking { GlobalContext.get().get<PropertyRepository>().getUserProperties() }   // the Live tab's units
    }

    @After
    fun stop() = program.stop()

    /** L-A21 from a push: "hep-propertydetail" opens My Property with the unit the stand-in holds. */
    @Test
    fun aPushToMyPropertyOpensItFromHome() {
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/hep-propertydetail"))
        val page = program.nextStarted(5_000)
        assertEquals(ExternalLinkingActivity::class.java.name, page.component!!.className)
        ActivityScenario.launch<ExternalLinkingActivity>(page).use {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("3 Bedroom").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
