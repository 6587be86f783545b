package com.zenneto.citynexus.libs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import com.google.gson.JsonObject
import com.zenneto.citynexus.live.LiveProgram
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import routes.DateFormats
import java.time.LocalDate

/**
 * R-A48 the date picker, from a survey's date field (the Live home's "Get started"), as the Compose home registers
 * it. The country-code (R-A46) and country/region (R-A47) sheets are taken from the home address page's fields in
 * OwnerParticularsTest; the date-range picker from its form field in the Live tests.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PickersTest {
    private val host = LiveProgram()

    @get:Rule
    val rules = host.rules

    private val compose get() = host.compose

    /** The survey also asks a date (a date question as the CMS publishes it); the day picked is shown and sent. */
    @Test
    fun aDatePickedInASurveyIsAnswered() {
        val date = JsonObject().apply {
            addProperty("id", "f-date")
            addProperty("name", "f-date")
            addProperty("required", false)
            add("props", JsonObject().apply { addProperty("label", "When did you move in?"); addProperty("type", "hep_date") })
        }
        host.backend.store().getObject("propertyTemplates", "t-survey-1").getAsJsonArray("fields").add(date)
        host.openLiveTab("Tower A, #12-03")
        compose.waitUntil(5_000) { runCatching { compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToIndex(3) }.isSuccess && host.shown("Get started") }
        compose.onNodeWithText("Get started").performClick()

        compose.waitUntil(5_000) { host.shown("When did you move in?") }
        compose.onAllNodes(hasContentDescription("rating"))[3].performClick()   // the one answer the survey requires
        val form = compose.onNodeWithText("When did you move in?", useUnmergedTree = true).onParent()
        form.onChildren().filter(hasClickAction()).onLast().performScrollTo().performClick()   // its field, the form's last
        val today = LocalDate.now()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("${today.dayOfMonth}") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("${today.dayOfMonth}") and isEnabled())[0].performClick()
        val picked = DateFormats.formatter().format(today)
        compose.waitUntil(5_000) { host.shown(picked) }

        compose.onNodeWithText("Submit").performClick()
        compose.waitUntil(5_000) { host.program.idle(); host.backend.store().getObject("templateAnswers", "t-survey-1/301") != null }
        val sent = host.backend.store().getObject("templateAnswers", "t-survey-1/301").getAsJsonArray("formData")
        assertEquals(picked, sent.first { it.asJsonObject["fieldId"].asString == "f-date" }.asJsonObject["value"].asString)
    }
}
