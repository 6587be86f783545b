/*
 * Private text-change callback that accepts a string and ignores it entirely.
 */
package com.zenneto.citynexus.care.hep.feature.create

private object TextChangeIgnored : (String) -> Unit {
  override fun invoke(it: String) {}
}
