/*
 * Draws one FAQ entry under a "Help Centre" top bar. A scrollable column shows the item's title
 * and its content, and a fixed footer below it invites the user to contact customer care. The
 * screen holds no state of its own and renders whatever FaqDetailUiState it is given. It passes
 * onBackClick to the top bar's back action and onClickCustomerCare to the footer tap without
 * changing them.
 */
package com.zenneto.citynexus.live.feature.faq.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTheme
import com.zenneto.citynexus.design.v2.MarkWonHtmlText
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.live.feature.faq.FaqDetailUiState

@Composable
fun FAQDetailScreen(
    state: FaqDetailUiState,
    onBackClick: () -> Unit,
    onClickCustomerCare: () -> Unit
) {
    CDLTopBarScreenV2(
        title = "Help Centre",
        onBack = onBackClick
    ) {
        // weight(1f) gives the scrolling area only the space left over, so the footer below stays
        // on screen however long the answer is; padding comes after verticalScroll, so it scrolls
        // with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.White)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        ) {
            // While the item is null, for example before it has loaded, the column stays an empty
            // white area.
            state.item?.let {
                Text(
                    text = it.title,
                    style = AppTheme.typography().titleSmall.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        color = AppColors.textPrimary(),
                        lineHeight = 28.sp,
                        textAlign = TextAlign.Start,
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                MarkWonHtmlText(
                    modifier = Modifier,
                    markDown = it.content,
                    style = AppTheme.typography().bodyMedium.copy(
                        color = AppColors.textPrimary(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }

        Text(
            text = buildAnnotatedString {
                append("Still need help?\nContact us via our customer care ")
                // Only the word "here" gets the link colour and underline, but the click handler
                // sits on the whole Text, so tapping anywhere in the footer calls
                // onClickCustomerCare.
                withStyle(
                    style = SpanStyle(
                        color = AppColors.linkColor(),
                        textDecoration = TextDecoration.Underline
                    ),
                ) {
                    append("here")
                }
                append(".")
            },
            style = AppTheme.typography().bodyMedium.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = AppColors.textPrimary(),
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickCustomerCare
                )
                .padding(bottom = 32.dp)
        )
    }
}
