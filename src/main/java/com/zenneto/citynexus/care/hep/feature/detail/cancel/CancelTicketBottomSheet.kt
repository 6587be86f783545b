package com.zenneto.citynexus.care.hep.feature.detail.cancel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import textcolors.textBlack

/** Asks before an enquiry is cancelled: "Not now" closes the sheet, "Yes, cancel" confirms. */
@Composable
fun CancelTicketBottomSheet(
    onClickBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = "Cancel Feedback", color = textBlack, fontSize = 20.sp, fontWeight = FontWeight.W500)
        Spacer(Modifier.height(12.dp))
        Text(text = "You are about to cancel your feedback. Do you want to continue?", color = textBlack, fontSize = 16.sp)
        Spacer(Modifier.height(24.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            CdlOutlineButtonV2(modifier = Modifier.weight(1f), text = "Not now", onClick = onClickBack)
            Spacer(Modifier.width(12.dp))
            CdlDefaultButtonV2(modifier = Modifier.weight(1f), text = "Yes, cancel", onClick = onConfirm)
        }
    }
}
