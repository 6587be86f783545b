/*
 * Builds the polymorphic serializer for the whole ExternalLink sealed hierarchy, listing all
 * thirty-three subclasses in one table. The first fifteen entries are the ActivityScreen
 * subclasses and the last eighteen are the ComposeScreen subclasses. They appear in the same order
 * and with the same serial names that ActivityScreenSerializerProvider and
 * ComposeScreenSerializerProvider use, so a subclass records the same name through either route.
 * The single-object providers in this package build ObjectSerializers with those same names. The
 * file-level suppression is what allows use of the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenneto.citynexus.navigation.base

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Each call to invoke rebuilds the thirty-three-entry table, so callers that keep the result avoid
 * repeating that work. Encoding finds the entry by runtime class: Explore sits at index 21 of the
 * class array and so uses the ObjectSerializer at index 21, named ...ExternalLink.Explore.
 * Decoding maps the recorded name back to that entry. Renaming a serial name here therefore stops
 * older encoded data from decoding, and the same string must change in the branch provider and
 * single-object provider that repeat it.
 */
object ExternalLinkSerializerProvider : Function0<KSerializer<Any>> {
  /**
   * Classes and serializers pair by index, so each class and its serializer must sit at the same
   * position. Differing array lengths, or two entries with the same serial name, make construction
   * throw. Each ObjectSerializer writes an empty structure and decodes back to the single object
   * instance. CompanyUser, CustomerCareDetail, InboxDetail, WebView and HappeningDetail use their
   * own nested serializers instead. The unchecked cast only widens the type parameter; generics
   * are erased, so it cannot fail at run time.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.zenneto.citynexus.navigation.base.ExternalLink",
      ExternalLink::class as KClass<Any>,
      arrayOf(ExternalLink.AccountDetails::class, ExternalLink.CompanyUser::class,
          ExternalLink.CustomerCareDetail::class, ExternalLink.FAQ::class,
          ExternalLink.FacialAccess::class, ExternalLink.Finance::class,
          ExternalLink.InboxDetail::class, ExternalLink.InvoiceList::class,
          ExternalLink.LiftCall::class, ExternalLink.Marketplace::class,
          ExternalLink.MyParticulars::class, ExternalLink.Parking::class,
          ExternalLink.PreferenceSetting::class, ExternalLink.VisitorManagement::class,
          ExternalLink.WebView::class, ExternalLink.AddDranoToCode::class,
          ExternalLink.BuyDranoTo::class, ExternalLink.CustomerCare::class,
          ExternalLink.DocumentLibrary::class, ExternalLink.Dranoto::class,
          ExternalLink.DranotoHistory::class, ExternalLink.Explore::class,
          ExternalLink.GiftDranoTo::class, ExternalLink.HEPFAQ::class,
          ExternalLink.HappeningDetail::class, ExternalLink.MyAccount::class,
          ExternalLink.MyAppointment::class, ExternalLink.MyDeals::class,
          ExternalLink.MyProperty::class, ExternalLink.PayWithDranoTo::class,
          ExternalLink.PaymentMilestones::class, ExternalLink.PropertyGallery::class,
          ExternalLink.WorkProfile::class),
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
              ExternalLink.VisitorManagement), ExternalLink.WebView.serializer(),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.AddDranoToCode",
              ExternalLink.AddDranoToCode),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.BuyDranoTo",
              ExternalLink.BuyDranoTo),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.CustomerCare",
              ExternalLink.CustomerCare),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DocumentLibrary",
              ExternalLink.DocumentLibrary),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Dranoto",
              ExternalLink.Dranoto),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.DranotoHistory",
              ExternalLink.DranotoHistory),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.Explore",
              ExternalLink.Explore),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.GiftDranoTo",
              ExternalLink.GiftDranoTo),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.HEPFAQ",
              ExternalLink.HEPFAQ), ExternalLink.HappeningDetail.serializer(),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyAccount",
              ExternalLink.MyAccount),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyAppointment",
              ExternalLink.MyAppointment),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyDeals",
              ExternalLink.MyDeals),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.MyProperty",
              ExternalLink.MyProperty),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PayWithDranoTo",
              ExternalLink.PayWithDranoTo),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PaymentMilestones",
              ExternalLink.PaymentMilestones),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.PropertyGallery",
              ExternalLink.PropertyGallery),
          ObjectSerializer("com.zenneto.citynexus.navigation.base.ExternalLink.WorkProfile",
              ExternalLink.WorkProfile)))
}
