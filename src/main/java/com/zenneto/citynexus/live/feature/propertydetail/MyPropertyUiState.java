/*
 * Holds the immutable state of the property detail screen: a loading flag, the banner items, an
 * optional property detail and an error holder. New states come from copy or copy$default, where a
 * bit mask chooses which fields carry over from the previous state. The mask constructor fills in
 * defaults before the main constructor checks bannerItems and error for null, so the no-argument
 * constructor can pass nulls without failing.
 */
package com.zenneto.citynexus.live.feature.propertydetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.util.base.BaseUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.PropertyDetail;

@StabilityInferred(parameters = 0)
public final class MyPropertyUiState {
    public final boolean loading;
    public final List<StoryItem> bannerItems;
    public final PropertyDetail detail;
    /**
     * Never null: both the main constructor and copy reject null, and the default is new
     * BaseUtils(null, false).
     */
    public final BaseUtils error;

    public boolean isLoading() {
        return this.loading;
    }

    public final List<StoryItem> getBannerItems() {
        return this.bannerItems;
    }

    public final PropertyDetail getDetail() {
        return this.detail;
    }

    public final BaseUtils getError() {
        return this.error;
    }

    public MyPropertyUiState(
            boolean loading,
            List<? extends StoryItem> bannerItems,
            PropertyDetail detail,
            BaseUtils error) {
        Intrinsics.checkNotNullParameter(bannerItems, "bannerItems");
        Intrinsics.checkNotNullParameter(error, "error");
        this.loading = loading;
        // A raw cast lets a list of any StoryItem subtype be stored as List<StoryItem>; the list
        // is stored as given.
        this.bannerItems = (List)bannerItems;
        this.detail = detail;
        this.error = error;
    }

    public MyPropertyUiState(boolean loading, List bannerItems, PropertyDetail detail, BaseUtils error, int default_arg, DefaultConstructorMarker constructor_marker) {
        // Mask bits: 1 sets loading to true, 2 uses CollectionsKt.emptyList() for bannerItems, 4 clears detail, and
        // 8 builds new BaseUtils(null, false) for error.
        this((default_arg & 1) != 0 ? true : loading, (default_arg & 2) != 0 ? CollectionsKt.emptyList() : bannerItems, (default_arg & 4) != 0 ? (PropertyDetail)null : detail, (default_arg & 8) != 0 ? new BaseUtils(null, false) : error);
    }

    public MyPropertyUiState() {
        // Mask 15 sets all four bits, so this yields loading true, an empty banner list, no detail
        // and a fresh BaseUtils.
        this(false, (List)null, (PropertyDetail)null, (BaseUtils)null, 15, (DefaultConstructorMarker)null);
    }

    /**
     * Each set bit keeps that field from state; for example mask 13 (1, 4 and 8) replaces only
     * bannerItems, and copy then checks bannerItems and error again.
     */
    public static com.zenneto.citynexus.live.feature.propertydetail.MyPropertyUiState copy$default(com.zenneto.citynexus.live.feature.propertydetail.MyPropertyUiState state, boolean loading, List bannerItems, PropertyDetail detail, BaseUtils error, int mask, Object marker) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }

        if ((mask & 2) != 0) {
            bannerItems = state.bannerItems;
        }

        if ((mask & 4) != 0) {
            detail = state.detail;
        }

        if ((mask & 8) != 0) {
            error = state.error;
        }

        return state.copy(loading, bannerItems, detail, error);
    }

    public final com.zenneto.citynexus.live.feature.propertydetail.MyPropertyUiState copy(boolean loading, List<? extends StoryItem> bannerItems, PropertyDetail detail, BaseUtils error) {
        Intrinsics.checkNotNullParameter(bannerItems, "bannerItems");
        Intrinsics.checkNotNullParameter(error, "error");
        return new MyPropertyUiState(loading, bannerItems, detail, error);
    }

    public String toString() {
        return "MyPropertyUiState(loading=" + this.loading + ", bannerItems=" + this.bannerItems + ", detail=" + this.detail + ", error=" + this.error + ")";
    }

    public int hashCode() {
        boolean loading = this.loading;
        int result = loading ? 1 : 0;
        result *= 31;
        result = (result + this.bannerItems.hashCode()) * 31;
        PropertyDetail detail = this.detail;
        // Folds loading as 1 or 0, then bannerItems, detail (0 when null) and error with the
        // multiplier 31, in the same order that equals compares them.
        return (result + (detail == null ? 0 : detail.hashCode())) * 31 + this.error.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyPropertyUiState)) {
            return false;
        } else {
            MyPropertyUiState that = (MyPropertyUiState)other;
            // Short-circuits at the first differing field; list equality compares the banner items
            // element by element in order.
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerItems, that.bannerItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detail, that.detail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, that.error);
            }
        }
    }
}
