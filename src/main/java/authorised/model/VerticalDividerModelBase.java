/*
 * Base for the divider model. It uses LayoutIds.item_vertical_divider and binds nothing to the
 * view.
 */
package authorised.model;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alromex.dependency.KotlinEpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import app.resources11.LayoutIds;

public abstract class VerticalDividerModelBase extends EpoxyModelWithHolder<VerticalDividerModelBase.VerticalDividerHolder> {
    @Override
    public void bind(VerticalDividerHolder holder) {
        // Throws if holder is null; otherwise there is nothing to set.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.item_vertical_divider;
    }

    public static final class VerticalDividerHolder extends KotlinEpoxyHolder {
    }
}
