/*
 * Renders a fixed screen of three policy entries under a top bar, each row handing its tap to a
 * callback supplied by the caller. PoliciesTermsScreen holds no state: it places a column inside
 * CDLTopBarScreenV2 and builds every row through the private Menu composable, passing the title,
 * leading icon and click handler straight through. What a tap opens is decided entirely by the
 * caller's lambdas.
 */
package com.zenneto.citynexus.myaccount.feature.policiesterms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.drawable.DrawableResources

import com.zenneto.citynexus.design.extensions.noRippleClickable
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2

import theme.Palette

import theme.AppColors
import theme.AppTheme

/**
 * Draws one row as a leading icon, the title and a trailing arrow. Clip comes before background so
 * the fill follows the 14dp rounded corners. The click handler sits outside the inner 16dp
 * padding, so taps on that padding also count.
 */
@Composable
private fun Menu(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Palette.surface())
            .noRippleClickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.iconTint()
        )
        // The weight(1f) gives the title all the width left between the two fixed 24dp icons. A
        // long title therefore wraps instead of pushing the arrow off the row, and the top
        // alignment keeps both icons level with its first line.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = AppTheme.textStyle(),
        )
        Icon(
            imageVector = ImageVector.vectorResource(DrawableResources.ic_arrow_right_0a183a),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.iconTint()
        )
    }
}

@Composable
fun PoliciesTermsScreen(
    onClickBack: () -> Unit,
    onClickTermsOfUse: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickGeneralTerms: () -> Unit,
) {
    CDLTopBarScreenV2(
        title = "Policies & Terms",
        onBack = onClickBack,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's padding is applied before the Row's own chain, so it stays outside the
            // rounded background and the tap area. With 20dp above and below the first and third
            // rows and none on the middle one, each row ends up 20dp from its neighbours.
            Menu(
                title = "Terms of Use",
                icon = DrawableResources.ic_terms_of_use,
                modifier = Modifier.padding(vertical = 20.dp),
                onClick = onClickTermsOfUse,
            )
            Menu(
                title = "Privacy Policy",
                icon = DrawableResources.ic_privacy_policy,
                onClick = onClickPrivacyPolicy,
            )
            Menu(
                title = "General Terms & Conditions (Tenant)",
                icon = DrawableResources.ic_general_tnc,
                modifier = Modifier.padding(vertical = 20.dp),
                onClick = onClickGeneralTerms,
            )
        }
    }
}
