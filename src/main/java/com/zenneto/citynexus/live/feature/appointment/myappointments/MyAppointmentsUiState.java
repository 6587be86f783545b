/*
 * Holds an immutable UI state made of loading and refresh flags, an optional ApiError, a list of
 * PropertyInfo with a selected entry, the selected entry's AppointmentStatusUiModel, and an
 * optional template ID and AttachmentInfo. As with AppointmentStatusUiModel, the mask constructor
 * resolves defaults before the primary constructor runs. The primary constructor checks only that
 * properties is non-null. copy$default merges unchanged fields from a source instance. DEFAULT is
 * built once in the static block from AppointmentStatusUiModel's DEFAULT, so initializing this
 * class also initializes that one.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments;

import app.api2.ApiError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import model.AttachmentInfo;
import model.PropertyInfo;

import java.util.List;

public final class MyAppointmentsUiState {
   public static final MyAppointmentsUiState.Companion Companion = new MyAppointmentsUiState.Companion((DefaultConstructorMarker)null);
   /**
    * Assigned in the static block below, after Companion exists.
    */
   public static final MyAppointmentsUiState DEFAULT;
   public final AppointmentStatusUiModel appointmentStatus;
   public final ApiError error;
   public final boolean loading;
   public final PropertyInfo selectedProperty;
   public final boolean shouldRefresh;
   public final AttachmentInfo document;
   public final List<PropertyInfo> properties;
   public final String templateID;

   static {
      // Built with the same arguments as the first list entry, but as a separate object.
      PropertyInfo defaultSelected = new PropertyInfo("1", "ABC123 Pte Ltd", "11", "", "");
      List defaultProperties = CollectionsKt.listOf(new PropertyInfo[]{new PropertyInfo("1", "ABC123 Pte Ltd", "11", "", ""), new PropertyInfo("2", "Sample Holdings", "22", "", "")});
      AppointmentStatusUiModel defaultStatus = AppointmentStatusUiModel.Companion.getDEFAULT();
      // Mask 199 is 1+2+4+64+128: loading becomes false, shouldRefresh becomes true even though
      // false is passed, and error, templateID and document become null. selectedProperty,
      // appointmentStatus and the two-entry list are kept.
      DEFAULT = new MyAppointmentsUiState(false, false, (ApiError)null, defaultSelected, defaultStatus, defaultProperties, (String)null, (AttachmentInfo)null, 199, (DefaultConstructorMarker)null);
   }

   public MyAppointmentsUiState(boolean loading, boolean shouldRefresh, ApiError error, PropertyInfo selectedProperty, AppointmentStatusUiModel appointmentStatus, List<PropertyInfo> properties, String templateID, AttachmentInfo document) {
      // properties is the only checked field; every other reference, including selectedProperty
      // and appointmentStatus, may be null.
      Intrinsics.checkNotNullParameter(properties, "properties");
      this.loading = loading;
      this.shouldRefresh = shouldRefresh;
      this.error = error;
      this.selectedProperty = selectedProperty;
      this.appointmentStatus = appointmentStatus;
      this.properties = properties;
      this.templateID = templateID;
      this.document = document;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public MyAppointmentsUiState(boolean loading, boolean shouldRefresh, ApiError error, PropertyInfo selectedProperty, AppointmentStatusUiModel appointmentStatus, List properties, String templateID, AttachmentInfo document, int mask, DefaultConstructorMarker marker) {
      // Unlike the status model, all eight bits have defaults here, in parameter order from 1 for
      // loading to 128 for document. shouldRefresh defaults to true, and properties defaults to an
      // empty list, which lets a null list get past the primary constructor's check.
      this((mask & 1) != 0 ? false : loading,
            (mask & 2) != 0 ? true : shouldRefresh,
            (mask & 4) != 0 ? null : error,
            (mask & 8) != 0 ? null : selectedProperty,
            (mask & 16) != 0 ? null : appointmentStatus,
            (mask & 32) != 0 ? CollectionsKt.emptyList() : properties,
            (mask & 64) != 0 ? null : templateID,
            (mask & 128) != 0 ? null : document);
   }

   public MyAppointmentsUiState() {
      // Mask 255 sets every bit, so all passed values are replaced. The result has loading false,
      // shouldRefresh true, an empty properties list and null everywhere else. The null list
      // passed here works only because bit 32 swaps it out.
      this(false, false, (ApiError)null, (PropertyInfo)null, (AppointmentStatusUiModel)null, (List)null, (String)null, (AttachmentInfo)null, 255, (DefaultConstructorMarker)null);
   }

   /**
    * A set bit keeps the source's value, in parameter order from 1 for loading to 128 for
    * document, and marker is ignored. Example: mask 254 keeps every field except loading, which
    * takes the passed value.
    */
   public static MyAppointmentsUiState copy$default(MyAppointmentsUiState source, boolean loading, boolean shouldRefresh, ApiError error, PropertyInfo selectedProperty, AppointmentStatusUiModel appointmentStatus, List properties, String templateID, AttachmentInfo document, int mask, Object marker) {
      if ((mask & 1) != 0) {
         loading = source.loading;
      }

      if ((mask & 2) != 0) {
         shouldRefresh = source.shouldRefresh;
      }

      if ((mask & 4) != 0) {
         error = source.error;
      }

      if ((mask & 8) != 0) {
         selectedProperty = source.selectedProperty;
      }

      if ((mask & 16) != 0) {
         appointmentStatus = source.appointmentStatus;
      }

      if ((mask & 32) != 0) {
         properties = source.properties;
      }

      if ((mask & 64) != 0) {
         templateID = source.templateID;
      }

      if ((mask & 128) != 0) {
         document = source.document;
      }

      // Routing through copy reruns the non-null check on properties.
      return source.copy(loading, shouldRefresh, error, selectedProperty, appointmentStatus, properties, templateID, document);
   }

   public final MyAppointmentsUiState copy(boolean loading, boolean shouldRefresh, ApiError error, PropertyInfo selectedProperty, AppointmentStatusUiModel appointmentStatus, List<PropertyInfo> properties, String templateID, AttachmentInfo document) {
      Intrinsics.checkNotNullParameter(properties, "properties");
      return new MyAppointmentsUiState(loading, shouldRefresh, error, selectedProperty, appointmentStatus, properties, templateID, document);
   }

   public final AppointmentStatusUiModel getAppointmentStatus() {
      return this.appointmentStatus;
   }

   public final AttachmentInfo getDocument() {
      return this.document;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MyAppointmentsUiState)) {
         return false;
      }
      MyAppointmentsUiState that = (MyAppointmentsUiState)other;
      if (this.loading != that.loading) {
         return false;
      }
      if (this.shouldRefresh != that.shouldRefresh) {
         return false;
      }
      if (!Intrinsics.areEqual(this.error, that.error)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedProperty, that.selectedProperty)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.appointmentStatus, that.appointmentStatus)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.properties, that.properties)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.templateID, that.templateID)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.document, that.document)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.loading ? 1 : 0;
      result = result * 31 + (this.shouldRefresh ? 1 : 0);
      result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
      result = result * 31 + (this.selectedProperty == null ? 0 : this.selectedProperty.hashCode());
      result = result * 31 + (this.appointmentStatus == null ? 0 : this.appointmentStatus.hashCode());
      result = result * 31 + this.properties.hashCode();
      result = result * 31 + (this.templateID == null ? 0 : this.templateID.hashCode());
      result = result * 31 + (this.document == null ? 0 : this.document.hashCode());
      return result;
   }

   public final ApiError getError() {
      return this.error;
   }

   public final boolean getLoading() {
      return this.loading;
   }

   public final List<PropertyInfo> getProperties() {
      return this.properties;
   }

   public final PropertyInfo getSelectedProperty() {
      return this.selectedProperty;
   }

   public final boolean getShouldRefresh() {
      return this.shouldRefresh;
   }

   @Override
   public String toString() {
      boolean loading = this.loading;
      boolean shouldRefresh = this.shouldRefresh;
      ApiError error = this.error;
      PropertyInfo selectedProperty = this.selectedProperty;
      AppointmentStatusUiModel appointmentStatus = this.appointmentStatus;
      List properties = this.properties;
      String templateID = this.templateID;
      AttachmentInfo document = this.document;
      StringBuilder builder = new StringBuilder();
      builder.append("MyAppointmentsUiState(loading=");
      builder.append(loading);
      builder.append(", shouldRefresh=");
      builder.append(shouldRefresh);
      builder.append(", error=");
      builder.append(error);
      builder.append(", selectedProperty=");
      builder.append(selectedProperty);
      builder.append(", appointmentStatus=");
      builder.append(appointmentStatus);
      builder.append(", properties=");
      builder.append(properties);
      builder.append(", templateID=");
      builder.append(templateID);
      builder.append(", document=");
      builder.append(document);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the one shared instance built in the static block; derive variants with copy.
       */
      public final MyAppointmentsUiState getDEFAULT() {
         return MyAppointmentsUiState.DEFAULT;
      }
   }
}
