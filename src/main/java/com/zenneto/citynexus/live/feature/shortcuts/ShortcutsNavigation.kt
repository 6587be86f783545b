/*
 * Connects the shortcuts bottom sheet to navigation: one function navigates to its route, and the
 * other registers that same route as a bottom sheet. The sheet gets ShortcutsViewModel from Koin
 * and collects its snapshotFlow as lifecycle-aware state. It then hands the view model's methods
 * to ShortcutsScreen as the move, add, remove and drag callbacks.
 */
package com.zenneto.citynexus.live.feature.shortcuts

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.home.items.ShortcutItem
import com.zenneto.citynexus.design.shortcut.ShortcutsScreen
import com.zenneto.citynexus.navigation.navigator.bottomsheet.bottomSheet
import org.koin.androidx.compose.koinViewModel
import routes.Routes

/**
 * Navigate to the shortcuts configuration sheet.
 */
fun NavHostController.navigateToHomeShortcuts() {
    navigate(Routes.homeShortcuts())
}

/**
 * Add the shortcuts bottom sheet to the navigation graph.
 * Call this inside your NavHost builder.
 */
fun NavGraphBuilder.homeShortcutsBottomSheet(
    onClickShortcut: (ShortcutItem) -> Unit
) {
    // Both functions use Routes.homeShortcuts(), so navigating succeeds only after
    // homeShortcutsBottomSheet has registered the route in the graph.
    bottomSheet(
        route = Routes.homeShortcuts()
    ) {
        val viewModel = koinViewModel<ShortcutsViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so the screen shows the last
        // collected value until it resumes.
        val state by viewModel.snapshotFlow.collectAsStateWithLifecycle()

        ShortcutsScreen(
            state = state,
            title = "Homebuyer Functions",
            onMove = viewModel::moveItem,
            canMove = viewModel::isSameItem,
            onAdd = viewModel::add,
            onRemove = viewModel::remove,
            canDrag = viewModel::isMainItem,
            onClickShortcut = onClickShortcut
        )
    }
}
