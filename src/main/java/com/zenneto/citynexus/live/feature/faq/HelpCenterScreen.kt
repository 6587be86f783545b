/*
 * Renders a help-centre screen with a heading, a search field and a lazy list of FAQ categories,
 * each made of a header and clickable question rows. The search text is held in saveable state
 * inside HelpCenterScreen. It feeds both SearchField and a filtered list of questions, and
 * SearchLazyColumn fades in over the category list in the same Box whenever that text is
 * non-empty. The overlay shows a result count, the matching rows and, when nothing matches,
 * EmptySearch. Item taps and the back action go to the caller through callbacks. SearchField
 * clears focus when the search key is pressed or the keyboard hides.
 */
package com.zenneto.citynexus.live.feature.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.KeyboardActions

import app.res3.DrawableIds
import app.resources3.StringResourceIds
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import theme.AppColors
import theme.AppTheme
import theme.PaletteColors
import faqstate.FaqUiState
import faqmodel.FaqItem

/**
 * Centres an icon and a "no result" message in the space it is given. The negative offsets of
 * 100dp and 80dp move only where they are drawn, not how they are measured, so the column still
 * centres as if they were unshifted.
 */
@Composable
fun EmptySearch(onClickCustomerCare: () -> Unit) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        Image(
            painter = painterResource(DrawableIds.ic_container),
            contentDescription = null,
            modifier = Modifier
                .offset(y = (-100).dp),
        )

        Text(
            text = stringResource(StringResourceIds.msg_no_result_found),
            style = AppTheme.bodyStyle().copy(
                color = AppColors.primaryText(),
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier.offset(y = (-80).dp)
        )


    }


}

/**
 * One question row. The caller's modifier is applied to the whole column, so click handling and
 * width come from the caller and cover the title, the caret and the divider below them.
 */
@Composable
fun FAQItem(
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            // The weight makes the title take the width left after the 12dp spacer and the 16dp
            // caret, so long questions wrap instead of pushing the caret off the row.
            Text(
                text = title,
                style = AppTheme.typography().labelSmall.copy(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .weight(1f) // This will make text take all available space
            )
            Spacer(modifier = Modifier.width(12.dp))



            Icon(
                painter = painterResource(id = DrawableIds.ic_caretright),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.primaryText()
            )
        }
        Spacer(modifier = Modifier.height(20.dp))


        Divider(
            thickness = 1.dp,
            color = AppColors.dividerColor(),
        )
    }

}

/**
 * Category title, set in 16sp semibold and one step larger than the 14sp question rows.
 */
@Composable
fun Header(title: String) {
    Text(
        text = title,
        style = AppTheme.typography().labelSmall.copy(
            color = AppColors.primaryText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        ),
    )
}


/**
 * The categories in the state are the only data for both the browse list and the search results.
 * Each row's tap passes its FaqItem to onItemClick.
 */
@Composable
fun HelpCenterScreen(
    state: FaqUiState,
    onBackClick: () -> Unit,
    onItemClick: (FaqItem) -> Unit,
    onClickCustomerCare: () -> Unit,
) {
    CDLTopBarScreenV2(
        title = "Help Centre",
        onBack = onBackClick,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Saveable, so typed text survives configuration changes. It starts empty, which keeps
            // the search overlay hidden at first.
            var query by rememberSaveable { mutableStateOf("") }

            Text(
                text = "How can we help you today?",
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography().titleSmall.copy(
                    color = AppColors.primaryText(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                ),
            )
            Spacer(modifier = Modifier.height(24.dp))

            SearchField(
                query = query,
                onQueryChange = { query = it }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The weight gives this Box the height left under the heading and the search field.
            // Both lists are stacked in it, and the search list is drawn on top because it is
            // declared later.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {

                    // Each category contributes one header item, one item per question and one
                    // trailing spacer item. For example, a category with 3 questions adds 5 list
                    // items, each separated by the 16dp spacing.
                    state.categories.forEach { category ->
                        item {
                            Header(title = category.title)
                            Spacer(modifier = Modifier.height(24.dp))
                        }

                        // Rows are created by index with no keys, so the list identifies them only
                        // by position.
                        items(category.items.size) { itemIndex ->
                            val item = category.items[itemIndex]
                            FAQItem(
                                title = item.question,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onItemClick(item)
                                    },
                            )
                        }

                        item {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }

                // Recomputed only when the query or the categories change. All categories are
                // flattened and each question is kept if it contains the query, ignoring case. For
                // example, "pay" matches both "Payment failed" and "How to repay". An empty query
                // matches every question, but the overlay is hidden in that case.
                val filtered = remember(query, state.categories) {
                    state.categories
                        .flatMap { it.items }
                        .filter { it.question.contains(query, ignoreCase = true) }
                }

                // Passing filtered.size as count keeps the header number and the empty-state check
                // in step with the rows shown.
                SearchLazyColumn(
                    query = query,
                    count = filtered.size,
                    onClickCustomerCare = onClickCustomerCare,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {


                    items(filtered.size) { index ->
                        val item = filtered[index]
                        FAQItem(
                            title = item.question,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onItemClick(item)
                                }
                        )
                    }
                }


            }

        }

    }

}

/**
 * Wraps the shared text field with an empty label, a search placeholder and a magnifier icon. The
 * value is hoisted: each keystroke goes out through onQueryChange and comes back in as query.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit
) {

    val focusManager = LocalFocusManager.current


    textField(
        label = "", // no title
        value = query,
        placeholder = "Search", // show search label
        leadingIcon = DrawableIds.ic_magnifying_glass,
        onValueChange = onQueryChange,
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus()
        })
    )
    // Observe IME visibility
    val imeVisible = WindowInsets.isImeVisible

    // Keyed on imeVisible, so it runs again each time the keyboard shows or hides. When the
    // keyboard goes away by any means, clearing focus stops the field from staying focused with no
    // keyboard open.
    LaunchedEffect(imeVisible) {
        if (!imeVisible) {
            focusManager.clearFocus()
        }
    }

}

/**
 * Shows search results only while query is non-empty, fading in and out. The background is filled
 * white so the category list underneath is hidden while the overlay is visible.
 */
@Composable
fun SearchLazyColumn(
    query: String,
    count: Int,
    onClickCustomerCare: () -> Unit,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {

    AnimatedVisibility(
        visible = query.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        LazyColumn (
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = verticalArrangement,
        ){


            // The count header is always the first item, so the list is never empty, even when
            // there are zero results.
            item {


                Text(
                    text = "Search Results ($count)",
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            vertical = 20.dp
                        ),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = PaletteColors.secondaryText()
                    )
                )
            }

            // The caller's rows follow the header. Here they come from the same filtered list
            // whose size was passed as count.
            content()
        }

        // With zero matches, EmptySearch is emitted in the same animated container as the list,
        // after it. It therefore fades in and out together with the results header.
        if (count == 0) {

            EmptySearch (
                onClickCustomerCare = onClickCustomerCare,
            )
        }



    }

}
