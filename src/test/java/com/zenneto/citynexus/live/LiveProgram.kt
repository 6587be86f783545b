package com.zenneto.citynexus.live

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.toSize
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import backend.BackendStandIn
import com.alromex.boyan.EntranceActivity
import com.zenneto.citynexus.design.component.TabType
import com.zenneto.citynexus.design.component.seeAllItem
import com.zenneto.citynexus.e_voucher.ComposeTaps
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.koin.core.context.GlobalContext
import repository.PropertyRepository
import start.Program

/**
 * The program from its start for the Live tab's tests (parts 9 and 10): the backend stand-in, the
 * seeded user signed in, the Compose home (EntranceActivity, route /app/home) on its Live tab.
 */
class LiveProgram {
    lateinit var program: Program
    private var home: ActivityScenario<EntranceActivity>? = null

    val compose = createEmptyComposeRule()         // the home's frames run on the rule's clock

    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            program = Program.start()
            // FileProvider keeps the folders of the first test that shared a file; each test has a data folder of its own
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        }

        override fun after() {
            home?.close()
            program.stop()
        }
    }).around(compose)

    val backend: BackendStandIn
        get() = program.backend

    val repository: PropertyRepository
        get() = GlobalContext.get().get()

    /** Signs the seeded user in, opens the Compose home and its Live tab, and waits until it shows the text. */
    fun openLiveTab(showing: String) {
        program.signIn()
        home = ActivityScenario.launch(EntranceActivity::class.java)
        // the home picks its first tab (Work, for the seeded user) once the work profile and units are in
        // (on the looper's clock, which the rule's frames do not move)
        compose.waitUntil(10_000) { program.idle(); ComposeTaps.texts().size > TabType.entries.size }
        compose.onNodeWithText("Live").performClick()
        compose.waitUntil(10_000) { shown(showing) }
    }

    /** Taps a shortcut of the Live home once it shows (its label wraps at its first space, but for "See All"). */
    fun tapShortcut(label: String) {
        val shown = if (label == seeAllItem.label) label else label.replaceFirst(" ", "\n ")
        compose.waitUntil(10_000) { shown(shown) }
        compose.onNodeWithText(shown).performScrollTo()
        // the label and the clickables read at once, the icon then tapped as that node: a late banner moves them and adds a clickable
        val nodes = compose.onAllNodes(hasText(shown) or hasClickAction()).fetchSemanticsNodes()
        fun SemanticsNode.bounds() = Rect(positionInRoot, size.toSize())   // not cut to the screen: a late banner may push the label off it
        val text = nodes.single { hasText(shown).matches(it) }.bounds()
        val icon = nodes.filter { hasClickAction().matches(it) }   // its icon: the clickable right above the label
            .filter { it.bounds().bottom <= text.top + 1 && it.bounds().left <= text.center.x && text.center.x <= it.bounds().right }
            .maxBy { it.bounds().bottom }
        compose.onNode(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }).performScrollTo().performClick()
    }

    /** The home's NavController (the NavHost observes the activity's lifecycle), for pages no tap leads to. */
    val navController: NavHostController
        get() {
            var found: NavHostController? = null
            home!!.onActivity { activity ->
                val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
                    .apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
                found = observers.firstNotNullOf { entry ->
                    val observer = (entry as Map.Entry<*, *>).key!!
                    observer.javaClass.declaredFields.firstNotNullOfOrNull { it.isAccessible = true; it.get(observer) as? NavHostController }
                }
            }
            return found!!
        }

    /** The PIN the stand-in "sent by SMS" to the mobile number (country code first). */
    fun pinSentTo(mobileNumber: String): String =
        backend.store().getObject("smsOutbox", mobileNumber).get("pin").asString

    /** Idles the program until the condition holds (work on other threads is waited for). */
    fun waitFor(condition: () -> Boolean) = check(program.waitFor({ condition() }, 5_000)) { "Condition still not met after 5 s" }

    fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
