/*
 * Defines a list whose items can be rearranged, marked with Compose's @Stable, that publishes its
 * current ShortcutsUiState through a StateFlow. setArrangements takes main and other items, an
 * optional predicate and an onArranged callback. Single items are added, removed, compared or
 * moved by index.
 */
package app.menu;

import androidx.compose.runtime.Stable;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@Stable
public interface ArrangeableList<T, S extends ShortcutsUiState<T>> {
   StateFlow<S> getSnapshotFlow();

   void setArrangements(List<? extends T> main, List<? extends T> others, Function2<? super T, ? super S, Boolean> predicate, Function2<? super List<? extends T>, ? super List<? extends T>, Unit> onArranged);

   final class DefaultImpls {
      public static void setArrangements$default(ArrangeableList list, List main, List others, Function2 predicate, Function2 onArranged, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setArrangements");
         } else {
            // Mask bit 4 marks the predicate as omitted, so null is forwarded in its place. A
            // non-null superCall is rejected before anything is forwarded.
            if ((mask & 4) != 0) {
               predicate = null;
            }

            list.setArrangements(main, others, predicate, onArranged);
         }
      }
   }

   boolean isMainItem(int index);

   boolean isSameItem(int first, int second);

   void add(T item);

   void remove(T item);

   void moveItem(int from, int to);
}
