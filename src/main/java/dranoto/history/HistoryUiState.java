/*
 * Immutable state of one history tab: the map of entries, which tab it is, whether a load is in
 * progress and an optional error message. The constructor derives two more values from these
 * inputs: whether to show the empty view, and the tab's empty-state text. Every path that builds a
 * state, copy included, ends in that constructor, so the derived pair always matches the inputs.
 * Equality, hashing and toString use only the four inputs, since the derived pair follows from
 * them.
 */
package dranoto.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class HistoryUiState {
   public final Map<String, HistoryItem> historyList;
   public final HistoryTabType tabType;
   public final boolean loading;
   public final String errorMsg;
   /**
    * True only when the map is empty and nothing is loading, so an empty map during a load does
    * not show the empty view.
    */
   public final boolean isEmpty;
   /**
    * Two-line text chosen by tab type; the three gifted tabs share one message.
    */
   public final String emptyMessage;

   public HistoryUiState(Map<String, ? extends HistoryItem> historyList, HistoryTabType tabType, boolean loading, String errorMsg) {
      Intrinsics.checkNotNullParameter(historyList, "historyList");
      Intrinsics.checkNotNullParameter(tabType, "tabType");
      this.historyList = (Map<String, HistoryItem>) historyList;
      this.tabType = tabType;
      this.loading = loading;
      this.errorMsg = errorMsg;
      boolean empty = false;
      if (this.historyList.isEmpty() && !this.loading) {
         empty = true;
      }

      this.isEmpty = empty;
      String emptyMessage;
      switch (this.tabType) {
         case AVAILABLE:
            emptyMessage = "You do not have any\navailable E-Voucher";
            break;
         case USED:
            emptyMessage = "You do not have any\nused E-Voucher";
            break;
         case EXPIRED:
            emptyMessage = "You do not have any\nexpired E-Voucher";
            break;
         case GIFTED_SENT:
         case GIFTED_RECEIVED:
         case GIFTED_SELF:
            emptyMessage = "You do not have any\ngifted E-Voucher";
            break;
         default:
            // Reached only for a tab value not listed above; it throws rather than leave
            // emptyMessage unset.
            throw new NoWhenBranchMatchedException();
      }

      this.emptyMessage = emptyMessage;
   }

   /**
    * Each set mask bit replaces its argument with a default: bit 1 gives an empty map, bit 2 gives
    * AVAILABLE, bit 4 gives false and bit 8 gives null.
    */
   public HistoryUiState(Map historyList, HistoryTabType tabType, boolean loading, String errorMsg, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? MapsKt.emptyMap() : historyList,
            (mask & 2) != 0 ? HistoryTabType.AVAILABLE : tabType,
            (mask & 4) != 0 ? false : loading,
            (mask & 8) != 0 ? null : errorMsg);
   }

   public final Map<String, HistoryItem> getHistoryList() {
      return this.historyList;
   }

   public final HistoryTabType getTabType() {
      return this.tabType;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final String getErrorMsg() {
      return this.errorMsg;
   }

   public final boolean isEmpty() {
      return this.isEmpty;
   }

   public final String getEmptyMessage() {
      return this.emptyMessage;
   }

   /**
    * Mask 15 sets all four bits. The result is an empty, non-loading AVAILABLE state with no
    * error, so its isEmpty is true.
    */
   public HistoryUiState() {
      this((Map)null, (HistoryTabType)null, false, (String)null, 15, (DefaultConstructorMarker)null);
   }

   /**
    * Goes through the main constructor, so isEmpty and emptyMessage are recomputed for the new
    * values.
    */
   public final HistoryUiState copy(Map<String, ? extends HistoryItem> historyList, HistoryTabType tabType, boolean loading, String errorMsg) {
      Intrinsics.checkNotNullParameter(historyList, "historyList");
      Intrinsics.checkNotNullParameter(tabType, "tabType");
      return new HistoryUiState(historyList, tabType, loading, errorMsg);
   }

   /**
    * Each set mask bit keeps the current value instead of the argument. For example, mask 11 (bits
    * 1, 2 and 8) keeps the map, tab and error and takes only the new loading flag.
    */
   public static HistoryUiState copy$default(HistoryUiState state, Map historyList, HistoryTabType tabType, boolean loading, String errorMsg, int mask, Object marker) {
      if ((mask & 1) != 0) {
         historyList = state.historyList;
      }

      if ((mask & 2) != 0) {
         tabType = state.tabType;
      }

      if ((mask & 4) != 0) {
         loading = state.loading;
      }

      if ((mask & 8) != 0) {
         errorMsg = state.errorMsg;
      }

      return state.copy(historyList, tabType, loading, errorMsg);
   }

   @Override
   public String toString() {
      return "HistoryUiState(historyList=" + this.historyList + ", tabType=" + this.tabType + ", loading=" + this.loading + ", errorMsg=" + this.errorMsg + ")";
   }

   @Override
   public int hashCode() {
      // Hashes the four inputs with a 31 multiplier; loading counts as 1 or 0 and a null error
      // counts as 0.
      int result = this.historyList.hashCode();
      result = result * 31 + this.tabType.hashCode();
      result = result * 31 + (this.loading ? 1 : 0);
      result = result * 31 + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryUiState)) {
         return false;
      } else {
         HistoryUiState that = (HistoryUiState)other;
         if (!Intrinsics.areEqual(this.historyList, that.historyList)) {
            return false;
         } else if (this.tabType != that.tabType) {
            return false;
         } else if (this.loading != that.loading) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorMsg, that.errorMsg);
         }
      }
   }
}
