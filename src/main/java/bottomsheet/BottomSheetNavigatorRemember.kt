package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheetNavigator

/**
 * One BottomSheetNavigator kept across recompositions, for rememberNavController (the Kotlin form of
 * navigation.bottomsheet.BottomSheetNavigatorKt, which Compose code cannot call).
 */
@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator = remember { BottomSheetNavigator() }
