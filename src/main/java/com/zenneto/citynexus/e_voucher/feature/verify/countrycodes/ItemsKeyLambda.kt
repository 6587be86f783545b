/*
 * Maps a list index to the key selected from that CountryCode. Set items and keySelector before
 * use.
 */
package com.zenneto.citynexus.e_voucher.feature.verify.countrycodes

import country.code.CountryCode

class ItemsKeyLambda : Function1<Int, Any> {
  lateinit var items: List<CountryCode>

  lateinit var keySelector: (CountryCode) -> Any

  override fun invoke(index: Int): Any = keySelector.invoke(items[index])
}
