package com.zenneto.citynexus.navigation.navigator.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.navigation.NavController
import androidx.navigation.compose.LocalOwnersProvider

/**
 * Shows the current sheet destination of [navController] (added with [bottomSheet]) in a modal bottom sheet over the
 * screen; nothing while no sheet destination is on the back stack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(navController: NavController) {
    val navigator = remember(navController) {
        navController.navigatorProvider.getNavigator(BottomSheetNavigator::class.java)
    }
    val backStack by navigator.backStack.collectAsState()
    val entry = backStack.lastOrNull() ?: return
    val destination = entry.destination as BottomSheetNavigator.Destination
    val saveableStateHolder = rememberSaveableStateHolder()
    key(entry.id) {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = destination.bottomSheetProperties.confirmValueChange,
        )
        ModalBottomSheet(
            onDismissRequest = { navigator.dismiss(entry) },
            sheetState = sheetState,
            dragHandle = null,
        ) {
            entry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(entry)
            }
        }
    }
}
