package app.care;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import customercare.CustomerCareAttachmentParam;
import customercare.CustomerCareTicket;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state; changes go through copy. The fields detail, subject, desc, images and
 * uploadedImages are never null, and the other object fields may be.
 */
@StabilityInferred(parameters = 0)
public final class CareDetailUiState {

    public final boolean isLoading;

    public final CustomerCareTicket ticketDetail;

    public final String errorMsg;

    public final String detail;

    public final String subject;

    public final String desc;

    public final Boolean success;

    public final List<Uri> images;

    public final List<CustomerCareAttachmentParam> uploadedImages;

    public final String deleteSuccess;

    public final Boolean cancelTicketSuccess;

    /**
     * Default-argument constructor. Each set bit in mask replaces that argument with its default,
     * one bit per field in declaration order: 1 is isLoading and 1024 is cancelTicketSuccess. For
     * example, mask 48 (16 + 32) resets subject and desc to "".
     */
    public CareDetailUiState(boolean isLoading, CustomerCareTicket customerCareTicket, String errorMsg, String detail, String subject, String desc, Boolean success, List images, List uploadedImages, String deleteSuccess, Boolean cancelTicketSuccess, int mask, DefaultConstructorMarker marker) {
        // The desc test is written as == 0 with the branches swapped, so it has the same effect as
        // the others.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : customerCareTicket, (mask & 4) != 0 ? null : errorMsg, (mask & 8) != 0 ? "" : detail, (mask & 16) != 0 ? "" : subject, (mask & 32) == 0 ? desc : "", (mask & 64) != 0 ? null : success, (mask & 128) != 0 ? CollectionsKt.emptyList() : images, (mask & 256) != 0 ? CollectionsKt.emptyList() : uploadedImages, (mask & 512) != 0 ? null : deleteSuccess, (mask & 1024) != 0 ? null : cancelTicketSuccess);
    }

    /**
     * Copy with defaults. A set bit keeps the current field value, and a clear bit takes the
     * passed value. For example, mask 2046 keeps everything except isLoading.
     */
    public static CareDetailUiState copy$default(CareDetailUiState careDetailUiState, boolean isLoading, CustomerCareTicket customerCareTicket, String errorMsg, String detail, String subject, String desc, Boolean success, List images, List uploadedImages, String deleteSuccess, Boolean cancelTicketSuccess, int mask, Object marker) {
        return careDetailUiState.copy((mask & 1) != 0 ? careDetailUiState.isLoading : isLoading, (mask & 2) != 0 ? careDetailUiState.ticketDetail : customerCareTicket, (mask & 4) != 0 ? careDetailUiState.errorMsg : errorMsg, (mask & 8) != 0 ? careDetailUiState.detail : detail, (mask & 16) != 0 ? careDetailUiState.subject : subject, (mask & 32) != 0 ? careDetailUiState.desc : desc, (mask & 64) != 0 ? careDetailUiState.success : success, (mask & 128) != 0 ? careDetailUiState.images : images, (mask & 256) != 0 ? careDetailUiState.uploadedImages : uploadedImages, (mask & 512) != 0 ? careDetailUiState.deleteSuccess : deleteSuccess, (mask & 1024) != 0 ? careDetailUiState.cancelTicketSuccess : cancelTicketSuccess);
    }

    public final CareDetailUiState copy(boolean isLoading, CustomerCareTicket customerCareTicket, String errorMsg, String detail, String subject, String desc, Boolean success, List<? extends Uri> images, List<CustomerCareAttachmentParam> uploadedImages, String deleteSuccess, Boolean cancelTicketSuccess) {
        // These null checks mean a copy cannot bring in a null for the five required fields.
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(uploadedImages, "uploadedImages");
        return new CareDetailUiState(isLoading, customerCareTicket, errorMsg, detail, subject, desc, success, images, uploadedImages, deleteSuccess, cancelTicketSuccess);
    }

    public final Boolean getCancelTicketSuccess() {
        return this.cancelTicketSuccess;
    }

    public final String getDeleteSuccess() {
        return this.deleteSuccess;
    }

