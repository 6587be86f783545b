package com.zenneto.citynexus.care.hep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.alromex.home.ui.main.MainActivity
import com.zenneto.citynexus.cn20.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Program

/**
 * R-A22: a Play/Work enquiry sent from the form that my cases' "+" opens shows its success page and its
 * details, and can be edited (back in my cases under its new subject) or cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailTest {
    private lateinit var program: Program
    private lateinit var host: Activity

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun tearDown() {
        program.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the page's frames and the main thread (where replies land) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) { program.idle(); condition() }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun choose(field: String, option: String) {
        compose.onNodeWithText(field).performScrollTo().performClick()
        waitForText(option)
        compose.onNodeWithText(option).performClick()
    }

    private fun sendEnquiryAndShowIt() {
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/customercare"))
        host = program.followNext(5_000)!!
        waitFor { host.findViewById<View>(R.id.iv_bar_right) != null }
        host.findViewById<View>(R.id.iv_bar_right).performClick()
        choose("Select Building", "Nexus Tower")
        choose("Select Category", "Facilities")
        choose("Select Sub Category", "Lifts")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Lift B")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Lift stuck")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Lift B stops at level 3")
        compose.onNodeWithText("Submit").performScrollTo().performClick()

        waitFor { program.backend.store().list("careCases").isNotEmpty() }
        waitForText(kept("caseNumber"))
        compose.onNodeWithText("See Details").performClick()
        waitForText("Lift B stops at level 3")
    }

    private fun kept(field: String): String = program.backend.store().list("careCases").single().asJsonObject.get(field).asString

    @Test
    fun aSentEnquiryIsEditedFromItsDetails() {
        sendEnquiryAndShowIt()
        compose.onNodeWithText("Edit Feedback").performClick()
        compose.onNode(hasSetTextAction() and hasText("Lift stuck")).performTextReplacement("Lift B broken")
        compose.onNodeWithText("Update Feedback").performClick()

        waitFor { "Lift B broken" in Program.texts(host) }
        assertEquals("Lift B broken", kept("subject"))
    }

    @Test
    fun aSentEnquiryIsCancelledAfterTheQuestion() {
        sendEnquiryAndShowIt()
        compose.onNodeWithText("Cancel Feedback").performClick()
        compose.onNodeWithText("Yes, cancel").performClick()

        waitForText("Feedback Cancelled")
        assertEquals("Cancelled", kept("status"))
    }
}
