/*
 * Builds a Compose error screen that tells the user the property details they entered do not match
 * records. A full-size white box holds a centered column and a bottom-aligned "Okay" button. The
 * column shows an error icon, a title, an optional subtitle and two contact rows, each drawn by
 * ContactItem. Every parameter has a default, so the preview can render the screen with no
 * arguments.
 */
package com.zenneto.citynexus.live.feature.add_property.form

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources3.DrawableIds
import theme.AppColors
import theme.AppTypography
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import theme.AppPrimaryTextOnLightColor
import theme.AppSurfaceColor

/**
 * The default onClick does nothing, so a caller must pass a handler for the button to have any
 * effect.
 */
@Composable
@Preview(showBackground = true)
fun PropertyDataErrorScreen(
    title: String = "The information you provided does not match our records.",
    subtitle: String? = "Check that you have entered the correct information or reach out to us for further assistance.",
    onClick: () -> Unit = {}
) {
    // The entry padding is applied before the white background, so the padded border stays
    // uncolored and only the inner area turns white.
    Box(
        modifier = Modifier
            .padding(localEntryPadding.current)
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The align call overrides the box's TopStart alignment for this child, which centers the
        // column in the box.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The circle is drawn first across the full 56dp, and the 12dp padding after it leaves
            // 32dp for the glyph itself.
            Icon(
                modifier = Modifier
                    .background(
                        color = AppColors.errorContainer,
                        shape = CircleShape
                    )
                    .size(56.dp)
                    .padding(12.dp),
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_circle_x),
                contentDescription = "ic-error",
                tint = Color.White
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = title,
                style = AppTypography.titleMedium.copy(
                    color = AppPrimaryTextOnLightColor,
                    textAlign = TextAlign.Center,
                ),
            )
            // When the subtitle is null, both its text and its 10dp top gap are left out.
            subtitle?.let {
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = subtitle,
                    style = AppTypography.bodyMedium.copy(
                        color = AppPrimaryTextOnLightColor,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            Spacer(Modifier.height(50.dp))
            ContactItem(DrawableIds.ic_form_error_phone, "5550 0100")
            Spacer(Modifier.height(8.dp))
            ContactItem(DrawableIds.ic_form_error_mail, "contact@mail.example")
        }
        // The button is a direct child of the box rather than of the column, so it stays at the
        // bottom whatever the column's height is. Its padding comes after fillMaxWidth, which
        // insets it 20dp from each side.
        CdlDefaultButtonV2(
            text = "Okay",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            enabled = true,
            onClick = { onClick() }
        )
    }
}

@Composable
private fun ContactItem(
    @DrawableRes iconId: Int,
    text: String
) {
    // The 18dp horizontal padding comes before the background, so the rounded surface is inset
    // 18dp on each side. The 16dp padding after it spaces the icon and text inside that surface.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .background(AppSurfaceColor, RoundedCornerShape(4.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(id = iconId),
            contentDescription = "ico",
            tint = AppPrimaryTextOnLightColor
        )
        // The start padding leaves an 8dp gap after the 24dp icon.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            style = AppTypography.bodyLarge.copy(
                color = AppPrimaryTextOnLightColor,
                fontWeight = FontWeight.W500
            ),
        )
    }
}