    public final String getDesc() {
        return this.desc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CareDetailUiState)) {
            return false;
        }
        CareDetailUiState careDetailUiState = (CareDetailUiState) other;
        // Compares all eleven fields. Lists are compared with List.equals, so two lists with the
        // same elements in the same order are equal.
        if (this.isLoading != careDetailUiState.isLoading || !Intrinsics.areEqual(this.ticketDetail, careDetailUiState.ticketDetail) || !Intrinsics.areEqual(this.errorMsg, careDetailUiState.errorMsg) || !Intrinsics.areEqual(this.detail, careDetailUiState.detail) || !Intrinsics.areEqual(this.subject, careDetailUiState.subject) || !Intrinsics.areEqual(this.desc, careDetailUiState.desc) || !Intrinsics.areEqual(this.success, careDetailUiState.success) || !Intrinsics.areEqual(this.images, careDetailUiState.images) || !Intrinsics.areEqual(this.uploadedImages, careDetailUiState.uploadedImages) || !Intrinsics.areEqual(this.deleteSuccess, careDetailUiState.deleteSuccess) || !Intrinsics.areEqual(this.cancelTicketSuccess, careDetailUiState.cancelTicketSuccess)) {
            return false;
        }
        return true;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final List<Uri> getImages() {
        return this.images;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields equals uses. A null nullable
        // field adds 0, and isLoading adds 1 or 0.
        int result = (((this.isLoading ? 1 : 0) * 31) + (this.ticketDetail == null ? 0 : this.ticketDetail.hashCode())) * 31;
        String str = this.errorMsg;
        int last = 0;
        // detail, subject and desc are dereferenced without a null check, relying on the
        // constructor's checks.
        int hashCode = (((((((result + (str == null ? 0 : str.hashCode())) * 31) + this.detail.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.desc.hashCode()) * 31;
        Boolean bool = this.success;
        int hashCode2 = (((((((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + this.images.hashCode()) * 31) + this.uploadedImages.hashCode()) * 31) + (this.deleteSuccess == null ? 0 : this.deleteSuccess.hashCode())) * 31;
        Boolean bool2 = this.cancelTicketSuccess;
        if (bool2 != null) {
            last = bool2.hashCode();
        }
        return hashCode2 + last;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final CustomerCareTicket getTicketDetail() {
        return this.ticketDetail;
    }

    public final List<CustomerCareAttachmentParam> getUploadedImages() {
        return this.uploadedImages;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public String toString() {
        return "CareDetailUiState(isLoading=" + this.isLoading + ", ticketDetail=" + this.ticketDetail + ", errorMsg=" + this.errorMsg + ", detail=" + this.detail + ", subject=" + this.subject + ", desc=" + this.desc + ", success=" + this.success + ", images=" + this.images + ", uploadedImages=" + this.uploadedImages + ", deleteSuccess=" + this.deleteSuccess + ", cancelTicketSuccess=" + this.cancelTicketSuccess + ")";
    }

    public CareDetailUiState(boolean isLoading, CustomerCareTicket customerCareTicket, String errorMsg, String detail, String subject, String desc, Boolean success, List<? extends Uri> images, List<CustomerCareAttachmentParam> uploadedImages, String deleteSuccess, Boolean cancelTicketSuccess) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(uploadedImages, "uploadedImages");
        this.isLoading = isLoading;
        this.ticketDetail = customerCareTicket;
        this.errorMsg = errorMsg;
        this.detail = detail;
        this.subject = subject;
        this.desc = desc;
        this.success = success;
        // Unchecked cast from List<? extends Uri>. The list is kept by reference, so later changes
        // made through the caller's list show up in this state.
        this.images = (List<Uri>) images;
        this.uploadedImages = uploadedImages;
        this.deleteSuccess = deleteSuccess;
        this.cancelTicketSuccess = cancelTicketSuccess;
    }

    public CareDetailUiState() {
        // 2047 sets all eleven mask bits, so every field takes its default: false, null, "" for
        // the three strings, and empty lists.
        this(false, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }
}
