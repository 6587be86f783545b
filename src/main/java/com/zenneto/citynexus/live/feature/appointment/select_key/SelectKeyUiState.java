/*
 * Holds the state of the screen for choosing how keys are collected: a loading flag, an optional
 * error, a property id, the selected option and the options offered. New states come from copy or
 * copy$default, and equals and hashCode compare all five fields. The two starting points differ.
 * The static initial value is not loading, holds the fixed option list and selects its first
 * entry. The no-argument constructor is loading, with nothing selected and an empty list.
 */
package com.zenneto.citynexus.live.feature.appointment.select_key;

import kotlin.collections.CollectionsKt;

import app.collection.KeyCollectionType;

import java.util.List;

import app.api2.ApiError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectKeyUiState {

   public static final Companion Companion = new Companion(null);

   public static final SelectKeyUiState initial;
   public final boolean loading;
   public final ApiError error;
   public final String propertyId;
   public final KeyCollectionMethodUiModel selectedKey;
   public final List<KeyCollectionMethodUiModel> methods;

   static {
      // The fixed list supplies both the options and the default selection; get(0) needs it
      // non-empty, and it holds three entries.
      KeyCollectionMethodUiModel.Companion companion = KeyCollectionMethodUiModel.Companion;
      List<KeyCollectionMethodUiModel> allMethods = companion.getMethods();
      KeyCollectionMethodUiModel firstMethod = companion.getMethods().get(0);
      // Mask 6 sets bits 2 and 4, so error becomes null and propertyId becomes empty. The passed
      // false for loading stays, as do the selection and the list.
      initial = new SelectKeyUiState(false, null, null, firstMethod, allMethods, 6, null);
   }

   /**
    * Mask 31 sets all five bits, giving loading true, no error, an empty property id, no selection
    * and an empty list.
    */
   public SelectKeyUiState() {
      this(false, null, null, null, null, 31, null);
   }

   public SelectKeyUiState(boolean loading, ApiError error, String propertyId, KeyCollectionMethodUiModel selectedKey, List<KeyCollectionMethodUiModel> methods) {
      Intrinsics.checkNotNullParameter(propertyId, "propertyId");
      Intrinsics.checkNotNullParameter(methods, "methods");
      this.loading = loading;
      this.error = error;
      this.propertyId = propertyId;
      this.selectedKey = selectedKey;
      this.methods = methods;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public SelectKeyUiState(boolean loading, ApiError error, String propertyId, KeyCollectionMethodUiModel selectedKey, List methods, int mask, DefaultConstructorMarker marker) {
      // The default for each bit is: 1 loading true, 2 error null, 4 empty propertyId, 8 no
      // selection, 16 an empty list. The bit-8 test is written the other way round but yields the
      // same values.
      this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? "" : propertyId, (mask & 8) == 0 ? selectedKey : null, (mask & 16) != 0 ? CollectionsKt.emptyList() : methods);
   }

   public static final SelectKeyUiState getInitial() {
      return initial;
   }

   /**
    * A set bit keeps this state's field; for example, mask 15 keeps the first four fields and
    * replaces only the list.
    */
   public static SelectKeyUiState copy$default(SelectKeyUiState state, boolean loading, ApiError error, String propertyId, KeyCollectionMethodUiModel selectedKey, List methods, int mask, Object marker) {
      return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.propertyId : propertyId, (mask & 8) != 0 ? state.selectedKey : selectedKey, (mask & 16) != 0 ? state.methods : methods);
   }

   /**
    * Throws for a null propertyId or list, while the error and the selection may be null.
    */
   public final SelectKeyUiState copy(boolean loading, ApiError error, String propertyId, KeyCollectionMethodUiModel selectedKey, List<KeyCollectionMethodUiModel> methods) {
      Intrinsics.checkNotNullParameter(propertyId, "propertyId");
      Intrinsics.checkNotNullParameter(methods, "methods");
      return new SelectKeyUiState(loading, error, propertyId, selectedKey, methods);
   }

   public final ApiError getError() {
      return this.error;
   }

   public final boolean getLoading() {
      return this.loading;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SelectKeyUiState)) {
         return false;
      }
      SelectKeyUiState state = (SelectKeyUiState) other;
      if (this.loading != state.loading) {
         return false;
      }
      if (!Intrinsics.areEqual(this.error, state.error)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.propertyId, state.propertyId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedKey, state.selectedKey)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.methods, state.methods)) {
         return false;
      }
      return true;
   }

   public final List<KeyCollectionMethodUiModel> getMethods() {
      return this.methods;
   }

   /**
    * Returns false for no selection and for a selection whose kind equals Unspecified. The fixed
    * list has no Unspecified entry, so its first entry counts as selected.
    */
   public final boolean hasSelectedKey() {
      boolean hasKey;
      if (this.selectedKey != null && !Intrinsics.areEqual(this.selectedKey.getKeyType(), KeyCollectionType.Unspecified.INSTANCE)) {
         hasKey = true;
      } else {
         hasKey = false;
      }

      return hasKey;
   }

   public final String getPropertyId() {
      return this.propertyId;
   }

   @Override
   public int hashCode() {
      // Uses the same 31-step fold in field order. A null error or selection adds 0, and the
      // list's hash depends on every option in it.
      int loadingHash = this.loading ? 1 : 0;
      int result = (loadingHash != 0 ? 1 : loadingHash) * 31;
      ApiError error = this.error;
      result = ((result + (error == null ? 0 : error.hashCode())) * 31 + this.propertyId.hashCode()) * 31;
      KeyCollectionMethodUiModel selectedKey = this.selectedKey;
      return (result + (selectedKey != null ? selectedKey.hashCode() : 0)) * 31 + this.methods.hashCode();
   }

   public final KeyCollectionMethodUiModel getSelectedKey() {
      return this.selectedKey;
   }

   @Override
   public String toString() {
      boolean loading = this.loading;
      ApiError error = this.error;
      String propertyId = this.propertyId;
      KeyCollectionMethodUiModel selectedKey = this.selectedKey;
      List methods = this.methods;
      StringBuilder builder = new StringBuilder("SelectKeyUiState(loading=");
      builder.append(loading);
      builder.append(", error=");
      builder.append(error);
      builder.append(", propertyId=");
      builder.append(propertyId);
      builder.append(", selectedKey=");
      builder.append(selectedKey);
      builder.append(", methods=");
      builder.append(methods);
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
       * Returns the same shared initial instance as the static getter.
       */
      public final SelectKeyUiState getInitial() {
         return SelectKeyUiState.getInitial();
      }
   }
}
