package com.zenneto.citynexus.care.hep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.alromex.home.ui.main.MainActivity
import com.zenneto.citynexus.cn20.R
import java.io.File
import java.io.FileOutputStream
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
 * R-A21: from my cases (a push's customer-care link, as CareListFragmentTest opens them), "+" opens the
 * enquiry form; a home buyer's enquiry about their property, with a photo, is sent to the backend
 * stand-in (under the user, so my cases list it); Contact us lists the property's care team.
 * R-A22: a Play/Work enquiry sent from that form shows its success page and its details, and can be edited
 * (back in my cases under its new subject) or cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryTest {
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

    private fun photo(name: String): Uri {
        val file = File(host.filesDir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** My cases as a push's customer-care link opens them, then "+": the enquiry form. */
    private fun openForm() {
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/customercare"))
        host = program.followNext(5_000)!!
        waitFor { host.findViewById<View>(R.id.iv_bar_right) != null }
        host.findViewById<View>(R.id.iv_bar_right).performClick()
    }

    @Test
    fun aHomeBuyersEnquiryWithAPhotoIsSent() {
        openForm()
        waitForText("Play/Work")

        choose("Play/Work", "Home Buyer")
        choose("Select Project", "Harbour Residences #12-03")
        waitForText("Contact Us")
        compose.onNodeWithText("Contact Us").performScrollTo().performClick()
        waitForText("Harbour Residences Care Team")
        compose.runOnUiThread { (host as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        choose("Select Category", "Defects")
        choose("Select Sub Category", "Plumbing")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Leaking tap")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("The kitchen tap leaks")
        compose.onNode(hasClickAction() and hasAnyAncestor(hasContentDescription("Add photo"))).assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        val picker = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo("tap.png")))
        waitForText("tap.png")
        compose.onNodeWithText("Submit").performScrollTo().performClick()

        waitForText("Feedback Submitted!")
        val sent = program.backend.store().list("careCases").map { it.asJsonObject }.single { it.get("subject").asString == "Leaking tap" }
        assertEquals("Harbour Residences #12-03", sent.get("propertyC").asString)
        assertEquals("Plumbing", sent.get("subCategory").asString)
        assertEquals("The kitchen tap leaks", sent.get("description").asString)
        assertEquals(1, sent.getAsJsonArray("attachments").size())

        // my cases, opened again, list it
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/customercare"))
        val cases = program.followNext(5_000)!!
        waitFor { "Leaking tap" in Program.texts(cases) }
    }

    private fun sendEnquiryAndShowIt() {
        openForm()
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
