/*
 * Extension helpers on ExpandableList that treat main items followed by see-all items as visible,
 * whatever isExpanded says, and count that combined list.
 */
package app.menu;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableListKt {
   public static final <T> int getVisibleCount(ExpandableList<T> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return getVisibleItems(list).size();
   }

   public static final <T> List<T> getVisibleItems(ExpandableList<T> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return CollectionsKt.plus(list.getMainItems(), list.getSeeAll());
   }
}
