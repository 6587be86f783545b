@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.zenneto.citynexus.navigation.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Serial name must equal the DranotoHistory entry in ComposeScreen and ExternalLink serializers.
 */
object DranotoHistorySerializerProvider : Function0<KSerializer<Any>> {
  override fun invoke(): KSerializer<Any> = ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DranotoHistory",
      ExternalLink.DranotoHistory)
}
