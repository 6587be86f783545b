package com.zenneto.citynexus.care.hep.feature.create;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.care.hep.feature.CustomerCareType;

import app.routes.ContactData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import t2.Building;

import y9.PropertyInfo;

/**
 * Immutable state of the create-enquiry form. Updates go through copy or copy$default. Lists are
 * stored as given, not copied.
 */
@StabilityInferred(
   parameters = 0
)
public final class CustomerCareUiState {
   public final List<String> enquiryTypes;
   public final String selectedEnquiry;
   public final List<String> categories;
   public final CustomerCareType careType;
   public final String selectedProject;
   public final String selectedCategory;
   public final List<String> subcategories;
   public final String selectedSubCategory;
   public final List<Building> buildings;
   public final String details;
   public final String subject;
   public final List<Uri> images;
   public final List<PropertyInfo> properties;
   public final List<String> projects;
   public final boolean isPropertiesEmpty;
   public final boolean isLoading;
   public final String errorMsg;
   public final String isSubmitSuccess;
   public final String desc;
   public final ContactData contactData;
   public final boolean isEmptyContact;

   /**
    * errorMsg, isSubmitSuccess and contactData may be null. hashCode dereferences every other
    * reference field, so those must be non-null.
    */
   public CustomerCareUiState(boolean isLoading, String errorMsg, String isSubmitSuccess, CustomerCareType careType, List<String> enquiryTypes, String selectedEnquiry, List<String> categories, List<Building> buildings, List<PropertyInfo> properties, List<String> projects, String selectedProject, String selectedCategory, List<String> subcategories, String selectedSubCategory, String desc, String details, String subject, List<? extends Uri> images, ContactData contactData, boolean isEmptyContact) {
      this.isLoading = isLoading;
      this.errorMsg = errorMsg;
      this.isSubmitSuccess = isSubmitSuccess;
      this.careType = careType;
      this.enquiryTypes = enquiryTypes;
      this.selectedEnquiry = selectedEnquiry;
      this.categories = categories;
      this.buildings = buildings;
      this.properties = properties;
      this.projects = projects;
      this.selectedProject = selectedProject;
      this.selectedCategory = selectedCategory;
      this.subcategories = subcategories;
      this.selectedSubCategory = selectedSubCategory;
      this.desc = desc;
      this.details = details;
      this.subject = subject;
      // The wildcard list is cast without a check and kept as the same instance.
      this.images = (List<Uri>) images;
      this.contactData = contactData;
      this.isEmptyContact = isEmptyContact;
      // Derived here rather than passed in, so it always follows properties through every copy. A
      // null properties throws.
      this.isPropertiesEmpty = properties.isEmpty();
   }

   // Replaces each argument whose bit is set in mask by its default value
   public CustomerCareUiState(boolean isLoading, String errorMsg, String isSubmitSuccess, CustomerCareType careType, List enquiryTypes, String selectedEnquiry, List categories, List buildings, List properties, List projects, String selectedProject, String selectedCategory, List subcategories, String selectedSubCategory, String desc, String details, String subject, List images, ContactData contactData, boolean isEmptyContact, int mask, DefaultConstructorMarker marker) {
      // Bits follow the argument order, from bit 0 for isLoading to bit 19 (0x80000) for
      // isEmptyContact. Example: mask 0x20 replaces only selectedEnquiry with "".
      this((mask & 1) != 0 ? false : isLoading,
            (mask & 2) != 0 ? null : errorMsg,
            (mask & 4) != 0 ? null : isSubmitSuccess,
            (mask & 8) != 0 ? CustomerCareType.PLAY_WORK : careType,
            (mask & 0x10) != 0 ? enquiryTitles() : enquiryTypes,
            (mask & 0x20) != 0 ? "" : selectedEnquiry,
            (mask & 0x40) != 0 ? CollectionsKt.emptyList() : categories,
            (mask & 0x80) != 0 ? CollectionsKt.emptyList() : buildings,
            (mask & 0x100) != 0 ? CollectionsKt.emptyList() : properties,
            (mask & 0x200) != 0 ? CollectionsKt.emptyList() : projects,
            (mask & 0x400) != 0 ? "" : selectedProject,
            (mask & 0x800) != 0 ? "" : selectedCategory,
            (mask & 0x1000) != 0 ? CollectionsKt.emptyList() : subcategories,
            (mask & 0x2000) != 0 ? "" : selectedSubCategory,
            (mask & 0x4000) != 0 ? "" : desc,
            (mask & 0x8000) != 0 ? "" : details,
            (mask & 0x10000) != 0 ? "" : subject,
            (mask & 0x20000) != 0 ? CollectionsKt.emptyList() : images,
            (mask & 0x40000) != 0 ? null : contactData,
            (mask & 0x80000) != 0 ? false : isEmptyContact);
   }

