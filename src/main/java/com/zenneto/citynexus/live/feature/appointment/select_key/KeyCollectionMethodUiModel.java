/*
 * Describes the key-collection options as display models, each pairing a collection kind with an
 * optional drawable id and five HTML texts. A static list of three entries is built once when the
 * class loads. from() turns a method from the collection layer into the same shape: it copies the
 * method's texts and borrows the icon of the listed entry of the same kind. equals and hashCode
 * cover all seven fields. The list is also reachable through Companion.getMethods, and its order
 * matters because SelectKeyUiState picks entry 0.
 */
package com.zenneto.citynexus.live.feature.appointment.select_key;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import app.collection.KeyCollectionType;

import app.resources3.DrawableIds;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One selectable key-collection option with its icon and texts. The text fields hold HTML
 * fragments, including tags and entities such as &nbsp;, so they need an HTML-aware renderer
 * rather than plain text display.
 */
@StabilityInferred(
   parameters = 0
)
public final class KeyCollectionMethodUiModel {

   public static final Companion Companion = new Companion(null);
   public static final int $stable = 8;
   public static final List<KeyCollectionMethodUiModel> methods;
   public final KeyCollectionType keyType;
   /**
    * iconRes is the only nullable field. from() leaves it null for a kind the list lacks, and
    * equals and hashCode treat null as a value of its own.
    */
   public final Integer iconRes;
   public final String name;
   public final String descriptions;
   public final String note;
   public final String bookDescription;
   public final String cancelDescription;


