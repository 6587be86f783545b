/*
 * Draws the lazy-list slot at a given index as a full-width CountryCodeItem and binds the shared
 * click handler to that slot's country. Set items and onClick before invoke is called.
 */
package com.zenneto.citynexus.e_voucher.feature.verify.countrycodes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import country.code.CountryCode

class ItemsItemContent {
  lateinit var items: List<CountryCode>

  lateinit var onClick: (CountryCode) -> Unit

  @Composable
  fun invoke(item: LazyItemScope, index: Int) {
    // The index must lie within items, or the lookup throws.
    val it = items[index]
    // Keep the same click callback across recompositions for the same handler and item.
    val onItemClick = remember(onClick, it) { { onClick.invoke(it) } }
    CountryCodeItem(country = it, modifier = Modifier.fillMaxWidth(),
          onClick = onItemClick)
  }
}
