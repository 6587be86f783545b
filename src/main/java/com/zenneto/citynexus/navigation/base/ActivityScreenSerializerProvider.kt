/*
 * Builds the polymorphic serializer for the ActivityScreen branch of ExternalLink, covering
 * fifteen subclasses. Its class and serializer lists hold the same fifteen entries, in the same
 * order, as the first fifteen entries of ExternalLinkSerializerProvider. A subclass therefore
 * records the same serial name under either serializer. Eleven entries are objects handled by
 * ObjectSerializer, while CompanyUser, CustomerCareDetail, InboxDetail and WebView use their own
 * generated serializers. The file-level suppression lets this code reach the library's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenneto.citynexus.navigation.base

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Each call builds a new SealedClassSerializer. Entry i of the class array pairs with entry i of
 * the serializer array, so an entry added to one array must go at the same index in the other. For
 * example, decoding the name ...ExternalLink.Parking selects index 11, and the ObjectSerializer
 * there returns the Parking object.
 */
object ActivityScreenSerializerProvider : Function0<KSerializer<Any>> {
  /**
   * The cast to KClass<Any> is what lets the result be typed KSerializer<Any>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.ActivityScreen",
      ExternalLink.ActivityScreen::class as KClass<Any>,
      arrayOf(ExternalLink.AccountDetails::class, ExternalLink.CompanyUser::class,
          ExternalLink.CustomerCareDetail::class, ExternalLink.FAQ::class,
          ExternalLink.FacialAccess::class, ExternalLink.Finance::class,
          ExternalLink.InboxDetail::class, ExternalLink.InvoiceList::class,
          ExternalLink.LiftCall::class, ExternalLink.Marketplace::class,
          ExternalLink.MyParticulars::class, ExternalLink.Parking::class,
          ExternalLink.PreferenceSetting::class, ExternalLink.VisitorManagement::class,
          ExternalLink.WebView::class),
      arrayOf(ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.AccountDetails",
          ExternalLink.AccountDetails), ExternalLink.CompanyUser.serializer(),
          ExternalLink.CustomerCareDetail.serializer(),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.FAQ",
              ExternalLink.FAQ),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.FacialAccess",
              ExternalLink.FacialAccess),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Finance",
              ExternalLink.Finance), ExternalLink.InboxDetail.serializer(),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.InvoiceList",
              ExternalLink.InvoiceList),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.LiftCall",
              ExternalLink.LiftCall),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Marketplace",
              ExternalLink.Marketplace),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyParticulars",
              ExternalLink.MyParticulars),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Parking",
              ExternalLink.Parking),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PreferenceSetting",
              ExternalLink.PreferenceSetting),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.VisitorManagement",
              ExternalLink.VisitorManagement), ExternalLink.WebView.serializer()))
}
