/*
 * Renders a document library screen: a top bar with an optional download-all action, a header with
 * a tab row and a search field, and a body that switches between a resources tab and a
 * useful-links tab. The search query lives in saveable local state and is passed down to each
 * tab's list. The selected tab, tab titles, documents and links come from IxteLorUiState, and tab
 * changes and item taps go back out through callbacks. SearchLazyColumn is a public helper that
 * shows a counted results list only while a query is entered, plus an empty-state message when the
 * count is zero.
 */
package com.zenneto.citynexus.live.feature.ixtelor

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenneto.citynexus.design.component.rememberExpandableItemState
import com.zenneto.citynexus.design.v2.NavTabRowV2 as navTabRowV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.live.feature.ixtelor.eforms.eFormItems
import com.zenneto.citynexus.live.feature.ixtelor.resources.DocumentItem
import com.zenneto.citynexus.live.feature.ixtelor.resources.ResourcesContent as ResourcesScreen

import app.res3.DrawableIds
import app.resources3.StringResourceIds

import theme.AppColors
import theme.AppTheme

import ixtelor.IxteLorUiState
import model.EFormItem

/**
 * Horizontal inset shared by the header section and the search results title, so their text lines
 * up at the same left edge.
 */
internal val ScreenPadding = 20.dp

/**
 * Stateless apart from the query and expandable-item state. Every tap on a list item is sent to
 * onClickDocument or onClickLink according to its DocumentItem subtype, and both tabs use that
 * same routing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DocumentLibraryScreen(
    state: IxteLorUiState,
    eForms: List<EFormItem>,
    onClickBack: () -> Unit,
    onClickFormItem: (String) -> Unit,
    onSelectedTab: (index: Int) -> Unit,
    onClickDocument: (DocumentItem.DocumentFile) -> Unit,
    onClickLink: (DocumentItem.Link) -> Unit,
    onClickDownloadAll: () -> Unit,
) {
    CDLTopBarScreenV2(
        modifier = Modifier.background(Color.White),
        title = stringResource(StringResourceIds.title_document_library),
        onBack = onClickBack,
        actions = {
            if (!state.showDownloadButton) return@CDLTopBarScreenV2

            IconButton(onClick = onClickDownloadAll) {
                Icon(painter = painterResource(DrawableIds.ic_download), contentDescription = "Download all")
            }
        },
        content = {
            var query: String by rememberSaveable { mutableStateOf("") }
            if (!state.loading) {
                HeaderSection(
                    tab = state.selectedTab,
                    query = query,
                    tabs = state.tabs,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding)
                        .padding(top = 20.dp)
                        .padding(bottom = 24.dp),
                    onQueryChange = { query = it },
                    onSelectedTab = onSelectedTab
                )
            }

            val expandableItemState = rememberExpandableItemState()
            AnimatedContent(state.selectedTab, label = "") { targetState ->
                when (targetState) {
                    // The resources tab stacks the e-form list above the document list, and both
                    // sit in one Column.
                    IxteLorTab.RESOURCES -> Column {
                        // The development's e-forms come first; a tap opens the form
                        LazyColumn { eFormItems(eForms, onClickFormItem) }
                        // Shows state.documents filtered by the shared query. The click lambda's
                        // when covers both DocumentItem subtypes, so a link placed among documents
                        // still reaches onClickLink.
                        ResourcesScreen(
                            query = query,
                            state = expandableItemState,
                            modifier = Modifier.fillMaxSize(),
                            list = state.documents,
                            onClickItem = { item ->
                                when (item) {
                                    is DocumentItem.DocumentFile -> onClickDocument(item)
                                    is DocumentItem.Link -> onClickLink(item)
                                }
                            }
                        )
                    }

                    // The useful-links tab uses the same ResourcesScreen and routing but feeds it
                    // state.links, so only the data source differs between tabs.
                    IxteLorTab.USEFUL_LINKS -> ResourcesScreen(
                        query = query,
                        state = expandableItemState,
                        modifier = Modifier.fillMaxSize(),
                        list = state.links,
                        onClickItem = { item ->
                            when (item) {
                                is DocumentItem.DocumentFile -> onClickDocument(item)
                                is DocumentItem.Link -> onClickLink(item)
                            }
                        }
                    )

                }
            }
        }
    )
}

@Composable
private fun HeaderSection(
    tab: IxteLorTab,
    query: String,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    onQueryChange: (String) -> Unit,
    onSelectedTab: (index: Int) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tab row sits above the search field with a fixed 24dp gap, so both tabs show the
        // same search box.
        TagRow(tab = tab, onSelectedTab = onSelectedTab, tabs = tabs)
        Spacer(Modifier.height(24.dp))
        SearchField(query, onQueryChange)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SearchField(query: String, onQueryChange: (String) -> Unit) {
    // Read once here so both the keyboard Done action and the IME effect below clear focus through
    // the same manager.
    val focusManager: FocusManager = LocalFocusManager.current
    textField(
        "",
        value = query,
        placeholder = "Search",
        leadingIcon = DrawableIds.ic_magnifying_glass,
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        onValueChange = onQueryChange,
    )

    // clear focus when IME hidden
    val isImeVisible: Boolean = WindowInsets.isImeVisible
    // Restarts each time isImeVisible changes. When the keyboard is dismissed, for example with
    // the back gesture, focus is dropped so the field does not stay focused with no keyboard. It
    // also runs on first composition, clearing focus once if no keyboard is showing.
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) focusManager.clearFocus()
    }
}

/**
 * Shows nothing while query is empty and fades in once it has text. Example: query "lease" with
 * resultCount 3 gives a title "Search Results (3)" followed by the caller's items. resultCount is
 * trusted as given and is not computed from content.
 */
@Composable
fun SearchLazyColumn(
    query: String,
    resultCount: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(12.dp),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyListScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = query.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
        ) {
            // The title is the first lazy item, so it scrolls away with the results instead of
            // staying pinned.
            item {
                Text(
                    text = "Search Results ($resultCount)",
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(horizontal = ScreenPadding, vertical = 20.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.textColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 16.sp
                    ),
                )
            }
            // The caller's items are added after the title in the same LazyListScope, so they
            // inherit the spacing and content padding given here.
            content()
        }

        // The empty-state block is composed in the same animated block after the list, so it fades
        // in and out together with the results whenever the query changes.
        if (resultCount == 0) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Empty-state image and message are shifted upward from the center
                Image(
                    painter = painterResource(DrawableIds.ic_container),
                    contentDescription = null,
                    modifier = Modifier.offset(y = (-100).dp)
                )
                Text(
                    text = stringResource(StringResourceIds.msg_no_result_found),
                    modifier = Modifier.offset(y = (-80).dp),
                    style = AppTheme.bodyStyle().copy(
                        color = AppColors.textColor(),
                        fontWeight = FontWeight.W600
                    )
                )
            }
        }
    }
}

/**
 * Finds the selected index by looking up the current tab's label in tabs. For example, tabs
 * ["Resources", "Useful Links"] with label "Useful Links" gives index 1. onTabChanged passes the
 * index straight to onSelectedTab, so the caller must map indices back to tabs in the same order.
 */
@Composable
private fun TagRow(tab: IxteLorTab, onSelectedTab: (index: Int) -> Unit, tabs: List<String>) {
    // The selected index is matched by title text. indexOf gives -1 when tab.title is not in tabs,
    // so tabs must hold the same strings as the IxteLorTab titles.
    navTabRowV2(
        selectedIndex = tabs.indexOf(tab.label),
        tabs = tabs,
        onTabChanged = onSelectedTab
    )
}
