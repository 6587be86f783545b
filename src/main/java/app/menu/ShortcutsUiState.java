/*
 * Holds three item lists (main, others and see-all) in public final fields. It serves as the
 * snapshot type for ArrangeableList. A mask constructor and copy$default fill omitted arguments
 * from bit masks, and equals and hashCode cover all three lists.
 */
package app.menu;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ShortcutsUiState<T> {
   public static final int $stable = 8;
   public final List<T> main;
   public final List<T> others;
   public final List<T> seeAll;

   public ShortcutsUiState() {
      // Mask 7 sets bits 1, 2 and 4, so all three lists start out empty.
      this(null, null, null, 7, null);
   }

   public ShortcutsUiState(List<? extends T> main, List<? extends T> others, List<? extends T> seeAll) {
      Intrinsics.checkNotNullParameter(main, "main");
      Intrinsics.checkNotNullParameter(others, "others");
      Intrinsics.checkNotNullParameter(seeAll, "seeAll");
      // The lists are stored by reference after the null checks, so later changes to a mutable
      // list that was passed in show through this state.
      this.main = (List<T>) main;
      this.others = (List<T>) others;
      this.seeAll = (List<T>) seeAll;
   }

   // Each set bit in the mask replaces the matching list with an empty one
   public ShortcutsUiState(List main, List others, List seeAll, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : main, (mask & 2) != 0 ? CollectionsKt.emptyList() : others, (mask & 4) != 0 ? CollectionsKt.emptyList() : seeAll);
   }

   public final List<T> getMain() {
      return this.main;
   }

   public final List<T> getOthers() {
      return this.others;
   }

   public final List<T> getSeeAll() {
      return this.seeAll;
   }

   public final ShortcutsUiState<T> copy(List<? extends T> main, List<? extends T> others, List<? extends T> seeAll) {
      Intrinsics.checkNotNullParameter(main, "main");
      Intrinsics.checkNotNullParameter(others, "others");
      Intrinsics.checkNotNullParameter(seeAll, "seeAll");
      return new ShortcutsUiState<>(main, others, seeAll);
   }

   /**
    * Unlike the constructor mask, a set bit here keeps the current list instead of emptying it,
    * e.g. mask 6 takes the new main and keeps others and seeAll.
    */
   public static ShortcutsUiState copy$default(ShortcutsUiState state, List main, List others, List seeAll, int mask, Object unused) {
      if ((mask & 1) != 0) {
         main = state.main;
      }

      if ((mask & 2) != 0) {
         others = state.others;
      }

      if ((mask & 4) != 0) {
         seeAll = state.seeAll;
      }

      return state.copy(main, others, seeAll);
   }

   @Override
   public String toString() {
      return "ShortcutsUiState(main=" + this.main + ", others=" + this.others + ", seeAll=" + this.seeAll + ")";
   }

   @Override
   public int hashCode() {
      // Mixes main, others and seeAll in that order with factor 31. States that equals accepts get
      // the same hash because both use these three lists.
      return (this.main.hashCode() * 31 + this.others.hashCode()) * 31 + this.seeAll.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortcutsUiState)) {
         return false;
      } else {
         ShortcutsUiState state = (ShortcutsUiState)other;
         // List equality compares elements, so two states holding distinct list objects with equal
         // contents are equal.
         if (!Intrinsics.areEqual(this.main, state.main)) {
            return false;
         } else if (!Intrinsics.areEqual(this.others, state.others)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seeAll, state.seeAll)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
