package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.q_2;

/**
 * Divider row model with no fields of its own. Equality depends only on super and which listeners
 * are set.
 */
public class VerticalDividerModel extends VerticalDividerModelBase
        implements q_2<VerticalDividerModelBase.VerticalDividerHolder>, VerticalDividerModelBuilder {
    public c0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> bindListener_epoxyGeneratedModel;
    public g0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> unbindListener_epoxyGeneratedModel;
    public i0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> visibilityChangedListener_epoxyGeneratedModel;
    public h0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void b(VerticalDividerModelBase.VerticalDividerHolder object, int index) {
        c0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        // The bind listener, if set, runs before L receives the index.
        if (bindListener != null) {
            bindListener.a(this, object, index);
        }
        L("The model was changed during the bind call.", index);
    }

    @Override
    public void K(VerticalDividerModelBase.VerticalDividerHolder holder) {
        // super's K runs first, then the unbind listener.
        super.K(holder);
        g0_2<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerticalDividerModel)) return false;
        if (!super.equals(o)) return false;
        VerticalDividerModel that = (VerticalDividerModel) o;
        // Listeners count by presence only, so two dividers with equal super state and the same
        // listeners set are equal.
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same four presence flags as equals, keeping hash and equality consistent.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public void m(com.airbnb.epoxy.l __epoxyObjectBuilder) {
        // n gets the same builder after super.m.
        super.m(__epoxyObjectBuilder);
        n(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // super.toString() follows the empty braces.
        return "VerticalDividerModel_{}" + super.toString();
    }

    @Override
    public VerticalDividerModelBase.VerticalDividerHolder P(ViewParent parent) {
        // parent is ignored. The holder is a non-static inner class, so it is created bound to
        // this model.
        return new VerticalDividerModelBase.VerticalDividerHolder();
    }

    @Override
    public void j(EpoxyViewHolder holder, VerticalDividerModelBase.VerticalDividerHolder object, int position) {
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VerticalDividerModel z(long id) {
        // Overridden only to return VerticalDividerModel for chaining.
        super.z(id);
        return this;
    }

    @Override
    public VerticalDividerModel setText(@Nullable CharSequence topicTitle) {
        super.A(topicTitle);
        return this;
    }
}
