/*
 * Immutable id and name pair with value semantics: two instances are equal and hash alike exactly
 * when both id and name match. A null for either field is rejected at construction.
 */
package feature.workonboard;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class OptionUiModel {
   public final String id;
   public final String name;

   public OptionUiModel(String id, String name) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public String toString() {
      return "OptionUiModel(id=" + this.id + ", name=" + this.name + ")";
   }

   /**
    * Uses the standard multiply-by-31 fold over the same two fields that equals compares. For id
    * "a" and name "b" the result is 97 * 31 + 98 = 3105.
    */
   public int hashCode() {
      int result = this.id.hashCode();
      return result * 31 + this.name.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OptionUiModel)) {
         return false;
      } else {
         OptionUiModel that = (OptionUiModel)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }
}
