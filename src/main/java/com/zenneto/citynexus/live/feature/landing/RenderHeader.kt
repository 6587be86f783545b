/*
 * Draws the landing header as a bold welcome title above a full-width property dropdown. The
 * dropdown shows the selected property's name and an address made of its address line, a comma and
 * its area. Title and dropdown share the banner padding on both sides, so their edges line up. The
 * switch callback is passed only when the state allows switching.
 */
package com.zenneto.citynexus.live.feature.landing

import landing.LandingScreenState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenneto.citynexus.design.component.CdlPropertyDropDown
import theme.AppColors

class RenderHeader(
    private val state: LandingScreenState,
    private val onClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderHeader() {
        // The colour comes from the app theme, and the fixed size and bold weight replace those of
        // the titleMedium style. The vertical padding of 16 dp gives the title its gap above and
        // below.
        Text(
            text = "Welcome Back",
            style = MaterialTheme.typography.titleMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = getBannerPadding(), vertical = 16.dp)
        )
        // The dropdown only reacts to clicks when the property can be switched
        CdlPropertyDropDown(
            type = state.selectedProperty().name(),
            address = "${state.selectedProperty().addressLine()}, ${state.selectedProperty().area()}",
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = getBannerPadding(), vertical = 0.dp),
            onClick = if (state.canSwitchProperty()) onClick else null
        )
    }
}
