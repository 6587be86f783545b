/*
 * Marker type for the entries of HistoryUiState's history map; SingleHistory implements it.
 */
package dranoto.history;

import androidx.compose.runtime.Immutable;

@Immutable
public interface HistoryItem {
}
