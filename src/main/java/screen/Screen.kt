package screen

import androidx.navigation.NamedNavArgument

/**
 * A Compose destination: its route and the arguments the route takes.
 */
interface Screen {
    val route: String

    val arguments: List<NamedNavArgument>
        get() = emptyList()
}
