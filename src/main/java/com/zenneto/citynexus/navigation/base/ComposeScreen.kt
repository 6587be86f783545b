/*
 * Registers Screen destinations in a navigation graph, taking each route and its arguments from
 * the Screen. It also builds argument lists from enum keys, turning each constant's name into a
 * nullable string argument.
 */
package com.zenneto.citynexus.navigation.base

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import screen.Screen

fun NavGraphBuilder.addScreen(
    screen: Screen,
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    composable(
        route = screen.route,
        arguments = screen.arguments,
        deepLinks = deepLinks,
        content = { content(it) },
    )
}

/**
 * Converts string-type args enums to a list of [NamedNavArgument],
 * supporting only string types that are nullable.
 */
fun <K : Enum<K>> composeArgs(keys: Array<K>): List<NamedNavArgument> {
    // Each constant's name becomes the argument key, so routes must use those exact names as
    // placeholders. An empty array yields an empty list.
    return keys.map { key ->
        navArgument(key.name) {
            type = NavType.StringType
            nullable = true
        }
    }
}
