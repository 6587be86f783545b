/*
 * Adds a bottom sheet for the shortcuts route and a NavHostController extension that opens it.
 * Both use Routes.Shortcuts.route(), so navigating only works once workShortcutsBottomSheet is in
 * the graph.
 */
package com.zenneto.citynexus.work.feature.shortcuts

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zenneto.citynexus.design.shortcut.ShortcutsScreen as ShortcutsScreenWithState
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import app.home.items.ShortcutItem
import org.koin.androidx.compose.koinViewModel
import routes.Routes

fun NavHostController.navigateToShortcuts() {
    navigate(Routes.Shortcuts.route())
}

fun NavGraphBuilder.workShortcutsBottomSheet(
    onClickShortcut: (item: ShortcutItem) -> Unit,
) {
    bottomSheet(Routes.Shortcuts.route()) { _ ->
        val viewModel = koinViewModel<ShortcutsViewModel>()

        // The Koin-provided view model is the screen's state holder, so the screen reads and
        // changes the list through it.
        ShortcutsScreenWithState(
            stateHolder = viewModel,
            title = "Workplace Functions",
            onClickShortcut = onClickShortcut,
        )
    }
}
