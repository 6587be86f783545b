/*
 * Describes a list split into main, see-all and other items plus an expanded flag, with default
 * helpers that work out which items to show.
 */
package app.menu;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ExpandableList<T> {
   List<T> getMainItems();

   List<T> getSeeAll();

   boolean isExpanded();

   List<T> getOthers();

   public static final class DefaultImpls {
      public static <T> List<T> getVisibleItems(ExpandableList<T> list) {
         List<T> items;
         // Expanded mode shows only the others. Collapsed mode shows main followed by see-all,
         // e.g. main [a, b] and seeAll [c] give [a, b, c].
         if (list.isExpanded()) {
            items = list.getOthers();
         } else {
            items = ExpandableListKt.getVisibleItems(list);
         }

         return items;
      }

      public static <T> List<T> getCollapsedItems(ExpandableList<T> list) {
         // Returns at most the first seven main items; a shorter main list comes back whole.
         return CollectionsKt.take(list.getMainItems(), 7);
      }

      public static <T> List<T> getAllItems(ExpandableList<T> list) {
         return CollectionsKt.plus(ExpandableListKt.getVisibleItems(list), CollectionsKt.asSequence(list.getOthers()));
      }

      // True when more than seven entries are visible or any see-all entries exist
      public static <T> boolean getHasMoreItems(ExpandableList<T> list) {
         boolean hasMore;
         // The count is main plus see-all and ignores isExpanded, e.g. 5 main items with an empty
         // seeAll give false, but 5 main with 3 see-all give 8 and true.
         if (ExpandableListKt.getVisibleCount(list) <= 7 && list.getSeeAll().isEmpty()) {
            hasMore = false;
         } else {
            hasMore = true;
         }

         return hasMore;
      }
   }
}
