package com.zenneto.citynexus.care.hep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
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
 * stand-in; Contact us lists the property's care team.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryFormTest {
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

    @Test
    fun aHomeBuyersEnquiryWithAPhotoIsSent() {
        program.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("PUSH_URI", "citynexus://app/customercare"))
        host = program.followNext(5_000)!!
        waitFor { host.findViewById<View>(R.id.iv_bar_right) != null }
        host.findViewById<View>(R.id.iv_bar_right).performClick()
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
        compose.onNode(hasClickAction() and hasAnyAncestor(hasContentDescription("Add photo"))).performSemanticsAction(SemanticsActions.OnClick)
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
    }
}
