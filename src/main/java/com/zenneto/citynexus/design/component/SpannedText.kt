package com.zenneto.citynexus.design.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import theme.AppColors
import theme.AppTypography

/**
 * Text in which every occurrence of each of links is drawn with spanStyle and, when tapped,
 * reports that link's text to onClick.
 */
@Composable
fun SpannedText(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    style: TextStyle = AppTypography.typography.bodyMedium.copy(color = AppColors.textPrimary),
    textAlign: TextAlign = TextAlign.Start,
    text: String,
    links: List<String>,
    spanStyle: SpanStyle,
    onClick: (String) -> Unit = {},
) {
    Text(
        text = spannedString(text, links, spanStyle, onClick),
        modifier = modifier,
        fontSize = fontSize,
        style = style,
        textAlign = textAlign,
    )
}

/** Text with one highlighted fragment (every occurrence of highlight), which is not clickable. */
@Composable
fun SpannedText(
    modifier: Modifier,
    fontSize: TextUnit,
    style: TextStyle,
    textAlign: TextAlign,
    text: String,
    highlight: String,
    spanStyle: SpanStyle,
) {
    Text(
        text = spannedString(text, listOf(highlight), spanStyle, null),
        modifier = modifier,
        fontSize = fontSize,
        style = style,
        textAlign = textAlign,
    )
}

private fun spannedString(
    text: String,
    links: List<String>,
    spanStyle: SpanStyle,
    onClick: ((String) -> Unit)?,
): AnnotatedString = buildAnnotatedString {
    append(text)
    links.filter { it.isNotEmpty() }.forEach { link ->
        var start = text.indexOf(link)
        while (start >= 0) {
            val end = start + link.length
            if (onClick != null) {
                addLink(
                    LinkAnnotation.Clickable(tag = link, styles = TextLinkStyles(style = spanStyle)) { onClick(link) },
                    start,
                    end,
                )
            } else {
                addStyle(spanStyle, start, end)
            }
            start = text.indexOf(link, end)
        }
    }
}
