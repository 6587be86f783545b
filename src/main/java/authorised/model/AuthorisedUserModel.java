/*
 * Builds one user row. setName and setEmail write the name and email fields inherited from
 * AuthorisedUserModelBase, and setClickListener stores the details listener, each after
 * onMutation(). The id comes from id(long) or from the text handed to setText. Around a bind,
 * handlePreBind and handlePostBind confirm nothing hashCode covers changed since addTo, and the
 * bind listener runs just before the second check. unbind runs the base class's unbind before the
 * unbind listener.
 */
package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;

/**
 * User row model. Equality rests on name, email, whether onClickDetailsListener() is set, and which
 * listeners are set.
 */
public class AuthorisedUserModel extends AuthorisedUserModelBase
        implements GeneratedModel<AuthorisedUserModelBase.AuthorisedUserHolder>, AuthorisedUserModelBuilder {
    /**
     * Only whether each listener is null enters equals and hashCode. The bind and unbind listeners
     * are read in handlePostBind and unbind.
     */
    public OnModelBoundListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> bindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> unbindListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> visibilityChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public AuthorisedUserModel setEmail(String email) {
        // Coming before the write lets Epoxy refuse the change once the model is in a controller,
        // leaving email unchanged.
        onMutation();
        // This writes the inherited field directly after onMutation(), with no null check on email.
        super.email = email;
        return this;
    }
    @Override
    public void handlePostBind(AuthorisedUserModelBase.AuthorisedUserHolder object, int index) {
        // The bind listener, if set, runs before validateStateHasNotChangedSinceAdded is handed the index.
        OnModelBoundListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        if (bindListener != null) {
            bindListener.onModelBound(this, object, index);
        }
        // If the bind listener changes name or email, this comparison with the state recorded at
        // addTo catches it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorisedUserModel)) return false;
        // Whatever super.equals compares must match before name, email or any listener is looked
        // at.
        if (!super.equals(o)) return false;
        AuthorisedUserModel that = (AuthorisedUserModel) o;
        // Different listener instances do not make models unequal; only set versus unset does.
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // name and email are compared by content, and either may be null.
        // onClickDetailsListener() counts only as set or unset.
        if (this.name != null ? !this.name.equals(that.name) : that.name != null)
            return false;
        if (this.email != null ? !this.email.equals(that.email) : that.email != null)
            return false;
        if ((this.onClickDetailsListener() == null) != (that.onClickDetailsListener() == null)) return false;
        return true;
    }

    @Override
    public AuthorisedUserModel setName(String name) {
        onMutation();
        // Same pattern as setEmail: onMutation() first, then the inherited field.
        super.name = name;
        return this;
    }

    @Override
    public AuthorisedUserModel setClickListener(OnModelClickListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> onClickDetailsListener) {
        // onMutation() runs for null too, so clearing the listener on a model already in a
        // controller is refused the same way as setting one.
        onMutation();
        // null is passed to onClickDetailsListener as is. Any other listener is wrapped first.
        if (onClickDetailsListener == null) {
            onClickDetailsListener(null);
        } else {
            onClickDetailsListener(new WrappedEpoxyModelClickListener<>(onClickDetailsListener));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, multiplying by 31 before each term, and int overflow wraps.
        // With super.hashCode() = h, name "a" (hash 97) and everything else null or unset, the
        // name step gives h*31^5 + 97. The email and listener steps then raise it to h*31^7 +
        // 97*961 = h*31^7 + 93217.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (onClickDetailsListener() != null ? 1 : 0);
        return result;
    }
    @Override
    public void unbind(AuthorisedUserModelBase.AuthorisedUserHolder holder) {
        // The unbind listener runs after super's unbind.
        super.unbind(holder);
        OnModelUnboundListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }
    @Override
    public void addTo(EpoxyController __epoxyObjectBuilder) {
        // addWithDebugValidation gets the same builder once super.addTo returns.
        super.addTo(__epoxyObjectBuilder);
        addWithDebugValidation(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // A set details listener prints as its wrapper object, followed by super.toString().
        return "AuthorisedUserModel_{name=" + name + ", email=" + email + ", onClickDetailsListener=" + onClickDetailsListener() + "}" + super.toString();
    }

    @Override
    public AuthorisedUserModelBase.AuthorisedUserHolder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a new holder.
        return new AuthorisedUserModelBase.AuthorisedUserHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AuthorisedUserModelBase.AuthorisedUserHolder object, int position) {
        // Runs before the base class binds, catching changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthorisedUserModel id(long id) {
        // Returns this class, so chained setter calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public AuthorisedUserModel setText(@Nullable CharSequence topicTitle) {
        // No text is stored. The CharSequence only sets the model's id through id(CharSequence),
        // so rows given equal text share an id.
        super.id(topicTitle);
        return this;
    }
}
