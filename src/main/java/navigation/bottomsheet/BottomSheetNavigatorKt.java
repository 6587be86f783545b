package navigation.bottomsheet;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zenneto.citynexus.navigation.navigator.bottomsheet.BottomSheetNavigator;

/**
 * Remembers a single BottomSheetNavigator across recompositions. Kotlin composables call it with their
 * currentComposer (its groups are written out here, so it is not marked @Composable for the compiler).
 */
public final class BottomSheetNavigatorKt {
	public static final BottomSheetNavigator rememberBottomSheetNavigator(Composer composer, int changed) {
		composer.startReplaceableGroup(-141700073);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-141700073, changed, -1, "com.zenneto.citynexus.navigation.navigator.bottomsheet.rememberBottomSheetNavigator (BottomSheetNavigator.kt:49)");
		}

		// Creates the navigator only on first composition; every later recomposition returns the
		// same stored instance.
		composer.startReplaceableGroup(-492369756);
		Object remembered = composer.rememberedValue();
		if (remembered == Composer.Companion.getEmpty()) {
			remembered = new BottomSheetNavigator();
			composer.updateRememberedValue(remembered);
		}

		composer.endReplaceableGroup();
		BottomSheetNavigator it = (BottomSheetNavigator)remembered;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}

		// Closes the outer group opened first; start and end calls must stay paired in this order.
		composer.endReplaceableGroup();
		return it;
	}
}
