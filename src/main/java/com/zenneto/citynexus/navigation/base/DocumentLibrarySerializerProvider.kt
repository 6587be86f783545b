/*
 * Builds a fresh serializer for the DocumentLibrary object on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.zenneto.citynexus.navigation.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

object DocumentLibrarySerializerProvider : Function0<KSerializer<Any>> {
  /**
   * The serial name must match DocumentLibrary's entry in the ComposeScreen and ExternalLink
   * serializers.
   */
  override fun invoke(): KSerializer<Any> = ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DocumentLibrary",
      ExternalLink.DocumentLibrary)
}
