package authorised.model;

import com.airbnb.epoxy.o_2;
import com.alromex.dependency.KotlinEpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import app.resources11.LayoutIds;

public abstract class VerticalDividerModelBase extends o_2<VerticalDividerModelBase.VerticalDividerHolder> {
    @Override
    public void o(VerticalDividerHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public int s() {
        // The row's look comes only from this layout. The holder below declares no views.
        return LayoutIds.item_vertical_divider;
    }

    public final class VerticalDividerHolder extends KotlinEpoxyHolder {
    }
}
