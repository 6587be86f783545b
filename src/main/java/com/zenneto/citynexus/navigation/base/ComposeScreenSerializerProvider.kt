/*
 * Builds the polymorphic serializer for the ComposeScreen branch of ExternalLink, covering
 * eighteen subclasses. Its class and serializer lists match the last eighteen entries of
 * ExternalLinkSerializerProvider entry for entry and in order, so each subclass has the same
 * serial name in both. Seventeen entries are field-less objects serialized with ObjectSerializer,
 * and HappeningDetail alone uses its own generated serializer. The separate providers for
 * AddDranoToCode, BuyDranoTo, CustomerCare, DocumentLibrary, Dranoto, DranotoHistory and Explore
 * build object serializers under the same serial names used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenneto.citynexus.navigation.base

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Every call returns a new serializer. On encoding, the value's runtime class selects the paired
 * serializer; on decoding, the recorded serial name does. For example, MyDeals is written under
 * the name ...ExternalLink.MyDeals with an empty body and is read back as the MyDeals object. A
 * class or name missing from these lists is rejected unless the serializers module supplies a
 * default.
 */
object ComposeScreenSerializerProvider : Function0<KSerializer<Any>> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.ComposeScreen",
      ExternalLink.ComposeScreen::class as KClass<Any>,
      arrayOf(ExternalLink.AddDranoToCode::class, ExternalLink.BuyDranoTo::class,
          ExternalLink.CustomerCare::class, ExternalLink.DocumentLibrary::class,
          ExternalLink.Dranoto::class, ExternalLink.DranotoHistory::class,
          ExternalLink.Explore::class, ExternalLink.GiftDranoTo::class,
          ExternalLink.HEPFAQ::class, ExternalLink.HappeningDetail::class,
          ExternalLink.MyAccount::class, ExternalLink.MyAppointment::class,
          ExternalLink.MyDeals::class, ExternalLink.MyProperty::class,
          ExternalLink.PayWithDranoTo::class, ExternalLink.PaymentMilestones::class,
          ExternalLink.PropertyGallery::class, ExternalLink.WorkProfile::class),
      arrayOf(ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.AddDranoToCode",
          ExternalLink.AddDranoToCode), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.BuyDranoTo",
          ExternalLink.BuyDranoTo), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.CustomerCare",
          ExternalLink.CustomerCare), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DocumentLibrary",
          ExternalLink.DocumentLibrary), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Dranoto",
          ExternalLink.Dranoto), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DranotoHistory",
          ExternalLink.DranotoHistory), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Explore",
          ExternalLink.Explore), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.GiftDranoTo",
          ExternalLink.GiftDranoTo), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.HEPFAQ",
          ExternalLink.HEPFAQ), ExternalLink.HappeningDetail.serializer(),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyAccount",
              ExternalLink.MyAccount), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyAppointment",
          ExternalLink.MyAppointment), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyDeals",
          ExternalLink.MyDeals), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyProperty",
          ExternalLink.MyProperty), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PayWithDranoTo",
          ExternalLink.PayWithDranoTo), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PaymentMilestones",
          ExternalLink.PaymentMilestones), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PropertyGallery",
          ExternalLink.PropertyGallery), ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.WorkProfile",
          ExternalLink.WorkProfile)))
}
