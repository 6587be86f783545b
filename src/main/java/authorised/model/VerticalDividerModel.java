/*
 * Model for a divider row with no values of its own, so equals and hashCode rest on super plus
 * which of the four listener fields are set. Around a bind, handlePreBind and handlePostBind
 * confirm nothing hashCode covers changed since addTo, and the bind listener runs before the
 * second check. unbind calls the base class first and the unbind listener after. Its id comes from
 * id(long) or from the text given to setText.
 */
package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class VerticalDividerModel extends VerticalDividerModelBase
        implements GeneratedModel<VerticalDividerModelBase.VerticalDividerHolder>, VerticalDividerModelBuilder {
    /**
     * Read only as null or not in equals and hashCode. The bind and unbind listeners are the ones
     * invoked, in handlePostBind and unbind.
     */
    public OnModelBoundListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> bindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> unbindListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> visibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(VerticalDividerModelBase.VerticalDividerHolder object, int index) {
        OnModelBoundListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded receives the index.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, index);
        }
        // If the listener changes anything hashCode covers, the check below catches it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void unbind(VerticalDividerModelBase.VerticalDividerHolder holder) {
        // super's unbind runs first, then the unbind listener.
        super.unbind(holder);
        OnModelUnboundListener<VerticalDividerModel, VerticalDividerModelBase.VerticalDividerHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VerticalDividerModel)) return false;
        // After super.equals, only listener presence is compared. Two dividers with the same
        // listeners set and equal base state are therefore equal.
        if (!super.equals(o)) return false;
        VerticalDividerModel that = (VerticalDividerModel) o;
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
        // With super.hashCode() = h and only the bind listener set, the steps give 31h+1, then
        // 961h+31, then 29791h+961, then 923521h+29791. int overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController __epoxyObjectBuilder) {
        // addWithDebugValidation gets the same builder after super.addTo.
        super.addTo(__epoxyObjectBuilder);
        addWithDebugValidation(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // There is nothing of its own to print, so the braces stay empty before super.toString().
        return "VerticalDividerModel_{}" + super.toString();
    }

    @Override
    public VerticalDividerModelBase.VerticalDividerHolder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a new holder.
        return new VerticalDividerModelBase.VerticalDividerHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VerticalDividerModelBase.VerticalDividerHolder object, int position) {
        // Runs before the base class binds, catching changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VerticalDividerModel id(long id) {
        // Returns this class, so chained calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public VerticalDividerModel setText(@Nullable CharSequence topicTitle) {
        // The text only sets the model's id through id(CharSequence); nothing else is kept.
        super.id(topicTitle);
        return this;
    }
}
