package com.zenneto.citynexus.care.hep

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.care.hep.feature.success.navigateToCareSubmissionSuccess
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * R-A22: an enquiry sent (a Play/Work one the backend stand-in keeps) shows its success page, its
 * details, and can be edited or cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EnquiryDetailTest {
    private val host = EnquiryHost()

    @get:Rule
    val rules = host.rules

    private fun showSentEnquiry() {
        val enquiry = JsonObject()
        enquiry.addProperty("id", "e1")
        enquiry.addProperty("caseNumber", "CS-0042")
        enquiry.addProperty("category", "Facilities")
        enquiry.addProperty("subCategory", "Lighting")
        enquiry.addProperty("details", "Level 3 lobby")
        enquiry.addProperty("subject", "Flickering light")
        enquiry.addProperty("description", "The lobby light flickers")
        enquiry.addProperty("status", "Submitted")
        enquiry.addProperty("propertyC", "")
        enquiry.add("attachments", JsonArray())
        host.backend.store().put("careCases", "e1", enquiry)

        host.show()
        host.compose.runOnUiThread { host.controller.navigateToCareSubmissionSuccess("e1", EnquiryType.PlayWork) }
        host.waitForText("CS-0042")
        host.compose.onNodeWithText("See Details").performClick()
        host.waitForText("Level 3 lobby")
    }

    private fun kept(field: String): String = host.backend.store().getObject("careCases", "e1").get(field).asString

    @Test
    fun aSentEnquiryIsEditedFromItsDetails() {
        showSentEnquiry()
        host.compose.onNodeWithText("Edit Feedback").performClick()
        host.compose.onNode(hasSetTextAction() and hasText("Flickering light")).performTextReplacement("Lobby light broken")
        host.compose.onNodeWithText("Update Feedback").performClick()

        host.waitForText("Home")
        assertEquals("Lobby light broken", kept("subject"))
    }

    @Test
    fun aSentEnquiryIsCancelledAfterTheQuestion() {
        showSentEnquiry()
        host.compose.onNodeWithText("Cancel Feedback").performClick()
        host.compose.onNodeWithText("Yes, cancel").performClick()

        host.waitForText("Feedback Cancelled")
        assertEquals("Cancelled", kept("status"))
    }
}
