/*
 * Holds the state of the appointment-cancel screen as an immutable value: a loading flag, an
 * optional error, a success flag, the chosen property, a booking reference and an appointment
 * text. Instances never change. A new one comes from copy, or from copy$default with a bitmask of
 * fields to keep. equals and hashCode compare all six fields, so states with equal values are
 * interchangeable. isIdle is derived from the two flags, and the static initial value is a
 * ready-made preset that can also be reached through Companion.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments.cancel;

import app.api2.ApiError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.PropertyInfo;

public final class CancelAppointmentUiState {

   public static final Companion Companion = new Companion(null);

   /**
    * The preset is neither loading nor succeeded, yet it already carries a non-null error, a fixed
    * property, an empty booking reference and a fixed appointment text. Code that reads it gets
    * those values until a copy replaces them.
    */
   public static final CancelAppointmentUiState initial = new CancelAppointmentUiState(false, new ApiError("Something went wrong and we were\nunable to submit your request.\nPlease try again!", null, 2, null), false, new PropertyInfo("041", "Test", "61#10-49", "61#10-49", "Blk 2A"), "", "Onsite Key Collection appointment on 28 May 2023 (Tues), 1:00pm");
   public final boolean loading;
   public final ApiError error;
   public final boolean succeeded;
   public final PropertyInfo selectedProperty;
   public final String bookingReference;
   public final String appointmentInfo;

   /**
    * Only the property, booking reference and appointment text are checked, and a null for any of
    * them throws; error may be null.
    */
   public CancelAppointmentUiState(boolean loading, ApiError error, boolean succeeded, PropertyInfo selectedProperty, String bookingReference, String appointmentInfo) {
      Intrinsics.checkNotNullParameter(selectedProperty, "selectedProperty");
      Intrinsics.checkNotNullParameter(bookingReference, "bookingReference");
      Intrinsics.checkNotNullParameter(appointmentInfo, "appointmentInfo");
      this.loading = loading;
      this.error = error;
      this.succeeded = succeeded;
      this.selectedProperty = selectedProperty;
      this.bookingReference = bookingReference;
      this.appointmentInfo = appointmentInfo;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public CancelAppointmentUiState(boolean loading, ApiError error, boolean succeeded, PropertyInfo selectedProperty, String bookingReference, String appointmentInfo, int mask, DefaultConstructorMarker marker) {
      // Only bits 1, 2 and 4 are read, and they set loading, error and succeeded to false, null
      // and false. The last three arguments always pass through, so mask 5 resets both flags but
      // keeps the given error.
      this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? false : succeeded, selectedProperty, bookingReference, appointmentInfo);
   }

   public static final CancelAppointmentUiState getInitial() {
      return initial;
   }

   /**
    * Each set bit keeps the field from state instead of the argument, with bits 1 to 32 covering
    * the six fields in declaration order. For example, mask 62 keeps everything except loading, so
    * the copy differs only in that flag. The marker is ignored.
    */
   public static CancelAppointmentUiState copy$default(CancelAppointmentUiState state, boolean loading, ApiError error, boolean succeeded, PropertyInfo selectedProperty, String bookingReference, String appointmentInfo, int mask, Object marker) {
      return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.succeeded : succeeded, (mask & 8) != 0 ? state.selectedProperty : selectedProperty, (mask & 16) != 0 ? state.bookingReference : bookingReference, (mask & 32) != 0 ? state.appointmentInfo : appointmentInfo);
   }

   /**
    * Applies the constructor's null checks, so a copy given a null property, reference or text
    * throws.
    */
   public final CancelAppointmentUiState copy(boolean loading, ApiError error, boolean succeeded, PropertyInfo selectedProperty, String bookingReference, String appointmentInfo) {
      Intrinsics.checkNotNullParameter(selectedProperty, "selectedProperty");
      Intrinsics.checkNotNullParameter(bookingReference, "bookingReference");
      Intrinsics.checkNotNullParameter(appointmentInfo, "appointmentInfo");
      return new CancelAppointmentUiState(loading, error, succeeded, selectedProperty, bookingReference, appointmentInfo);
   }

   public final String getAppointmentInfo() {
      return this.appointmentInfo;
   }

   public final String getBookingReference() {
      return this.bookingReference;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CancelAppointmentUiState)) {
         return false;
      }
      CancelAppointmentUiState state = (CancelAppointmentUiState) other;
      if (this.loading != state.loading) {
         return false;
      }
      if (!Intrinsics.areEqual(this.error, state.error)) {
         return false;
      }
      if (this.succeeded != state.succeeded) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedProperty, state.selectedProperty)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.bookingReference, state.bookingReference)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.appointmentInfo, state.appointmentInfo)) {
         return false;
      }
      return true;
   }

   public final ApiError getError() {
      return this.error;
   }

   public final boolean getLoading() {
      return this.loading;
   }

   /**
    * The error plays no part here, so a state holding an error with both flags false still counts
    * as idle.
    */
   public final boolean isIdle() {
      boolean idle;
      if (!this.loading && !this.succeeded) {
         idle = true;
      } else {
         idle = false;
      }

      return idle;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the order equals checks them, with multiplier 31; each flag adds 1 or
      // 0 and a null error adds 0. For example, loading true with no error gives 31, then 961
      // before succeeded is added.
      int loadingHash = this.loading ? 1 : 0;
      int result = (loadingHash != 0 ? 1 : loadingHash) * 31;
      ApiError error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      int succeededHash = this.succeeded ? 1 : 0;
      return (((result + (succeededHash == 0 ? succeededHash : 1)) * 31 + this.selectedProperty.hashCode()) * 31 + this.bookingReference.hashCode()) * 31 + this.appointmentInfo.hashCode();
   }

   public final PropertyInfo getSelectedProperty() {
      return this.selectedProperty;
   }

   public final boolean getSucceeded() {
      return this.succeeded;
   }

   @Override
   public String toString() {
      boolean loading = this.loading;
      ApiError error = this.error;
      boolean succeeded = this.succeeded;
      PropertyInfo selectedProperty = this.selectedProperty;
      String bookingReference = this.bookingReference;
      String appointmentInfo = this.appointmentInfo;
      StringBuilder builder = new StringBuilder("CancelAppointmentUiState(loading=");
      builder.append(loading);
      builder.append(", error=");
      builder.append(error);
      builder.append(", succeeded=");
      builder.append(succeeded);
      builder.append(", selectedProperty=");
      builder.append(selectedProperty);
      builder.append(", bookingReference=");
      builder.append(bookingReference);
      builder.append(", appointmentInfo=");
      builder.append(appointmentInfo);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Returns the same shared preset instance as the static getter.
    */
   public static final class Companion {

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CancelAppointmentUiState getInitial() {
         return CancelAppointmentUiState.getInitial();
      }
   }
}