   /**
    * 1048575 is 0xFFFFF, all 20 bits, so every argument takes its default and the nulls passed
    * here are ignored.
    */
   public CustomerCareUiState() {
      this(false, (String)null, (String)null, (CustomerCareType)null, (List)null, (String)null, (List)null, (List)null, (List)null, (List)null, (String)null, (String)null, (List)null, (String)null, (String)null, (String)null, (String)null, (List)null, (ContactData)null, false, 1048575, (DefaultConstructorMarker)null);
   }

   // Titles of all enquiry types, in declaration order
   private static List<String> enquiryTitles() {
      EnquiryType[] types = EnquiryType.values();
      List<String> titles = new ArrayList<>(types.length);
      for (EnquiryType type : types) {
         titles.add(type.getTitle());
      }
      return titles;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   public final String getErrorMsg() {
      return this.errorMsg;
   }

   public final String isSubmitSuccess() {
      return this.isSubmitSuccess;
   }

   public final CustomerCareType getCareType() {
      return this.careType;
   }

   public final List<String> getEnquiryTypes() {
      return this.enquiryTypes;
   }

   public final String getSelectedEnquiry() {
      return this.selectedEnquiry;
   }

   public final List<String> getCategories() {
      return this.categories;
   }

   public final List<Building> getBuildings() {
      return this.buildings;
   }

   public final List<PropertyInfo> getProperties() {
      return this.properties;
   }

   public final boolean isPropertiesEmpty() {
      return this.isPropertiesEmpty;
   }

   public final List<String> getProjects() {
      return this.projects;
   }

   public final String getSelectedProject() {
      return this.selectedProject;
   }

   public final String getSelectedCategory() {
      return this.selectedCategory;
   }

   public final List<String> getSubcategories() {
      return this.subcategories;
   }

   public final String getSelectedSubCategory() {
      return this.selectedSubCategory;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getDetails() {
      return this.details;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final List<Uri> getImages() {
      return this.images;
   }

   public final ContactData getContactData() {
      return this.contactData;
   }

   public final boolean isEmptyContact() {
      return this.isEmptyContact;
   }

   /**
    * True when selectedEnquiry is the Homebuyer title. Also true when it matches no title, the
    * empty default included, since fromTitle falls back to Homebuyer.
    */
   public final boolean isHomebuyer() {
      return EnquiryType.Companion.fromTitle(this.selectedEnquiry) == EnquiryType.Homebuyer;
   }

   /**
    * isPropertiesEmpty has no parameter; the constructor recomputes it from properties.
    */
   public final CustomerCareUiState copy(boolean isLoading, String errorMsg, String isSubmitSuccess, CustomerCareType careType, List<String> enquiryTypes, String selectedEnquiry, List<String> categories, List<Building> buildings, List<PropertyInfo> properties, List<String> projects, String selectedProject, String selectedCategory, List<String> subcategories, String selectedSubCategory, String desc, String details, String subject, List<? extends Uri> images, ContactData contactData, boolean isEmptyContact) {
      return new CustomerCareUiState(isLoading, errorMsg, isSubmitSuccess, careType, enquiryTypes, selectedEnquiry, categories, buildings, properties, projects, selectedProject, selectedCategory, subcategories, selectedSubCategory, desc, details, subject, images, contactData, isEmptyContact);
   }

   // Copies state, keeping its current value for each argument whose bit is set in mask
   public static CustomerCareUiState copy$default(CustomerCareUiState state, boolean isLoading, String errorMsg, String isSubmitSuccess, CustomerCareType careType, List enquiryTypes, String selectedEnquiry, List categories, List buildings, List properties, List projects, String selectedProject, String selectedCategory, List subcategories, String selectedSubCategory, String desc, String details, String subject, List images, ContactData contactData, boolean isEmptyContact, int mask, Object marker) {
      // Same bit layout as the defaults constructor, but a set bit keeps the current value.
      // Example: mask 0xFFFFE changes only isLoading and keeps the other 19 fields.
      return state.copy((mask & 1) != 0 ? state.isLoading : isLoading,
            (mask & 2) != 0 ? state.errorMsg : errorMsg,
            (mask & 4) != 0 ? state.isSubmitSuccess : isSubmitSuccess,
            (mask & 8) != 0 ? state.careType : careType,
            (mask & 0x10) != 0 ? state.enquiryTypes : enquiryTypes,
            (mask & 0x20) != 0 ? state.selectedEnquiry : selectedEnquiry,
            (mask & 0x40) != 0 ? state.categories : categories,
            (mask & 0x80) != 0 ? state.buildings : buildings,
            (mask & 0x100) != 0 ? state.properties : properties,
            (mask & 0x200) != 0 ? state.projects : projects,
            (mask & 0x400) != 0 ? state.selectedProject : selectedProject,
            (mask & 0x800) != 0 ? state.selectedCategory : selectedCategory,
            (mask & 0x1000) != 0 ? state.subcategories : subcategories,
            (mask & 0x2000) != 0 ? state.selectedSubCategory : selectedSubCategory,
            (mask & 0x4000) != 0 ? state.desc : desc,
            (mask & 0x8000) != 0 ? state.details : details,
            (mask & 0x10000) != 0 ? state.subject : subject,
            (mask & 0x20000) != 0 ? state.images : images,
            (mask & 0x40000) != 0 ? state.contactData : contactData,
            (mask & 0x80000) != 0 ? state.isEmptyContact : isEmptyContact);
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("CustomerCareUiState(isLoading=").append(this.isLoading).append(", errorMsg=").append(this.errorMsg).append(", isSubmitSuccess=").append(this.isSubmitSuccess).append(", careType=").append(this.careType).append(", enquiryTypes=").append(this.enquiryTypes).append(", selectedEnquiry=").append(this.selectedEnquiry).append(", categories=").append(this.categories).append(", buildings=").append(this.buildings).append(", properties=").append(this.properties).append(", projects=").append(this.projects).append(", selectedProject=").append(this.selectedProject).append(", selectedCategory=").append(this.selectedCategory).append(", subcategories=").append(this.subcategories).append(", selectedSubCategory=").append(this.selectedSubCategory).append(", desc=").append(this.desc).append(", details=").append(this.details).append(", subject=").append(this.subject).append(", images=");
      // images is dereferenced here, so a null list throws.
      String imagesText = this.images.toString();
      return builder.append(imagesText).append(", contactData=").append(this.contactData).append(", isEmptyContact=").append(this.isEmptyContact).append(")").toString();
   }

   /**
    * Multiplies by 31 over the fields in declaration order. Booleans add 1 or 0, and the three
    * nullable fields add 0 when null. isPropertiesEmpty is left out because it follows from
    * properties.
    */
   public int hashCode() {
      int result = this.isLoading ? 1 : 0;
      result = result * 31 + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
      result = result * 31 + (this.isSubmitSuccess == null ? 0 : this.isSubmitSuccess.hashCode());
      result = result * 31 + this.careType.hashCode();
      result = result * 31 + this.enquiryTypes.hashCode();
      result = result * 31 + this.selectedEnquiry.hashCode();
      result = result * 31 + this.categories.hashCode();
      result = result * 31 + this.buildings.hashCode();
      result = result * 31 + this.properties.hashCode();
      result = result * 31 + this.projects.hashCode();
      result = result * 31 + this.selectedProject.hashCode();
      result = result * 31 + this.selectedCategory.hashCode();
      result = result * 31 + this.subcategories.hashCode();
      result = result * 31 + this.selectedSubCategory.hashCode();
      result = result * 31 + this.desc.hashCode();
      result = result * 31 + this.details.hashCode();
      result = result * 31 + this.subject.hashCode();
      result = result * 31 + this.images.hashCode();
      result = result * 31 + (this.contactData == null ? 0 : this.contactData.hashCode());
      return result * 31 + (this.isEmptyContact ? 1 : 0);
   }

   /**
    * Checks the same 20 fields as hashCode, in the same order, and likewise skips
    * isPropertiesEmpty.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerCareUiState)) {
         return false;
      } else {
         CustomerCareUiState state = (CustomerCareUiState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMsg, state.errorMsg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSubmitSuccess, state.isSubmitSuccess)) {
            return false;
         } else if (this.careType != state.careType) {
            return false;
         } else if (!Intrinsics.areEqual(this.enquiryTypes, state.enquiryTypes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedEnquiry, state.selectedEnquiry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, state.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buildings, state.buildings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.properties, state.properties)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projects, state.projects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedProject, state.selectedProject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCategory, state.selectedCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subcategories, state.subcategories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedSubCategory, state.selectedSubCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.desc, state.desc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.details, state.details)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, state.subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, state.images)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contactData, state.contactData)) {
            return false;
         } else {
            return this.isEmptyContact == state.isEmptyContact;
         }
      }
   }
}
