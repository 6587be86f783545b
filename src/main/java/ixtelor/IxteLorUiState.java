/*
 * An immutable snapshot of a tabbed screen that holds document and link sections, the tab labels,
 * the selected tab, a loading flag, an error object and a download-button flag. The defaulting
 * constructor fills any omitted argument, and the main constructor rejects null for every
 * reference field. equals and hashCode both cover all eight fields in the same order, so states
 * that match field by field are equal.
 */
package ixtelor;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.live.feature.ixtelor.IxteLorTab;
import com.zenneto.citynexus.util.base.BaseUtils;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.ResourceSection;

@StabilityInferred(parameters = 0)
public final class IxteLorUiState {
    public final List<ResourceSection> documents;
    /**
     * This is never null, so "no error" has to be held inside BaseUtils rather than by leaving
     * this field empty.
     */
    public final BaseUtils error;
    public final List<ResourceSection> links;
    public final boolean loading;
    /**
     * Defaults to an empty string, not null.
     */
    public final String selectedPropertyName;
    public final IxteLorTab selectedTab;
    public final boolean showDownloadButton;
    public final List<String> tabs;

    public IxteLorUiState() {
        // Mask 255 sets all eight bits. The result has an empty name, empty lists, loading true,
        // showDownloadButton true and the first IxteLorTab constant, so a fresh state starts out
        // as loading.
        this((String) null, (List) null, (List) null, false, (BaseUtils) null, (List) null, (IxteLorTab) null, false, 255, (DefaultConstructorMarker) null);
    }

    /**
     * Every reference argument, error included, goes through Intrinsics.checkNotNullParameter. The defaults build a BaseUtils
     * for error rather than leaving it null.
     */
    public IxteLorUiState(String selectedPropertyName, List<ResourceSection> documents, List<ResourceSection> links, boolean loading, BaseUtils error, List<String> tabs, IxteLorTab selectedTab, boolean showDownloadButton) {
        // The checks run in parameter order, so the first null argument decides which name the
        // exception reports. loading and showDownloadButton are primitives and need no check.
        Intrinsics.checkNotNullParameter(selectedPropertyName, "selectedPropertyName");
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        this.selectedPropertyName = selectedPropertyName;
        this.documents = documents;
        this.links = links;
        this.loading = loading;
        this.error = error;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.showDownloadButton = showDownloadButton;
    }

    public final String getSelectedPropertyName() {
        return this.selectedPropertyName;
    }

    public final List<ResourceSection> getDocuments() {
        return this.documents;
    }

    public final List<ResourceSection> getLinks() {
        return this.links;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final BaseUtils getError() {
        return this.error;
    }

    public final List<String> getTabs() {
        return this.tabs;
    }

    public final IxteLorTab getSelectedTab() {
        return this.selectedTab;
    }

    public final boolean getShowDownloadButton() {
        return this.showDownloadButton;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IxteLorUiState(String selectedPropertyName, List documents, List links, boolean loading, BaseUtils error, List tabs, IxteLorTab selectedTab, boolean showDownloadButton, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, 1 for selectedPropertyName up to 128 for
        // showDownloadButton. The default error is built anew on each call, so two defaulted
        // states hold distinct BaseUtils objects. The default tab is derived from
        // IxteLorTab.values(), so reordering those constants can change it.
        this((mask & 1) != 0 ? "" : selectedPropertyName, (mask & 2) != 0 ? CollectionsKt.emptyList() : documents, (mask & 4) != 0 ? CollectionsKt.emptyList() : links, (mask & 8) != 0 ? true : loading, (mask & 16) != 0 ? new BaseUtils((String) null, false) : error, (mask & 32) != 0 ? CollectionsKt.emptyList() : tabs, (mask & 64) != 0 ? ArraysKt.first(IxteLorTab.values()) : selectedTab, (mask & 128) != 0 ? true : showDownloadButton);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxteLorUiState)) {
            return false;
        }
        IxteLorUiState ixteLorUiState = (IxteLorUiState) obj;
        if (!Intrinsics.areEqual(this.selectedPropertyName, ixteLorUiState.selectedPropertyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documents, ixteLorUiState.documents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, ixteLorUiState.links)) {
            return false;
        }
        if (this.loading != ixteLorUiState.loading) {
            return false;
        }
        // Equality of error depends on BaseUtils.equals. So whether two states built with default
        // errors compare equal depends on how that class compares its contents.
        if (!Intrinsics.areEqual(this.error, ixteLorUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabs, ixteLorUiState.tabs)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough here.
        if (this.selectedTab != ixteLorUiState.selectedTab) {
            return false;
        }
        if (this.showDownloadButton != ixteLorUiState.showDownloadButton) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is split into head and middle only to keep the expression short. Each field's
        // hash is folded in with a factor of 31, in the same order that equals checks the fields.
        int head = ((((this.selectedPropertyName.hashCode() * 31) + this.documents.hashCode()) * 31) + this.links.hashCode()) * 31;
        int middle = (((((((head + (this.loading ? 1 : 0)) * 31) + this.error.hashCode()) * 31) + this.tabs.hashCode()) * 31) + this.selectedTab.hashCode()) * 31;
        // A boolean adds 1 for true and 0 for false. Each earlier field has already been
        // multiplied by 31, so the field order changes the result.
        return middle + (this.showDownloadButton ? 1 : 0);
    }

    @Override
    public String toString() {
        // Every field appears in the string, including the full lists, so the text grows with the
        // number of sections and tabs.
        return "IxteLorUiState(selectedPropertyName=" + this.selectedPropertyName + ", documents=" + this.documents + ", links=" + this.links + ", loading=" + this.loading + ", error=" + this.error + ", tabs=" + this.tabs + ", selectedTab=" + this.selectedTab + ", showDownloadButton=" + this.showDownloadButton + ")";
    }
}
