package app.menu;

import androidx.compose.runtime.Stable;

import cw.t_2;

import java.util.List;

import mv.p_2;

import zu.s_2;

@Stable
public interface ArrangeableList<T, S extends ShortcutsUiState<T>> {
   /**
    * Flow of the current arrangement state.
    */
   t_2<S> getSnapshotFlow();

   void setArrangements(List<? extends T> main, List<? extends T> others, p_2<? super T, ? super S, Boolean> predicate, p_2<? super List<? extends T>, ? super List<? extends T>, s_2> onArranged);

   final class DefaultImpls {
      /**
       * Only bit 4, the predicate, has a default, null, so implementations must accept a null
       * predicate. A non-null superCall always throws.
       */
      public static void setArrangements$default(ArrangeableList list, List main, List others, p_2 predicate, p_2 onArranged, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setArrangements");
         } else {
            if ((mask & 4) != 0) {
               predicate = null;
            }

            list.setArrangements(main, others, predicate, onArranged);
         }
      }
   }

   /**
    * Both methods take positions in the arranged list, not items.
    */
   boolean isMainItem(int index);

   boolean isSameItem(int first, int second);

   void add(T item);

   void remove(T item);

   void moveItem(int from, int to);
}
