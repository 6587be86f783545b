/*
 * Renders the RSVP call to action. When canRsvp is true, it shows a single button wired to onRsvp.
 * Otherwise, it shows an attending message beside a cancel button wired to onCancel. Because the
 * function is an extension on AnimatedVisibilityScope, it can only be called from within an
 * AnimatedVisibility content block. Both button aliases resolve to CdlOutlineButton.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.zenneto.citynexus.design.component.CdlOutlineButton as DefaultButton
import com.zenneto.citynexus.design.component.CdlOutlineButton as OutlineButton

class ButtonItemRenderer(
    private val onRsvp: () -> Unit,
    private val onCancel: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.renderButton(canRsvp: Boolean) {
        if (canRsvp) {
            DefaultButton(text = "RSVP now", enabled = true, onClick = onRsvp)
        } else {
            // The Row fills the width, so the weights below divide the full available space.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text and the cancel button each take weight 1f, so they split the width left
                // after the 8 dp spacer evenly. For example, a 328 dp row gives each 160 dp.
                Text(
                    text = "You’re attending \nthis event.",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.primaryText(),
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(8.dp))
                OutlineButton(
                    text = "Cancel RSVP",
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
