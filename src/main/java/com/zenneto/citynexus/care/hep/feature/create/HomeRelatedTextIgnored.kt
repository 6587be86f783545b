/*
 * Private text-change callback that receives a string and discards it unchanged.
 */
package com.zenneto.citynexus.care.hep.feature.create

private object HomeRelatedTextIgnored : (String) -> Unit {
  override fun invoke(it: String) {}
}