   static {
      // The order is courier delivery, courier with virtual walkthrough, then courier with onsite
      // walkthrough. The first entry becomes the default selection in SelectKeyUiState.initial, so
      // reordering changes that default. The first entry's note, booking and cancel texts are
      // identical strings, as are the booking and cancel texts of the other two.
      methods = CollectionsKt.listOf(new KeyCollectionMethodUiModel[]{new KeyCollectionMethodUiModel(KeyCollectionType.LocalCourierDelivery.INSTANCE, DrawableIds.ic_courier_collection, "Local Courier Delivery", "<p>Key collection by owner or representatives<br>Virtual Unit walktrough (optional)<a href=https://portal.example/>Here&nbsp;</a><ul><li>Receive your keys via local courier delivery of courier package</li><li>Book an appointment for virtual unit walkthrough (Optional)</li></ul></p><p>Owner must be present to receive the parcel.Complimentary delivery is one-time only.</p>", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>"), new KeyCollectionMethodUiModel(KeyCollectionType.LocalCourierVirtualWalkthrough.INSTANCE, DrawableIds.ic_courier_virtual, "Local Courier Delivery & Virtual Unit Walkthrough", "<ul><li>Receive your keys via local courier delivery of courier package</li><li>Book an appointment for virtual unit walkthrough (Optional)</li></ul>", "Owner must be present to receive the parcel. Complimentary delivery is one-time only.", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>"), new KeyCollectionMethodUiModel(KeyCollectionType.LocalCourierOnsiteWalkthrough.INSTANCE, DrawableIds.ic_courier_physical, "Local Courier Delivery & Onsite Unit Walkthrough", "<ul><li>Receive your keys via local courier delivery of courier package</li><li>Book an appointment for virtual unit walkthrough (Optional)</li></ul>", "Owner must be present to receive the parcel. Complimentary delivery is one-time only.", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>", "<p>Owner must be present to receive the parcel. No cancellation is allowed.</p><p>Complimentary delivery is one-time. Unsuccessful delivery will default to onsite key collection.</p>")});
   }

   /**
    * Every text is required and throws on null, while iconRes may be null or a drawable resource
    * id.
    */
   public KeyCollectionMethodUiModel(KeyCollectionType keyType, @DrawableRes Integer iconRes, String name, String descriptions, String note, String bookDescription, String cancelDescription) {
      Intrinsics.checkNotNullParameter(keyType, "keyType");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(descriptions, "descriptions");
      Intrinsics.checkNotNullParameter(note, "note");
      Intrinsics.checkNotNullParameter(bookDescription, "bookDescription");
      Intrinsics.checkNotNullParameter(cancelDescription, "cancelDescription");
      this.keyType = keyType;
      this.iconRes = iconRes;
      this.name = name;
      this.descriptions = descriptions;
      this.note = note;
      this.bookDescription = bookDescription;
      this.cancelDescription = cancelDescription;
   }

   /**
    * Returns the shared list object itself under a raw List type; Companion.getMethods returns the
    * same list typed.
    */
   public static final List getMethods() {
      return methods;
   }

   /**
    * The display model of a method the backend offers: its texts as sent, with the icon the known methods show for
    * its kind (none for a kind they do not list).
    */
   public static final KeyCollectionMethodUiModel from(app.collection.KeyCollectionMethod method) {
      Integer icon = null;
      // The loop does not stop at a match, so a later entry of the same kind would win. The three
      // listed kinds are distinct, so at most one matches.
      for (KeyCollectionMethodUiModel known : methods) {
         // Kinds are compared by reference, not by equals, so a match needs the very object the
         // list holds, such as a singleton INSTANCE. equals below compares kinds by value instead.
         if (known.keyType == method.getKeyType()) {
            icon = known.iconRes;
         }
      }
      // Every text is taken from method unchanged, so a null in any of them makes the constructor
      // throw; a null method fails earlier at getKeyType.
      return new KeyCollectionMethodUiModel(method.getKeyType(), icon, method.getName(), method.getDescriptions(), method.getNote(), method.getBookDescription(), method.getCancelDescription());
   }

   public final String getBookDescription() {
      return this.bookDescription;
   }

   public final String getCancelDescription() {
      return this.cancelDescription;
   }

   public final String getDescriptions() {
      return this.descriptions;
   }

   public final Integer getIconRes() {
      return this.iconRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof KeyCollectionMethodUiModel)) {
         return false;
      }
      // All seven fields are compared through Intrinsics.areEqual, so icon ids compare by value
      // and two null icons are equal.
      KeyCollectionMethodUiModel model = (KeyCollectionMethodUiModel) other;
      if (!Intrinsics.areEqual(this.keyType, model.keyType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.iconRes, model.iconRes)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, model.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.descriptions, model.descriptions)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.note, model.note)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.bookDescription, model.bookDescription)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cancelDescription, model.cancelDescription)) {
         return false;
      }
      return true;
   }

   public final KeyCollectionType getKeyType() {
      return this.keyType;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNote() {
      return this.note;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in the order equals checks them, and a null icon adds
      // 0, so equal models hash alike.
      int result = this.keyType.hashCode() * 31;
      Integer iconRes = this.iconRes;
      return (((((result + (iconRes == null ? 0 : iconRes.hashCode())) * 31 + this.name.hashCode()) * 31 + this.descriptions.hashCode()) * 31 + this.note.hashCode()) * 31 + this.bookDescription.hashCode()) * 31 + this.cancelDescription.hashCode();
   }

   @Override
   public String toString() {
      KeyCollectionType keyType = this.keyType;
      Integer iconRes = this.iconRes;
      String name = this.name;
      String descriptions = this.descriptions;
      String note = this.note;
      String bookDescription = this.bookDescription;
      String cancelDescription = this.cancelDescription;
      // Every field is written out, including the full HTML texts, so the result can be long.
      StringBuilder builder = new StringBuilder("KeyCollectionMethodUiModel(keyType=");
      builder.append(keyType);
      builder.append(", iconRes=");
      builder.append(iconRes);
      builder.append(", name=");
      builder.append(name);
      builder.append(", descriptions=");
      builder.append(descriptions);
      builder.append(", note=");
      builder.append(note);
      builder.append(", bookDescription=");
      builder.append(bookDescription);
      builder.append(", cancelDescription=");
      builder.append(cancelDescription);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final List<KeyCollectionMethodUiModel> getMethods() {
         return KeyCollectionMethodUiModel.getMethods();
      }
   }
}
