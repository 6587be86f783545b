/*
 * Adds the composable destination for updating a care submission and a call that navigates to it.
 * Like the success screen, it takes CareSubmissionDetailViewModel from the parent graph's back
 * stack entry when there is one, and from the local ViewModelStoreOwner otherwise. Within a nested
 * graph, state set on the success screen is therefore still there. The destination reads no route
 * arguments; the screen gets its data only through the view model and the two callbacks.
 */
package com.zenneto.citynexus.care.hep.feature.update

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import careupdate.CareSubmissionUpdateRoute
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.navigation.utils.LocalNavController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

fun NavGraphBuilder.careSubmissionUpdateScreen(
    onClickBack: () -> Unit,
    navigateToCareList: () -> Unit
) {
    composable(route = CareSubmissionUpdateRoute.route) { backStackEntry ->
        val topLevel = LocalNavController.current
        // This is checked before the parent lookup, so a missing owner fails even when the parent
        // entry would have been used.
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // Shares the view model with the parent graph's back stack entry when there is one
        val sharedViewModel: CareSubmissionDetailViewModel =
            backStackEntry.destination.parent
                ?.route
                ?.let { parentRoute ->
                    val parentEntry = remember(backStackEntry) {
                        // Computed once per backStackEntry. It throws if the parent route is no
                        // longer on the back stack.
                        topLevel.getBackStackEntry(parentRoute)
                    }
                    // Same owner, key and class as the success screen's request, so Koin returns
                    // the existing instance rather than creating a new one.
                    koinViewModel(
                        viewModelStoreOwner = parentEntry,
                        key = null,
                        scope = LocalKoinScope.current
                    )
                }
                ?: koinViewModel(viewModelStoreOwner = viewModelStoreOwner)

        CareSubmissionUpdateScreen(
            onClickBack = onClickBack,
            navigateToCareList = navigateToCareList,
            viewModel = sharedViewModel
        )
    }
}

fun NavHostController.navigateToCareSubmissionUpdate() {
    // The route constant is used unchanged; nothing is substituted into it.
    navigate(route = CareSubmissionUpdateRoute.route)
}
