/*
 * An immutable value that holds the state of a download dialog: whether it is shown, a float
 * progress, and the attachments to fetch. New states come from the constructors or from copy and
 * copy$default, which never change an existing instance. equals and hashCode cover all three
 * fields, so two states with the same values compare equal.
 */
package ixtelor;

import androidx.compose.runtime.internal.StabilityInferred;

import model.AttachmentInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DownloadUiState {
    public final List<AttachmentInfo> filesToDownload;
    public final float progress;
    public final boolean showDialog;

    public DownloadUiState() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is defaulted: showDialog false, progress
        // 0.0f and an empty list. The null list passed here is replaced before the null check
        // runs.
        this(false, 0.0f, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public DownloadUiState(boolean showDialog, float progress, List<AttachmentInfo> filesToDownload) {
        // A null list throws here, before any field is set. The list is stored by reference, so
        // later changes to a mutable list passed in show through this state.
        Intrinsics.checkNotNullParameter(filesToDownload, "filesToDownload");
        this.showDialog = showDialog;
        this.progress = progress;
        this.filesToDownload = filesToDownload;
    }

    public final boolean getShowDialog() {
        return this.showDialog;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final List<AttachmentInfo> getFilesToDownload() {
        return this.filesToDownload;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DownloadUiState(boolean showDialog, float progress, List filesToDownload, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the showDialog and filesToDownload arguments and sets progress to
        // 0.0f.
        this((mask & 1) != 0 ? false : showDialog, (mask & 2) != 0 ? 0.0f : progress, (mask & 4) != 0 ? CollectionsKt.emptyList() : filesToDownload);
    }

    public final DownloadUiState copy(boolean showDialog, float progress, List<AttachmentInfo> filesToDownload) {
        Intrinsics.checkNotNullParameter(filesToDownload, "filesToDownload");
        return new DownloadUiState(showDialog, progress, filesToDownload);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static DownloadUiState copy$default(DownloadUiState downloadUiState, boolean showDialog, float progress, List<AttachmentInfo> filesToDownload, int mask, Object obj) {
        if ((mask & 1) != 0) {
            showDialog = downloadUiState.showDialog;
        }
        if ((mask & 2) != 0) {
            progress = downloadUiState.progress;
        }
        if ((mask & 4) != 0) {
            filesToDownload = downloadUiState.filesToDownload;
        }
        // Example: mask 6 takes only showDialog from the argument and keeps the current progress
        // and list. The result goes through copy, so the list is null-checked again.
        return downloadUiState.copy(showDialog, progress, filesToDownload);
    }

    @Override
    public String toString() {
        return "DownloadUiState(showDialog=" + this.showDialog + ", progress=" + this.progress + ", filesToDownload=" + this.filesToDownload + ")";
    }

    @Override
    public int hashCode() {
        // Float.hashCode is based on the float's bits, which matches the Float.compare test in
        // equals. Two states equal under equals therefore get the same hash.
        return ((((this.showDialog ? 1 : 0) * 31) + Float.hashCode(this.progress)) * 31) + this.filesToDownload.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadUiState)) {
            return false;
        }
        DownloadUiState downloadUiState = (DownloadUiState) obj;
        if (this.showDialog != downloadUiState.showDialog) {
            return false;
        }
        // Float.compare is used instead of == so that a NaN progress equals itself, and 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.progress, downloadUiState.progress) != 0) {
            return false;
        }
        // areEqual falls through to List.equals, which compares elements pairwise and in order.
        if (!Intrinsics.areEqual(this.filesToDownload, downloadUiState.filesToDownload)) {
            return false;
        }
        return true;
    }
}
