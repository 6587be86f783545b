package com.zenneto.citynexus.care.hep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.zenneto.citynexus.care.hep.feature.create.navigateToHomeCare
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * R-A21: a home buyer's enquiry about their property, with a photo, is sent from the form to the
 * backend stand-in; Contact us lists the property's care team.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EnquiryFormTest {
    private val host = EnquiryHost()

    @get:Rule
    val rules = host.rules

    private fun choose(field: String, option: String) {
        host.compose.onNodeWithText(field).performScrollTo().performClick()
        host.waitForText(option)
        host.compose.onNodeWithText(option).performClick()
    }

    private fun photo(name: String): Uri {
        val file = File(host.compose.activity.filesDir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aHomeBuyersEnquiryWithAPhotoIsSent() {
        host.show()
        host.compose.runOnUiThread { host.controller.navigateToHomeCare() }
        host.waitForText("Home Buyer")

        choose("Select Project", "Harbour Residences #12-03")
        host.waitForText("Contact Us")
        host.compose.onNodeWithText("Contact Us").performScrollTo().performClick()
        host.waitForText("Harbour Residences Care Team")
        host.compose.runOnUiThread { host.controller.popBackStack() }
        choose("Select Category", "Defects")
        choose("Select Sub Category", "Plumbing")
        host.compose.onAllNodes(hasSetTextAction())[0].performTextInput("Leaking tap")
        host.compose.onAllNodes(hasSetTextAction())[1].performTextInput("The kitchen tap leaks")
        host.compose.onNode(hasClickAction() and hasAnyAncestor(hasContentDescription("Add photo"))).performSemanticsAction(SemanticsActions.OnClick)
        val picker = shadowOf(host.compose.activity).nextStartedActivityForResult
        shadowOf(host.compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo("tap.png")))
        host.waitForText("tap.png")
        host.compose.onNodeWithText("Submit").performScrollTo().performClick()

        host.waitForText("Feedback Submitted!")
        val sent = host.backend.store().list("careCases").map { it.asJsonObject }.single { it.get("subject").asString == "Leaking tap" }
        assertEquals("Harbour Residences #12-03", sent.get("propertyC").asString)
        assertEquals("Plumbing", sent.get("subCategory").asString)
        assertEquals("The kitchen tap leaks", sent.get("description").asString)
        assertEquals(1, sent.getAsJsonArray("attachments").size())
    }
}
