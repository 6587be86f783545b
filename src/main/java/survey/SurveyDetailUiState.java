/*
 * Immutable state for a survey detail view: a title, the form items, an optional error, loading
 * and submitted flags, a template id and a version number. To change it, build a new instance with
 * copy or copy$default, which take any parameter not passed from the source state. The mask
 * constructor works the same way but takes fixed defaults. Equality and hashing cover all seven
 * fields, and isValid passes the items to the shared validator in UiState.
 */
package survey;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api2.ApiError;
import com.zenneto.citynexus.design.template.FormTemplateItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SurveyDetailUiState
        implements UiState
{
    public final String title;
    public final List<FormTemplateItem> items;
    public final ApiError error;
    public final boolean loading;
    public final String templateId;
    public final int versionNo;
    public final boolean submitted;

    public String getTitle() {
        return title;
    }

    @Override
    public List<FormTemplateItem> items() {
        return items;
    }

    public final ApiError getError() {
        return error;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final int getVersionNo() {
        return versionNo;
    }

    public final boolean selected() {
        return submitted;
    }

    /**
     * Delegates to UiState.ItemsValidator, which checks items() through ItemMapper.
     */
    public boolean isValid() {
        return UiState.ItemsValidator.isValid(this);
    }

    public SurveyDetailUiState(String title, List<? extends FormTemplateItem> items, ApiError error, boolean loading, String templateId, int versionNo, boolean submitted) {
        // Title, items and templateId must be non-null; error may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        this.title = title;
        // The raw cast widens the wildcard list to the field's type without copying it.
        this.items = (List) items;
        this.error = error;
        this.loading = loading;
        this.templateId = templateId;
        this.versionNo = versionNo;
        this.submitted = submitted;
    }

    // Each set bit of mask replaces the matching parameter with its default value
    public SurveyDetailUiState(String title, List items, ApiError error, boolean loading, String templateId, int versionNo, boolean submitted, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order from 1 to 64. For example, mask 40 (8 plus 32) sets loading
        // to true and versionNo to -1 and keeps the other arguments.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : items,
                (mask & 4) != 0 ? null : error,
                (mask & 8) != 0 ? true : loading,
                (mask & 16) != 0 ? "" : templateId,
                (mask & 32) != 0 ? -1 : versionNo,
                (mask & 64) != 0 ? false : submitted);
    }

    public SurveyDetailUiState() {
        // Mask 127 sets all seven bits, so every null passed here is replaced: empty title, empty
        // items, null error, loading true, empty templateId, versionNo -1 and submitted false.
        this((String) null, (List) null, (ApiError) null, false, (String) null, 0, false, 127, (DefaultConstructorMarker) null);
    }

    public final SurveyDetailUiState copy(String title, List<? extends FormTemplateItem> items, ApiError error, boolean loading, String templateId, int versionNo, boolean submitted) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        return new SurveyDetailUiState(title, items, error, loading, templateId, versionNo, submitted);
    }

    /**
     * The mask works the opposite way from the constructor's: a set bit keeps the source's value
     * instead of the argument. So mask 127 returns an equal copy and mask 0 uses only the
     * arguments.
     */
    public static SurveyDetailUiState copy$default(SurveyDetailUiState source, String title, List items, ApiError error, boolean loading, String templateId, int versionNo, boolean submitted, int mask, Object unused) {
        if ((mask & 1) != 0) {
            title = source.title;
        }

        if ((mask & 2) != 0) {
            items = source.items;
        }

        if ((mask & 4) != 0) {
            error = source.error;
        }

        if ((mask & 8) != 0) {
            loading = source.loading;
        }

        if ((mask & 16) != 0) {
            templateId = source.templateId;
        }

        if ((mask & 32) != 0) {
            versionNo = source.versionNo;
        }

        if ((mask & 64) != 0) {
            submitted = source.submitted;
        }

        // copy checks the three non-null fields again, so a null title, items or templateId whose
        // bit is unset makes it throw.
        return source.copy(title, items, error, loading, templateId, versionNo, submitted);
    }

    @Override
    public String toString() {
        return "SurveyDetailUiState(title=" + this.title + ", items=" + this.items() + ", error=" + this.error + ", loading=" + this.loading + ", templateId=" + this.templateId + ", versionNo=" + this.versionNo + ", submitted=" + this.submitted + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null error as 0 and
        // each true flag as 1.
        int result = this.title.hashCode();
        result = result * 31 + this.items.hashCode();
        int errorHash = this.error == null ? 0 : this.error.hashCode();
        result = (result * 31 + errorHash) * 31;
        result = (result + (this.loading ? 1 : 0)) * 31;
        result = (result + this.templateId.hashCode()) * 31;
        result = (result + Integer.hashCode(this.versionNo)) * 31;
        return result + (this.submitted ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SurveyDetailUiState) {
                SurveyDetailUiState state = (SurveyDetailUiState) other;
                // Compares every field, and Intrinsics.areEqual handles a null error on either
                // side.
                if (Intrinsics.areEqual(this.title, state.title) && Intrinsics.areEqual(this.items, state.items) && Intrinsics.areEqual(this.error, state.error) && this.loading == state.loading && Intrinsics.areEqual(this.templateId, state.templateId) && this.versionNo == state.versionNo && this.submitted == state.submitted) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
