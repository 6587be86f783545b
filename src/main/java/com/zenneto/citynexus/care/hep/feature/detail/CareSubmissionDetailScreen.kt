/*
 * Shows a read-only detail view of one care ticket, read from the view model's UI state flow. Both
 * the system back button and the top bar arrow call the same back callback. Each text field is
 * drawn by the shared label/value section below. The edit and cancel actions are drawn inside a
 * Box on top of the scrolling column. Missing ticket data shows as empty text rather than hiding
 * rows, except for the details/property row.
 */
package com.zenneto.citynexus.care.hep.feature.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionActions
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionAttachments
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionCaseNo
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import greycolors.labelGrey
import textcolors.textBlack

/**
 * Customer Care Submission Detail Screen
 * View detailed submission information with attachments
 */
@Composable
fun CareSubmissionDetailScreen(
    onNavigateBack: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateToUpdate: () -> Unit,
    onNavigateToCancel: () -> Unit,
    viewModel: CareSubmissionDetailViewModel
) {
    // Collection follows the lifecycle, so the screen recomposes on each emitted ticket or image
    // list only while the lifecycle is at least STARTED.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    
    // Catches the system back gesture so it takes the same path as the top bar arrow, instead of
    // the default pop.
    BackHandler {
        onNavigateBack()
    }
    
    CDLTopBarScreenV2(
        title = "Customer Care",
        onBack = onNavigateBack
    )
    {
        // Because the actions come after the column in this Box, they are drawn on top of the
        // scrolling content rather than below it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = "Feedback Details!",
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = textBlack,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W500
                    )
                )
                Spacer(Modifier.height(16.dp))
                // The ticket can be null, for example before any detail is loaded, so every field
                // below falls back to an empty string.
                val ticket = uiState.ticketDetail
                CareSubmissionCaseNo(caseNo = ticket?.caseNo ?: "")
                CareDetailTextSection(label = "Category", text = ticket?.category ?: "")
                CareDetailTextSection(label = "Sub Category", text = ticket?.subCategory ?: "")
                // At most one of these two rows appears, and a non-empty detail wins: detail ""
                // with propertyC "Tower A" shows Property Name, and both empty shows neither.
                if (!ticket?.detail.isNullOrEmpty()) {
                    CareDetailTextSection(label = "Details", text = ticket?.detail ?: "")
                } else if (!ticket?.propertyC.isNullOrEmpty()) {
                    CareDetailTextSection(label = "Property Name", text = ticket?.propertyC ?: "")
                }
                CareDetailTextSection(label = "Subjects", text = ticket?.subject ?: "")
                CareDetailTextSection(label = "Description", text = ticket?.description ?: "")
                Spacer(Modifier.height(24.dp))
                // Uses the same 20 dp as the column's horizontal padding.
                CareSubmissionAttachments(
                    modifier = Modifier.escapeSidePadding(20.dp),
                    attachments = uiState.uploadedImages
                )
                // Leaves 200 dp of empty scroll space after the attachments, so the last items can
                // scroll up and away from the bottom edge.
                Spacer(Modifier.height(200.dp))
            }
            CareSubmissionActions(
                cancelButtonText = "Cancel Feedback",
                onCancelFeedback = onNavigateToCancel,
                updateButtonText = "Edit Feedback",
                onUpdateFeedback = onNavigateToUpdate
            )
        }
    }
}
/**
 * Draws a grey 14 sp label above a black 16 sp value, with 8 dp between them and 12 dp of vertical
 * padding; an empty value still takes up the label and spacing.
 */
@Composable
fun CareDetailTextSection(label: String, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall.copy(
                color = labelGrey,
                fontSize = 14.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(
                color = textBlack,
                fontSize = 16.sp
            )
        )
    }
}
