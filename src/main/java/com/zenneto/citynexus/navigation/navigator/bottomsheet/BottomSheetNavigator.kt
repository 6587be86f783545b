@file:OptIn(ExperimentalMaterial3Api::class)

package com.zenneto.citynexus.navigation.navigator.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How a sheet destination's sheet behaves: [confirmValueChange] may refuse a change of the sheet's state. */
class BottomSheetProperties(
    val confirmValueChange: (SheetValue) -> Boolean = { true },
)

/**
 * Navigator for destinations shown in a modal bottom sheet over the current screen. The sheet shows the top entry of
 * its back stack ([BottomSheet] draws it); dismissing the sheet pops that entry.
 */
@Navigator.Name("bottomSheet")
class BottomSheetNavigator : Navigator<BottomSheetNavigator.Destination>() {

    /** A sheet destination; floating, so the screen under it stays visible and started. */
    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: BottomSheetNavigator,
        internal val bottomSheetProperties: BottomSheetProperties,
        internal val content: @Composable (NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow

    /** The sheet entries on the back stack, the last one shown. */
    internal val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) state.backStack else MutableStateFlow(emptyList())

    override fun createDestination(): Destination = Destination(this, BottomSheetProperties()) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** The user closed the sheet of [entry] (swipe, scrim or back): its entry leaves the back stack. */
    internal fun dismiss(entry: NavBackStackEntry) {
        if (state.backStack.value.contains(entry)) {
            state.pop(entry, false)
        }
    }
}

/** Adds a destination shown in a bottom sheet under [route]; [content] gets the sheet's back stack entry. */
fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    bottomSheetProperties: BottomSheetProperties = BottomSheetProperties(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    addDestination(
        BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], bottomSheetProperties, content).apply {
            this.route = route
            arguments.forEach { (name, argument) -> addArgument(name, argument) }
            deepLinks.forEach { addDeepLink(it) }
        }
    )
}
