/*
 * Turns a per-item content-type function into an index-based one for lazy list slots. Both fields
 * must be set before invoke, or reading them throws.
 */
package com.zenneto.citynexus.e_voucher.feature.verify.countrycodes

import country.code.CountryCode

class ItemsContentTypeLambda : Function1<Int, Any?> {
  lateinit var items: List<CountryCode>

  lateinit var contentType: (CountryCode) -> Any?

  override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
