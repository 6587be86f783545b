/*
 * Shows a satisfaction rating form in a bottom sheet. SurveyDetailContent reports rating and
 * feedback changes through callbacks into local remembered state. That state decides whether the
 * Submit button is shown and whether it is enabled.
 */
package com.zenneto.citynexus.live.feature.survey.satisfaction

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomsheetScreen
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.survey.detail.SurveyDetailContent

@Composable
fun SatisfactionSurveyScreen(onClickClose: () -> Unit){
    CdlBottomsheetScreen(
    ) {
        // Starts at 0, so Submit stays hidden until onRatingChanged reports a positive value; a
        // rating of 3, for example, shows it.
        var rating by remember { mutableStateOf(0) }
        // Set from the Boolean that onSubmit passes, and it alone decides whether Submit is
        // enabled.
        var existFurtherFeedback by remember { mutableStateOf(false) }

        SurveyDetailContent(
            title = "How was your experience?",
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(top = 0.dp, start = 20.dp, end = 20.dp, bottom = 30.dp),
            compact = true,
            onRatingChanged = {
                rating = it
            },
            onSubmit = { existFurtherFeedback = it }
        )

        if (rating > 0) {
            // Clicking only calls onClickClose; the rating is not passed anywhere from here.
            CdlDefaultButtonV2(
                text = "Submit",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                enabled = existFurtherFeedback,
                onClick = onClickClose
            )
        }
        // Keeps bottom spacing even when the button is hidden.
        Spacer(Modifier.height(20.dp))
    }
}
