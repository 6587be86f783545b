/*
 * Holds Compose lambdas kept as single shared values. The first draws a "View" label with an
 * accent-coloured caret for a button's row content. The other two render the property screen and
 * the property detail section from fixed sample data. The sample PropertyDetail is written out
 * separately in lambda_2 and lambda_3, so a change to the sample must be made in both.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res3.DrawableIds
import app.resources3.StringResourceIds
import theme.AppColors
import model.Coordinates
import model.PropertyDetail
import model.PropertyDocument

/**
 * Each lambda is stored in a val, so every reference gets the same function instance. In lambda_1,
 * Modifier.align(Alignment.CenterVertically) compiles only because the lambda's receiver is
 * RowScope. In lambda_2, the three empty lambdas after the UI state make the screen's callbacks do
 * nothing.
 */
internal object ComposableSingletonsMyPropertyScreenKt {
    // "View" label with a trailing caret, used as button content
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.lbl_view),
            style = MaterialTheme.typography.labelMedium.copy(
                color = AppColors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500
            )
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(DrawableIds.ic_caretright),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically).size(16.dp),
            tint = AppColors.accent
        )
    }

    // Screen content rendered with sample data
    internal val lambda_2: @Composable () -> Unit = {
        MyPropertyContent(
            MyPropertyUiState(
                properties = listOf(PropertyEntry("1", "")),
                propertyDetail = PropertyDetail(
                    id = "1",
                    unitId = "1",
                    progressDate = "as of  30 May 2023",
                    progress = "90.15",
                    completionDate = "1 Jan 2024",
                    unitName = "A1b ",
                    floor = 6,
                    coordinates = Coordinates.from(732.0, 68.0),
                    documents = listOf(PropertyDocument("81.9 KB", emptyList(), "", null, null, null))
                )
            ),
            {},
            {},
            {}
        )
    }

    // Property detail section rendered with sample data
    internal val lambda_3: @Composable () -> Unit = {
        Column {
            // The trailing empty lambda is this call's last parameter, so in this sample that
            // interaction does nothing. The Column adds no layout beyond stacking the content.
            PropertyDetailContent(
                PropertyDetail(
                    id = "1",
                    unitId = "1",
                    progressDate = "as of  30 May 2023",
                    progress = "90.15",
                    completionDate = "1 Jan 2024",
                    unitName = "A1b ",
                    floor = 6,
                    coordinates = Coordinates.from(732.0, 68.0),
                    documents = listOf(PropertyDocument("81.9 KB", emptyList(), "", null, null, null))
                )
            ) {}
        }
    }
}
