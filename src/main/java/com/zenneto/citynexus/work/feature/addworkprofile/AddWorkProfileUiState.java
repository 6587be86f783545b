/*
 * Holds one immutable snapshot of the add-work-profile screen: two loading and error pairs, an
 * onboarding flag, the chosen building and company, the work email and its error, an option search
 * query and selection, OTP status, code and formatted timeout, the current step, a challenge id,
 * and the building, company and filtered option lists. Changes go through copy or copy$default,
 * which build a new instance instead of altering fields. copy$default and the bitmask constructor
 * each take a 22-bit mask that picks, field by field, between the given argument and either the
 * current or the default value. equals, hashCode and toString cover all 22 fields in declaration
 * order.
 */
package com.zenneto.citynexus.work.feature.addworkprofile;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api2.ApiError;

import kotlin.collections.CollectionsKt;

import feature.workonboard.OptionUiModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AddWorkProfileUiState {
   public static final int $stable = 8;
   /**
    * Shared Companion instance; its getEmpty returns the preset empty state below.
    */
   public static final AddWorkProfileUiState.Companion Companion = new AddWorkProfileUiState.Companion((DefaultConstructorMarker)null);
   /**
    * Built through the bitmask constructor with mask 2095007, which is the 21 low bits (2097151)
    * minus 2144 = 2048 + 64 + 32, so building, company and selectedOption keep the values passed
    * here. filterList also keeps its three-option list because its bit, 2097152, is clear. Every
    * other field takes its default, so onboardFlow ends up true although false is passed, and the
    * null strings, enums and lists become empty strings, IDLE, Unverified, ADD and empty lists.
    */
   public static final AddWorkProfileUiState empty = new AddWorkProfileUiState(false, (ApiError)null, false, (ApiError)null, false, new OptionUiModel("", "Harbor"), new OptionUiModel("", "XX ltd"), (String)null, (String)null, (SelectionType)null, (String)null, new OptionUiModel("1", "Harbor"), false, false, (OtpStatus)null, (String)null, (String)null, (AddWorkStep)null, (String)null, (List)null, (List)null, CollectionsKt.listOf(new OptionUiModel[]{new OptionUiModel("1", "Harbor"), new OptionUiModel("2", "Maple House"), new OptionUiModel("3", "Harbor Grove")}), 2095007, (DefaultConstructorMarker)null);
   public final boolean loading;
   /**
    * May be null: the constructor does not check it, hashCode counts null as 0 and equals treats
    * two nulls as equal; the same holds for optionError.
    */
   public final ApiError error;
   public final boolean optionLoading;
   public final ApiError optionError;
   /**
    * Defaults to true in the bitmask constructor, unlike the other four booleans, which default to
    * false.
    */
   public final boolean onboardFlow;
   /**
    * building, company and selectedOption are nullable and default to null; copy receives the
    * first two under the names selectedBuilding and selectedCompany.
    */
   public final OptionUiModel building;
   public final OptionUiModel company;
   /**
    * Every String field from here to challengeId is non-null: the constructor and copy throw on
    * null, and the bitmask constructor substitutes an empty string when the field's bit is set.
    */
   public final String workEmail;
   public final String workEmailError;
   /**
    * Non-null, defaulting to IDLE; equals compares it by identity.
    */
   public final SelectionType selectionType;
   public final String searchQuery;
   public final OptionUiModel selectedOption;
   public final boolean noResult;
   public final boolean submittable;
   /**
    * Non-null, defaulting to Unverified.
    */
   public final OtpStatus otpStatus;
   public final String otpCode;
   public final String otpTimeOutFormatted;
   /**
    * Non-null, defaulting to ADD.
    */
   public final AddWorkStep addWorkStep;
   public final String challengeId;
   /**
    * The three lists are non-null and default to the Kotlin empty list; equals compares them with
    * List.equals, so element order matters.
    */
   public final List<OptionUiModel> buildings;
   public final List<OptionUiModel> companies;
   public final List<OptionUiModel> filterList;

   /**
    * Checks the twelve non-null reference parameters before assigning any field, so a null among
    * them throws and no instance is produced. The five nullable references (error, optionError,
    * building, company, selectedOption) and the five booleans are taken unchecked.
    */
   public AddWorkProfileUiState(boolean loading, ApiError error, boolean optionLoading, ApiError optionError, boolean onboardFlow, OptionUiModel building, OptionUiModel company, String workEmail, String workEmailError, SelectionType selectionType, String searchQuery, OptionUiModel selectedOption, boolean noResult, boolean submittable, OtpStatus otpStatus, String otpCode, String otpTimeOutFormatted, AddWorkStep addWorkStep, String challengeId, List<OptionUiModel> buildings, List<OptionUiModel> companies, List<OptionUiModel> filterList) {
      Intrinsics.checkNotNullParameter(workEmail, "workEmail");
      Intrinsics.checkNotNullParameter(workEmailError, "workEmailError");
      Intrinsics.checkNotNullParameter(selectionType, "selectionType");
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(otpStatus, "otpStatus");
      Intrinsics.checkNotNullParameter(otpCode, "otpCode");
      Intrinsics.checkNotNullParameter(otpTimeOutFormatted, "otpTimeOutFormatted");
      Intrinsics.checkNotNullParameter(addWorkStep, "addWorkStep");
      Intrinsics.checkNotNullParameter(challengeId, "challengeId");
      Intrinsics.checkNotNullParameter(buildings, "buildings");
      Intrinsics.checkNotNullParameter(companies, "companies");
      Intrinsics.checkNotNullParameter(filterList, "filterList");
      // Values are stored exactly as passed; the lists are kept by reference, not copied.
      this.loading = loading;
      this.error = error;
      this.optionLoading = optionLoading;
      this.optionError = optionError;
      this.onboardFlow = onboardFlow;
      this.building = building;
      this.company = company;
      this.workEmail = workEmail;
      this.workEmailError = workEmailError;
      this.selectionType = selectionType;
      this.searchQuery = searchQuery;
      this.selectedOption = selectedOption;
      this.noResult = noResult;
      this.submittable = submittable;
      this.otpStatus = otpStatus;
      this.otpCode = otpCode;
      this.otpTimeOutFormatted = otpTimeOutFormatted;
      this.addWorkStep = addWorkStep;
      this.challengeId = challengeId;
      this.buildings = buildings;
      this.companies = companies;
      this.filterList = filterList;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public AddWorkProfileUiState(boolean loading, ApiError error, boolean optionLoading, ApiError optionError, boolean onboardFlow, OptionUiModel building, OptionUiModel company, String workEmail, String workEmailError, SelectionType selectionType, String searchQuery, OptionUiModel selectedOption, boolean noResult, boolean submittable, OtpStatus otpStatus, String otpCode, String otpTimeOutFormatted, AddWorkStep addWorkStep, String challengeId, List buildings, List companies, List filterList, int mask, DefaultConstructorMarker marker) {
      // Each argument is replaced by its default when its bit is set, from bit value 1 for loading
      // up to 2097152 for filterList; for example mask 16 alone replaces only onboardFlow, giving
      // true whatever was passed. Replacement happens before the primary constructor's null
      // checks, so null may be passed for a non-null parameter only when its bit is set. The
      // marker is not read.
      this((mask & 1) != 0 ? false : loading,
            (mask & 2) != 0 ? null : error,
            (mask & 4) != 0 ? false : optionLoading,
            (mask & 8) != 0 ? null : optionError,
            (mask & 16) != 0 ? true : onboardFlow,
            (mask & 32) != 0 ? null : building,
            (mask & 64) != 0 ? null : company,
            (mask & 128) != 0 ? "" : workEmail,
            (mask & 256) != 0 ? "" : workEmailError,
            (mask & 512) != 0 ? SelectionType.IDLE : selectionType,
            (mask & 1024) != 0 ? "" : searchQuery,
            (mask & 2048) != 0 ? null : selectedOption,
            (mask & 4096) != 0 ? false : noResult,
            (mask & 8192) != 0 ? false : submittable,
            (mask & 16384) != 0 ? OtpStatus.Unverified : otpStatus,
            (mask & 32768) != 0 ? "" : otpCode,
            (mask & 65536) != 0 ? "" : otpTimeOutFormatted,
            (mask & 131072) != 0 ? AddWorkStep.ADD : addWorkStep,
            (mask & 262144) != 0 ? "" : challengeId,
            (mask & 524288) != 0 ? CollectionsKt.emptyList() : buildings,
            (mask & 1048576) != 0 ? CollectionsKt.emptyList() : companies,
            (mask & 2097152) != 0 ? CollectionsKt.emptyList() : filterList);
   }

   /**
    * Passes mask 4194303, which is 2^22 - 1 with all 22 bits set, so every argument is ignored and
    * each field takes its default; unlike empty, this leaves building, company and selectedOption
    * null and filterList empty.
    */
   public AddWorkProfileUiState() {
      this(false, (ApiError)null, false, (ApiError)null, false, (OptionUiModel)null, (OptionUiModel)null, (String)null, (String)null, (SelectionType)null, (String)null, (OptionUiModel)null, false, false, (OtpStatus)null, (String)null, (String)null, (AddWorkStep)null, (String)null, (List)null, (List)null, (List)null, 4194303, (DefaultConstructorMarker)null);
   }

   /**
    * Each getter returns its field directly, without copying or defaulting.
    */
   public final boolean getLoading() {
      return this.loading;
   }

   public final ApiError getError() {
      return this.error;
   }

   public final boolean getOptionLoading() {
      return this.optionLoading;
   }

   public final ApiError getOptionError() {
      return this.optionError;
   }

   /**
    * Named isOnboardFlow rather than getOnboardFlow; toString also labels this field
    * isOnboardFlow.
    */
   public final boolean isOnboardFlow() {
      return this.onboardFlow;
   }

   public final OptionUiModel getBuilding() {
      return this.building;
   }

   public final OptionUiModel getCompany() {
      return this.company;
   }

   public final String getWorkEmail() {
      return this.workEmail;
   }

   public final String getWorkEmailError() {
      return this.workEmailError;
   }

   public final SelectionType getSelectionType() {
      return this.selectionType;
   }

   public final String getSearchQuery() {
      return this.searchQuery;
   }

   public final OptionUiModel getSelectedOption() {
      return this.selectedOption;
   }

   public final boolean getNoResult() {
      return this.noResult;
   }

   public final boolean getSubmittable() {
      return this.submittable;
   }

   public final OtpStatus getOtpStatus() {
      return this.otpStatus;
   }

   public final String getOtpCode() {
      return this.otpCode;
   }

   public final String getOtpTimeOutFormatted() {
      return this.otpTimeOutFormatted;
   }

   public final AddWorkStep getAddWorkStep() {
      return this.addWorkStep;
   }

   public final String getChallengeId() {
      return this.challengeId;
   }

   public final List<OptionUiModel> getBuildings() {
      return this.buildings;
   }

   public final List<OptionUiModel> getCompanies() {
      return this.companies;
   }

   public final List<OptionUiModel> getFilterList() {
      return this.filterList;
   }

   /**
    * Returns a new state built only from the arguments, reading nothing from this instance;
    * selectedBuilding and selectedCompany fill building and company. To change only some fields,
    * use copy$default, which takes the rest from a given state.
    */
   public final AddWorkProfileUiState copy(boolean loading, ApiError error, boolean optionLoading, ApiError optionError, boolean onboardFlow, OptionUiModel selectedBuilding, OptionUiModel selectedCompany, String workEmail, String workEmailError, SelectionType selectionType, String searchQuery, OptionUiModel selectedOption, boolean noResult, boolean submittable, OtpStatus otpStatus, String otpCode, String otpTimeOutFormatted, AddWorkStep addWorkStep, String challengeId, List<OptionUiModel> buildings, List<OptionUiModel> companies, List<OptionUiModel> filterList) {
      // Same twelve non-null checks as the primary constructor, which then runs them again on the
      // new instance.
      Intrinsics.checkNotNullParameter(workEmail, "workEmail");
      Intrinsics.checkNotNullParameter(workEmailError, "workEmailError");
      Intrinsics.checkNotNullParameter(selectionType, "selectionType");
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(otpStatus, "otpStatus");
      Intrinsics.checkNotNullParameter(otpCode, "otpCode");
      Intrinsics.checkNotNullParameter(otpTimeOutFormatted, "otpTimeOutFormatted");
      Intrinsics.checkNotNullParameter(addWorkStep, "addWorkStep");
      Intrinsics.checkNotNullParameter(challengeId, "challengeId");
      Intrinsics.checkNotNullParameter(buildings, "buildings");
      Intrinsics.checkNotNullParameter(companies, "companies");
      Intrinsics.checkNotNullParameter(filterList, "filterList");
      return new AddWorkProfileUiState(loading, error, optionLoading, optionError, onboardFlow, selectedBuilding, selectedCompany, workEmail, workEmailError, selectionType, searchQuery, selectedOption, noResult, submittable, otpStatus, otpCode, otpTimeOutFormatted, addWorkStep, challengeId, buildings, companies, filterList);
   }

   // Each bit set in mask keeps the matching value of the given state instead of the argument.
   public static AddWorkProfileUiState copy$default(AddWorkProfileUiState state, boolean loading, ApiError error, boolean optionLoading, ApiError optionError, boolean onboardFlow, OptionUiModel building, OptionUiModel company, String workEmail, String workEmailError, SelectionType selectionType, String searchQuery, OptionUiModel selectedOption, boolean noResult, boolean submittable, OtpStatus otpStatus, String otpCode, String otpTimeOutFormatted, AddWorkStep addWorkStep, String challengeId, List buildings, List companies, List filterList, int mask, Object marker) {
      // Example: mask 1 keeps state.loading and uses every other argument as passed, so a caller
      // sets the bit of each field it leaves unchanged. The marker argument is never read.
      if ((mask & 1) != 0) {
         loading = state.loading;
      }

      if ((mask & 2) != 0) {
         error = state.error;
      }

      if ((mask & 4) != 0) {
         optionLoading = state.optionLoading;
      }

      if ((mask & 8) != 0) {
         optionError = state.optionError;
      }

      if ((mask & 16) != 0) {
         onboardFlow = state.onboardFlow;
      }

      if ((mask & 32) != 0) {
         building = state.building;
      }

      if ((mask & 64) != 0) {
         company = state.company;
      }

      if ((mask & 128) != 0) {
         workEmail = state.workEmail;
      }

      if ((mask & 256) != 0) {
         workEmailError = state.workEmailError;
      }

      if ((mask & 512) != 0) {
         selectionType = state.selectionType;
      }

      if ((mask & 1024) != 0) {
         searchQuery = state.searchQuery;
      }

      if ((mask & 2048) != 0) {
         selectedOption = state.selectedOption;
      }

      if ((mask & 4096) != 0) {
         noResult = state.noResult;
      }

      if ((mask & 8192) != 0) {
         submittable = state.submittable;
      }

      if ((mask & 16384) != 0) {
         otpStatus = state.otpStatus;
      }

      if ((mask & 32768) != 0) {
         otpCode = state.otpCode;
      }

      if ((mask & 65536) != 0) {
         otpTimeOutFormatted = state.otpTimeOutFormatted;
      }

      if ((mask & 131072) != 0) {
         addWorkStep = state.addWorkStep;
      }

      if ((mask & 262144) != 0) {
         challengeId = state.challengeId;
      }

      if ((mask & 524288) != 0) {
         buildings = state.buildings;
      }

      if ((mask & 1048576) != 0) {
         companies = state.companies;
      }

      if ((mask & 2097152) != 0) {
         filterList = state.filterList;
      }

      // Delegates to copy on state, so each argument whose bit is clear must still pass copy's
      // null checks.
      return state.copy(loading, error, optionLoading, optionError, onboardFlow, building, company, workEmail, workEmailError, selectionType, searchQuery, selectedOption, noResult, submittable, otpStatus, otpCode, otpTimeOutFormatted, addWorkStep, challengeId, buildings, companies, filterList);
   }

   @Override
   public String toString() {
      // Prints every field in declaration order, using each value's own string form, and shows
      // onboardFlow under the label isOnboardFlow.
      return "AddWorkProfileUiState(loading=" + this.loading + ", error=" + this.error + ", optionLoading=" + this.optionLoading + ", optionError=" + this.optionError + ", isOnboardFlow=" + this.onboardFlow + ", building=" + this.building + ", company=" + this.company + ", workEmail=" + this.workEmail + ", workEmailError=" + this.workEmailError + ", selectionType=" + this.selectionType + ", searchQuery=" + this.searchQuery + ", selectedOption=" + this.selectedOption + ", noResult=" + this.noResult + ", submittable=" + this.submittable + ", otpStatus=" + this.otpStatus + ", otpCode=" + this.otpCode + ", otpTimeOutFormatted=" + this.otpTimeOutFormatted + ", addWorkStep=" + this.addWorkStep + ", challengeId=" + this.challengeId + ", buildings=" + this.buildings + ", companies=" + this.companies + ", filterList=" + this.filterList + ")";
   }

   @Override
   public int hashCode() {
      // Starts from loading as 1 or 0 and folds in each field as result * 31 + hash; e.g. loading
      // true gives 1, and a null error then gives 1 * 31 + 0 = 31.
      int result = this.loading ? 1 : 0;
      result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
      result = result * 31 + (this.optionLoading ? 1 : 0);
      result = result * 31 + (this.optionError == null ? 0 : this.optionError.hashCode());
      result = result * 31 + (this.onboardFlow ? 1 : 0);
      result = result * 31 + (this.building == null ? 0 : this.building.hashCode());
      result = result * 31 + (this.company == null ? 0 : this.company.hashCode());
      // Non-null fields are hashed without a null guard, relying on the constructor's checks.
      result = result * 31 + this.workEmail.hashCode();
      result = result * 31 + this.workEmailError.hashCode();
      result = result * 31 + this.selectionType.hashCode();
      result = result * 31 + this.searchQuery.hashCode();
      result = result * 31 + (this.selectedOption == null ? 0 : this.selectedOption.hashCode());
      result = result * 31 + (this.noResult ? 1 : 0);
      result = result * 31 + (this.submittable ? 1 : 0);
      result = result * 31 + this.otpStatus.hashCode();
      result = result * 31 + this.otpCode.hashCode();
      result = result * 31 + this.otpTimeOutFormatted.hashCode();
      result = result * 31 + this.addWorkStep.hashCode();
      result = result * 31 + this.challengeId.hashCode();
      result = result * 31 + this.buildings.hashCode();
      result = result * 31 + this.companies.hashCode();
      // Uses the same 22 fields as equals, so equal states always produce equal hashes.
      return result * 31 + this.filterList.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; anything that is not an AddWorkProfileUiState,
      // including null, returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof AddWorkProfileUiState)) {
         return false;
      } else {
         AddWorkProfileUiState state = (AddWorkProfileUiState)other;
         // Compares fields in declaration order and returns false at the first difference:
         // booleans and enums with !=, the rest with Intrinsics.areEqual, which is null-safe and
         // otherwise calls equals.
         if (this.loading != state.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (this.optionLoading != state.optionLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.optionError, state.optionError)) {
            return false;
         } else if (this.onboardFlow != state.onboardFlow) {
            return false;
         } else if (!Intrinsics.areEqual(this.building, state.building)) {
            return false;
         } else if (!Intrinsics.areEqual(this.company, state.company)) {
            return false;
         } else if (!Intrinsics.areEqual(this.workEmail, state.workEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.workEmailError, state.workEmailError)) {
            return false;
         } else if (this.selectionType != state.selectionType) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchQuery, state.searchQuery)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedOption, state.selectedOption)) {
            return false;
         } else if (this.noResult != state.noResult) {
            return false;
         } else if (this.submittable != state.submittable) {
            return false;
         } else if (this.otpStatus != state.otpStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.otpCode, state.otpCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.otpTimeOutFormatted, state.otpTimeOutFormatted)) {
            return false;
         } else if (this.addWorkStep != state.addWorkStep) {
            return false;
         } else if (!Intrinsics.areEqual(this.challengeId, state.challengeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buildings, state.buildings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.companies, state.companies)) {
            return false;
         } else {
            // Reached only when all 21 earlier fields match.
            return Intrinsics.areEqual(this.filterList, state.filterList);
         }
      }
   }

   /**
    * Gives access to the shared empty state through getEmpty, so callers need not construct one.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * Overload used by the static field initializer; it only delegates to the no-argument
       * constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the same shared instance on every call rather than building a new one.
       */
      public final AddWorkProfileUiState getEmpty() {
         return AddWorkProfileUiState.empty;
      }
   }
}
