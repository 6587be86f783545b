/*
 * Holds the video list screen state: a loading flag, an optional pair of one WatchHomeItem with a
 * list of WatchHomeItems, and a non-null BaseUtils error. The mask constructor and copy$default
 * fill omitted arguments from bit masks, and equals and hashCode cover all three fields.
 */
package app.ui.videolist;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.util.base.BaseUtils;

import app.home.items.WatchHomeItem;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VideoListUiState {
   public final boolean loading;
   public final Pair<WatchHomeItem, List<WatchHomeItem>> items;
   public final BaseUtils error;

   public VideoListUiState() {
      // Mask 7 overrides every argument, so a new state starts with loading true, items null and a
      // fresh BaseUtils(null, false), even though false is passed here.
      this(false, null, null, 7, null);
   }

   public VideoListUiState(boolean loading, Pair<WatchHomeItem, ? extends List<WatchHomeItem>> items, BaseUtils error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.loading = loading;
      // The cast through the raw Pair type only widens the list's type argument. items is stored
      // by reference and may be null, since it gets no null check.
      this.items = (Pair<WatchHomeItem, List<WatchHomeItem>>) (Pair) items;
      this.error = error;
   }

   // Each set bit in the mask replaces the matching argument with its default value
   public VideoListUiState(boolean loading, Pair items, BaseUtils error, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets loading to true, bit 2 clears items to null and bit 4 builds a new
      // BaseUtils(null, false).
      this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : items,
            (mask & 4) != 0 ? new BaseUtils(null, false) : error);
   }

   public final boolean getLoading() {
      return this.loading;
   }

   public final Pair<WatchHomeItem, List<WatchHomeItem>> getItems() {
      return this.items;
   }

   public final BaseUtils getError() {
      return this.error;
   }

   public final VideoListUiState copy(boolean loading, Pair<WatchHomeItem, ? extends List<WatchHomeItem>> items, BaseUtils error) {
      Intrinsics.checkNotNullParameter(error, "error");
      return new VideoListUiState(loading, items, error);
   }

   /**
    * A set bit keeps the state's current value, e.g. mask 3 keeps loading and items and takes the
    * new error.
    */
   public static VideoListUiState copy$default(VideoListUiState state, boolean loading, Pair items, BaseUtils error, int mask, Object unused) {
      if ((mask & 1) != 0) {
         loading = state.loading;
      }

      if ((mask & 2) != 0) {
         items = state.items;
      }

      if ((mask & 4) != 0) {
         error = state.error;
      }

      return state.copy(loading, items, error);
   }

   @Override
   public String toString() {
      return "VideoListUiState(loading=" + this.loading + ", items=" + this.items + ", error=" + this.error + ")";
   }

   @Override
   public int hashCode() {
      // loading counts as 1 or 0 and null items count as 0. For loading true with null items the
      // result is (1 * 31 + 0) * 31 = 961 plus the error's hash.
      boolean loadingValue = this.loading;
      int result = loadingValue ? 1 : 0;
      if (result != 0) {
         result = 1;
      }

      result *= 31;
      Pair itemsValue = this.items;
      int itemsHash;
      if (itemsValue == null) {
         itemsHash = 0;
      } else {
         itemsHash = itemsValue.hashCode();
      }

      return (result + itemsHash) * 31 + this.error.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoListUiState)) {
         return false;
      } else {
         VideoListUiState state = (VideoListUiState)other;
         if (this.loading != state.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
