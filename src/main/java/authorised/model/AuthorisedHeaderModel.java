/*
 * Describes one header row for an Epoxy list. The string resource, the show-add-user flag and the
 * add-user click listener live in AuthorisedHeaderModelBase, and setTextRes, setShouldShowAddUser
 * and setClickListener each call onMutation() before writing them. equals and hashCode cover those
 * three values plus which listener fields are set. Around a bind, handlePreBind and handlePostBind
 * confirm nothing changed since addTo, and the bind listener runs just before the second check.
 * unbind hands the holder to the unbind listener after the base class's unbind.
 */
package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class AuthorisedHeaderModel extends AuthorisedHeaderModelBase
        implements GeneratedModel<AuthorisedHeaderModelBase.AuthorisedHeaderHolder>, AuthorisedHeaderModelBuilder {

    /**
     * Only whether each listener is null enters equals and hashCode. The bind and unbind listeners
     * are read in handlePostBind and unbind.
     */
    public OnModelBoundListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> bindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> unbindListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> visibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(AuthorisedHeaderModelBase.AuthorisedHeaderHolder object, int index) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded is handed the index, so its effects are already
        // in place by then.
        OnModelBoundListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        if (bindListener != null) {
            bindListener.onModelBound(this, object, index);
        }
        // The check compares against the state recorded at addTo. A bind listener that changes a
        // value covered by hashCode is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public AuthorisedHeaderModel setTextRes(@StringRes Integer stringRes) {
        // onMutation() comes before the write, so Epoxy can refuse the change, leaving the value
        // as it was, once the model has been added to a controller.
        onMutation();
        super.headerTextRes(stringRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorisedHeaderModel)) return false;
        // Whatever super.equals compares must match before any field of this class is looked at.
        if (!super.equals(o)) return false;
        AuthorisedHeaderModel that = (AuthorisedHeaderModel) o;
        // Listeners count only as set or unset. Two models holding different bind listeners still
        // compare equal, so swapping one listener for another does not by itself make the row
        // differ.
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // headerTextRes() is compared by value and shouldShowAddUser() directly, while
        // onClickAddUserListener() counts only as set or unset.
        if (this.headerTextRes() != null ? !this.headerTextRes().equals(that.headerTextRes()) : that.headerTextRes() != null)
            return false;
        if (this.shouldShowAddUser() != that.shouldShowAddUser()) return false;
        if ((this.onClickAddUserListener() == null) != (that.onClickAddUserListener() == null)) return false;
        return true;
    }

    @Override
    public AuthorisedHeaderModel setClickListener(OnModelClickListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> onClickAddUserListener_) {
        onMutation();
        // A non-null listener is wrapped in WrappedEpoxyModelClickListener, which turns a view
        // click into a call that also receives this model and holder. null is stored unwrapped,
        // which clears the listener.
        if (onClickAddUserListener_ == null) {
            onClickAddUserListener(null);
        } else {
            onClickAddUserListener(new WrappedEpoxyModelClickListener<>(onClickAddUserListener_));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, so equal models hash equally. Each step multiplies by 31
        // and adds the next term, and int overflow wraps. With super.hashCode() = h, only
        // shouldShowAddUser true and the rest null or unset, the result is h*31^7 + 31, because
        // the flag's 1 is multiplied once more by the final listener step.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (headerTextRes() != null ? headerTextRes().hashCode() : 0);
        result = 31 * result + (shouldShowAddUser() ? 1 : 0);
        result = 31 * result + (onClickAddUserListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public AuthorisedHeaderModel setShouldShowAddUser(boolean shouldShowAddUser) {
        onMutation();
        super.shouldShowAddUser(shouldShowAddUser);
        return this;
    }
    @Override
    public void unbind(AuthorisedHeaderModelBase.AuthorisedHeaderHolder holder) {
        // super's unbind runs first. The unbind listener then sees the holder as super leaves it.
        super.unbind(holder);
        OnModelUnboundListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
    @Override
    public void addTo(EpoxyController __epoxyObjectBuilder) {
        // addWithDebugValidation is called with the same builder after super.addTo finishes.
        super.addTo(__epoxyObjectBuilder);
        addWithDebugValidation(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // A set listener prints as its wrapper object, followed by super.toString().
        return "AuthorisedHeaderModel_{headerTextRes=" + headerTextRes() + ", shouldShowAddUser=" + shouldShowAddUser() + ", onClickAddUserListener=" + onClickAddUserListener() + "}" + super.toString();
    }

    @Override
    public AuthorisedHeaderModelBase.AuthorisedHeaderHolder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a fresh, empty holder.
        return new AuthorisedHeaderModelBase.AuthorisedHeaderHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AuthorisedHeaderModelBase.AuthorisedHeaderHolder object, int position) {
        // Runs before the base class binds, catching changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthorisedHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AuthorisedHeaderModel setText(@Nullable CharSequence topicTitle) {
        // No text is stored. The CharSequence goes to id(CharSequence) and only sets the model's
        // id, so two rows given the same text get the same id.
        super.id(topicTitle);
        return this;
    }
}
