/*
 * Holds an immutable snapshot of one appointment's status for display: four boolean flags
 * (bookable, cancelable, disableCancel, shouldShowLOA) plus message, collection, walkthrough,
 * courier, cancellation and booking-reference texts. Instances come either from the primary
 * constructor, which rejects null for six of the strings, or from the mask constructor, which
 * fills defaults for trailing fields and then delegates to it. copy and copy$default build changed
 * instances rather than altering one. equals, hashCode and toString all walk the fourteen fields
 * in constructor order. A single shared DEFAULT instance is reachable directly or through the
 * Companion.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentStatusUiModel {
   /**
    * Initialized before DEFAULT in static order; it only serves as a holder for getDEFAULT.
    */
   public static final AppointmentStatusUiModel.Companion Companion = new AppointmentStatusUiModel.Companion((DefaultConstructorMarker)null);
   /**
    * Mask 16128 is 256+512+1024+2048+4096+8192, so walkthroughType, walkthroughDate and
    * courierDesc become null, bookingReferences and courierOrOnsiteDate become empty, and
    * cancellationInfo becomes "appointment"; bit 128 is clear, so the null deliveryAddress passed
    * here is kept as given.
    */
   public static final AppointmentStatusUiModel DEFAULT = new AppointmentStatusUiModel(false, true, true, false, "Development has not obtained TOP yet.", "28 May 2023 (Tue) 2:00 PM", "Onsite Key Collection & Onsite Unit Walkthrough", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 16128, (DefaultConstructorMarker)null);
   /**
    * Fields are declared in a different order from the constructor parameters, but every method
    * below uses constructor order. Only deliveryAddress, walkthroughType, walkthroughDate and
    * courierDesc may hold null. All are final, so a changed value needs copy.
    */
   public final boolean bookable;
   public final boolean cancelable;
   public final String cancellationInfo;
   public final String collectionDate;
   public final String collectionType;
   public final String courierDesc;
   public final String courierOrOnsiteDate;
   public final boolean disableCancel;
   public final String bookingReferences;
   public final String deliveryAddress;
   public final String message;
   public final boolean shouldShowLOA;
   public final String walkthroughDate;
   public final String walkthroughType;

   public AppointmentStatusUiModel(boolean bookable, boolean cancelable, boolean disableCancel, boolean shouldShowLOA, String message, String collectionDate, String collectionType, String deliveryAddress, String walkthroughType, String walkthroughDate, String bookingReferences, String cancellationInfo, String courierDesc, String courierOrOnsiteDate) {
      // Only these six strings are checked, and a null among them throws before any field is
      // assigned; the other four strings are accepted as null.
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(collectionDate, "collectionDate");
      Intrinsics.checkNotNullParameter(collectionType, "collectionType");
      Intrinsics.checkNotNullParameter(bookingReferences, "bookingReferences");
      Intrinsics.checkNotNullParameter(cancellationInfo, "cancellationInfo");
      Intrinsics.checkNotNullParameter(courierOrOnsiteDate, "courierOrOnsiteDate");
      this.bookable = bookable;
      this.cancelable = cancelable;
      this.disableCancel = disableCancel;
      this.shouldShowLOA = shouldShowLOA;
      this.message = message;
      this.collectionDate = collectionDate;
      this.collectionType = collectionType;
      this.deliveryAddress = deliveryAddress;
      this.walkthroughType = walkthroughType;
      this.walkthroughDate = walkthroughDate;
      this.bookingReferences = bookingReferences;
      this.cancellationInfo = cancellationInfo;
      this.courierDesc = courierDesc;
      this.courierOrOnsiteDate = courierOrOnsiteDate;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public AppointmentStatusUiModel(boolean bookable, boolean cancelable, boolean disableCancel, boolean shouldShowLOA, String message, String collectionDate, String collectionType, String deliveryAddress, String walkthroughType, String walkthroughDate, String bookingReferences, String cancellationInfo, String courierDesc, String courierOrOnsiteDate, int mask, DefaultConstructorMarker marker) {
      // Bits 1 to 16 (bookable through message) have no default here, so those five arguments
      // always pass straight through. From bit 32 upward each bit follows parameter order, and a
      // set bit swaps the argument for an empty string, null, or "appointment" for
      // cancellationInfo. The result still goes through the primary constructor, so a null
      // non-null string with its bit clear throws.
      this(bookable, cancelable, disableCancel, shouldShowLOA, message,
            (mask & 32) != 0 ? "" : collectionDate,
            (mask & 64) != 0 ? "" : collectionType,
            (mask & 128) != 0 ? null : deliveryAddress,
            (mask & 256) != 0 ? null : walkthroughType,
            (mask & 512) != 0 ? null : walkthroughDate,
            (mask & 1024) != 0 ? "" : bookingReferences,
            (mask & 2048) != 0 ? "appointment" : cancellationInfo,
            (mask & 4096) != 0 ? null : courierDesc,
            (mask & 8192) != 0 ? "" : courierOrOnsiteDate);
   }

   /**
    * Here a set bit means keep the source's value, the opposite use of the mask from the
    * constructor above. Bits follow parameter order from 1 for bookable to 8192 for
    * courierOrOnsiteDate, and marker is ignored. Example: mask 16382 (all fourteen bits except 1)
    * keeps every field of source except bookable, which takes the passed value.
    */
   public static AppointmentStatusUiModel copy$default(AppointmentStatusUiModel source, boolean bookable, boolean cancelable, boolean disableCancel, boolean shouldShowLOA, String message, String collectionDate, String collectionType, String deliveryAddress, String walkthroughType, String walkthroughDate, String bookingReferences, String cancellationInfo, String courierDesc, String courierOrOnsiteDate, int mask, Object marker) {
      if ((mask & 1) != 0) {
         bookable = source.bookable;
      }

      if ((mask & 2) != 0) {
         cancelable = source.cancelable;
      }

      if ((mask & 4) != 0) {
         disableCancel = source.disableCancel;
      }

      if ((mask & 8) != 0) {
         shouldShowLOA = source.shouldShowLOA;
      }

      if ((mask & 16) != 0) {
         message = source.message;
      }

      if ((mask & 32) != 0) {
         collectionDate = source.collectionDate;
      }

      if ((mask & 64) != 0) {
         collectionType = source.collectionType;
      }

      if ((mask & 128) != 0) {
         deliveryAddress = source.deliveryAddress;
      }

      if ((mask & 256) != 0) {
         walkthroughType = source.walkthroughType;
      }

      if ((mask & 512) != 0) {
         walkthroughDate = source.walkthroughDate;
      }

      if ((mask & 1024) != 0) {
         bookingReferences = source.bookingReferences;
      }

      if ((mask & 2048) != 0) {
         cancellationInfo = source.cancellationInfo;
      }

      if ((mask & 4096) != 0) {
         courierDesc = source.courierDesc;
      }

      if ((mask & 8192) != 0) {
         courierOrOnsiteDate = source.courierOrOnsiteDate;
      }

      // Routing through copy reruns the non-null checks on the merged values.
      return source.copy(bookable, cancelable, disableCancel, shouldShowLOA, message, collectionDate, collectionType, deliveryAddress, walkthroughType, walkthroughDate, bookingReferences, cancellationInfo, courierDesc, courierOrOnsiteDate);
   }

   /**
    * Builds a new instance and leaves the receiver unchanged; the same six strings are checked
    * here before the constructor checks them again.
    */
   public final AppointmentStatusUiModel copy(boolean bookable, boolean cancelable, boolean disableCancel, boolean shouldShowLOA, String message, String collectionDate, String collectionType, String deliveryAddress, String walkthroughType, String walkthroughDate, String bookingReferences, String cancellationInfo, String courierDesc, String courierOrOnsiteDate) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(collectionDate, "collectionDate");
      Intrinsics.checkNotNullParameter(collectionType, "collectionType");
      Intrinsics.checkNotNullParameter(bookingReferences, "bookingReferences");
      Intrinsics.checkNotNullParameter(cancellationInfo, "cancellationInfo");
      Intrinsics.checkNotNullParameter(courierOrOnsiteDate, "courierOrOnsiteDate");
      return new AppointmentStatusUiModel(bookable, cancelable, disableCancel, shouldShowLOA, message, collectionDate, collectionType, deliveryAddress, walkthroughType, walkthroughDate, bookingReferences, cancellationInfo, courierDesc, courierOrOnsiteDate);
   }

   public final boolean getBookable() {
      return this.bookable;
   }

   public final String getBookingReferences() {
      return this.bookingReferences;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppointmentStatusUiModel)) {
         return false;
      }
      AppointmentStatusUiModel that = (AppointmentStatusUiModel)other;
      if (this.bookable != that.bookable) {
         return false;
      }
      if (this.cancelable != that.cancelable) {
         return false;
      }
      if (this.disableCancel != that.disableCancel) {
         return false;
      }
      if (this.shouldShowLOA != that.shouldShowLOA) {
         return false;
      }
      if (!Intrinsics.areEqual(this.message, that.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.collectionDate, that.collectionDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.collectionType, that.collectionType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.deliveryAddress, that.deliveryAddress)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.walkthroughType, that.walkthroughType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.walkthroughDate, that.walkthroughDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.bookingReferences, that.bookingReferences)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cancellationInfo, that.cancellationInfo)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.courierDesc, that.courierDesc)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.courierOrOnsiteDate, that.courierOrOnsiteDate)) {
         return false;
      }
      return true;
   }

   public final boolean getCancelable() {
      return this.cancelable;
   }

   public final String getCancellationInfo() {
      return this.cancellationInfo;
   }

   public final String getCollectionDate() {
      return this.collectionDate;
   }

   @Override
   public int hashCode() {
      int result = this.bookable ? 1 : 0;
      result = result * 31 + (this.cancelable ? 1 : 0);
      result = result * 31 + (this.disableCancel ? 1 : 0);
      result = result * 31 + (this.shouldShowLOA ? 1 : 0);
      result = result * 31 + this.message.hashCode();
      result = result * 31 + this.collectionDate.hashCode();
      result = result * 31 + this.collectionType.hashCode();
      result = result * 31 + (this.deliveryAddress == null ? 0 : this.deliveryAddress.hashCode());
      result = result * 31 + (this.walkthroughType == null ? 0 : this.walkthroughType.hashCode());
      result = result * 31 + (this.walkthroughDate == null ? 0 : this.walkthroughDate.hashCode());
      result = result * 31 + this.bookingReferences.hashCode();
      result = result * 31 + this.cancellationInfo.hashCode();
      result = result * 31 + (this.courierDesc == null ? 0 : this.courierDesc.hashCode());
      result = result * 31 + this.courierOrOnsiteDate.hashCode();
      return result;
   }

   public final String getCollectionType() {
      return this.collectionType;
   }

   public final String getCourierDesc() {
      return this.courierDesc;
   }

   public final String getDeliveryAddress() {
      return this.deliveryAddress;
   }

   public final boolean getDisableCancel() {
      return this.disableCancel;
   }

   public final String getMessage() {
      return this.message;
   }

   public final boolean getShouldShowLOA() {
      return this.shouldShowLOA;
   }

   public final String getWalkthroughDate() {
      return this.walkthroughDate;
   }

   public final String getWalkthroughType() {
      return this.walkthroughType;
   }

   @Override
   public String toString() {
      boolean bookable = this.bookable;
      boolean cancelable = this.cancelable;
      boolean disableCancel = this.disableCancel;
      boolean shouldShowLOA = this.shouldShowLOA;
      String message = this.message;
      String collectionDate = this.collectionDate;
      String collectionType = this.collectionType;
      String deliveryAddress = this.deliveryAddress;
      String walkthroughType = this.walkthroughType;
      String walkthroughDate = this.walkthroughDate;
      String bookingReferences = this.bookingReferences;
      String cancellationInfo = this.cancellationInfo;
      String courierDesc = this.courierDesc;
      String courierOrOnsiteDate = this.courierOrOnsiteDate;
      StringBuilder builder = new StringBuilder();
      builder.append("AppointmentStatusUiModel(bookable=");
      builder.append(bookable);
      builder.append(", cancelable=");
      builder.append(cancelable);
      builder.append(", disableCancel=");
      builder.append(disableCancel);
      builder.append(", shouldShowLOA=");
      builder.append(shouldShowLOA);
      builder.append(", message=");
      builder.append(message);
      builder.append(", collectionDate=");
      builder.append(collectionDate);
      builder.append(", collectionType=");
      builder.append(collectionType);
      builder.append(", deliveryAddress=");
      builder.append(deliveryAddress);
      builder.append(", walkthroughType=");
      builder.append(walkthroughType);
      builder.append(", walkthroughDate=");
      builder.append(walkthroughDate);
      builder.append(", bookingReferences=");
      builder.append(bookingReferences);
      builder.append(", cancellationInfo=");
      builder.append(cancellationInfo);
      builder.append(", courierDesc=");
      builder.append(courierDesc);
      builder.append(", courierOrOnsiteDate=");
      builder.append(courierOrOnsiteDate);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Gives callers access to DEFAULT through Companion; the marker constructor only delegates to
    * the no-argument one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the one shared instance, not a fresh one; derive variants from it with copy.
       */
      public final AppointmentStatusUiModel getDEFAULT() {
         return AppointmentStatusUiModel.DEFAULT;
      }
   }
}
