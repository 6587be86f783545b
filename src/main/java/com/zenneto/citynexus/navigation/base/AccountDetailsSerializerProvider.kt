/*
 * Builds a serializer for the AccountDetails object, a fresh one on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.zenneto.citynexus.navigation.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

object AccountDetailsSerializerProvider : Function0<KSerializer<Any>> {
  /**
   * The serial name must match the AccountDetails entry in the ActivityScreen and ExternalLink
   * serializers.
   */
  override fun invoke(): KSerializer<Any> = ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.AccountDetails",
      ExternalLink.AccountDetails)
}
