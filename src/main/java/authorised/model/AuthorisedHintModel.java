/*
 * Holds one optional string resource for a hint row, written by setTextRes after onMutation(). Its
 * id comes from id(long) or from the text passed to setText. Around a bind, handlePreBind and
 * handlePostBind confirm nothing hashCode covers changed since addTo, and the bind listener runs
 * before the second check. unbind calls the base class first and the unbind listener after.
 */
package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Hint row model. Its equality rests on hintTextRes() plus which listeners are set.
 */
public class AuthorisedHintModel extends AuthorisedHintModelBase
        implements GeneratedModel<AuthorisedHintModelBase.AuthorisedHintHolder>, AuthorisedHintModelBuilder {
    /**
     * Only whether each listener is null enters equals and hashCode. The bind and unbind listeners
     * are read in handlePostBind and unbind.
     */
    public OnModelBoundListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> bindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> unbindListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> visibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(AuthorisedHintModelBase.AuthorisedHintHolder object, int index) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded receives the index.
        OnModelBoundListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        if (bindListener != null) {
            bindListener.onModelBound(this, object, index);
        }
        // A bind listener that changes hintTextRes would make this check fail, since the value is
        // compared with the state recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public AuthorisedHintModel setTextRes(@StringRes Integer stringRes) {
        // Called before the write, so Epoxy can refuse the change once the model sits in a
        // controller.
        onMutation();
        super.hintTextRes(stringRes);
        return this;
    }

    @Override
    public void unbind(AuthorisedHintModelBase.AuthorisedHintHolder holder) {
        // super's unbind runs before the unbind listener, so the listener sees the holder after super
        // is done.
        super.unbind(holder);
        OnModelUnboundListener<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorisedHintModel)) return false;
        // Whatever super.equals compares must match before this class's own checks run.
        if (!super.equals(o)) return false;
        AuthorisedHintModel that = (AuthorisedHintModel) o;
        // Two models with different listener instances still compare equal here, as long as the
        // same ones are set.
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // hintTextRes() is the only value compared by content.
        if (this.hintTextRes() != null ? !this.hintTextRes().equals(that.hintTextRes()) : that.hintTextRes() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals term by term. With super.hashCode() = h, no listeners and hintTextRes 5,
        // the four listener steps give h*31^4 and the last step gives h*31^5 + 5, because an
        // Integer hashes to its own value. Overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hintTextRes() != null ? hintTextRes().hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController __epoxyObjectBuilder) {
        // addWithDebugValidation receives the same builder after super.addTo returns.
        super.addTo(__epoxyObjectBuilder);
        addWithDebugValidation(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // Prints hintTextRes, then appends super.toString().
        return "AuthorisedHintModel_{hintTextRes=" + hintTextRes() + "}" + super.toString();
    }

    @Override
    public AuthorisedHintModelBase.AuthorisedHintHolder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a new holder.
        return new AuthorisedHintModelBase.AuthorisedHintHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AuthorisedHintModelBase.AuthorisedHintHolder object, int position) {
        // Runs before the base class binds, catching changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthorisedHintModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AuthorisedHintModel setText(@Nullable CharSequence topicTitle) {
        // The text is not kept; it only sets the model's id through id(CharSequence).
        super.id(topicTitle);
        return this;
    }
}
