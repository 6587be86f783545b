package com.zenneto.citynexus.live.feature.appointment.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appointment2.CollectionUiModel
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import appointment.RepresentativeOnBehalfData
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import java.time.LocalDateTime

/* The names and small parts the success page shows the booking with. */

val RepresentativeOnBehalfData.type: RepresentativeType
    get() = representativeType

/** When the collection booked starts. */
val CollectionUiModel.sloatBookingTime: LocalDateTime
    get() = start

val CollectionUiModel.endTime: LocalDateTime
    get() = end

/** The close ("x") icon of the page's top bar. */
@Composable
fun CloseIcon() {
    Icon(painter = painterResource(DrawableIds.ic_close_hep), contentDescription = "Close", modifier = Modifier.size(24.dp))
}

/** What the add-to-calendar button shows: the calendar icon and its label. */
@Composable
fun AddToCalendarLabel() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painter = painterResource(DrawableIds.ic_add_calendar), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(stringResource(StringResourceIds.lbl_add_calendar))
    }
}
