/*
 * A key function that returns null for every item, so no explicit key is given.
 */
package com.zenneto.citynexus.e_voucher.feature.verify.countrycodes

object ItemsKeyDefault : Function1<Any?, Void?> {
  override fun invoke(item: Any?): Void? = null
}
