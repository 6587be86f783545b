/*
 * Private singleton callback that does nothing at all when invoked.
 */
package com.zenneto.citynexus.care.hep.feature.create

private object ContactCardNoOp : () -> Unit {
  override fun invoke() {}
}
