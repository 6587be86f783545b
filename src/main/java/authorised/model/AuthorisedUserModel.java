package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.q_2;

/**
 * User row model. Equality rests on name, email, whether Y() is set, and which listeners are set.
 */
public class AuthorisedUserModel extends AuthorisedUserModelBase
        implements q_2<AuthorisedUserModelBase.AuthorisedUserHolder>, AuthorisedUserModelBuilder {
    public c0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> bindListener_epoxyGeneratedModel;
    public g0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> unbindListener_epoxyGeneratedModel;
    public i0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> visibilityChangedListener_epoxyGeneratedModel;
    public h0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public AuthorisedUserModel setEmail(String email) {
        E();
        // This writes the inherited field directly after E(), with no null check on email.
        super.email = email;
        return this;
    }
    @Override
    public void b(AuthorisedUserModelBase.AuthorisedUserHolder object, int index) {
        // The bind listener, if set, runs before L is handed the index.
        c0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        if (bindListener != null) {
            bindListener.a(this, object, index);
        }
        L("The model was changed during the bind call.", index);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorisedUserModel)) return false;
        if (!super.equals(o)) return false;
        AuthorisedUserModel that = (AuthorisedUserModel) o;
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // name and email are compared by content, and either may be null. Y() counts only as set
        // or unset.
        if (this.name != null ? !this.name.equals(that.name) : that.name != null)
            return false;
        if (this.email != null ? !this.email.equals(that.email) : that.email != null)
            return false;
        if ((this.Y() == null) != (that.Y() == null)) return false;
        return true;
    }

    @Override
    public AuthorisedUserModel setName(String name) {
        E();
        // Same pattern as setEmail: E() first, then the inherited field.
        super.name = name;
        return this;
    }

    @Override
    public AuthorisedUserModel setClickListener(e0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> onClickDetailsListener) {
        E();
        // null is passed to Z as is. Any other listener is wrapped first.
        if (onClickDetailsListener == null) {
            Z(null);
        } else {
            Z(new WrappedEpoxyModelClickListener<>(onClickDetailsListener));
        }
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null name or email hashes as 0, matching the null handling in equals.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (Y() != null ? 1 : 0);
        return result;
    }
    @Override
    public void K(AuthorisedUserModelBase.AuthorisedUserHolder holder) {
        // The unbind listener runs after super's K.
        super.K(holder);
        g0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }
    @Override
    public void m(com.airbnb.epoxy.l __epoxyObjectBuilder) {
        // n gets the same builder once super.m returns.
        super.m(__epoxyObjectBuilder);
        n(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // name and email are printed as they are, so a null shows as "null".
        return "AuthorisedUserModel_{name=" + name + ", email=" + email + ", onClickDetailsListener=" + Y() + "}" + super.toString();
    }

    @Override
    public AuthorisedUserModelBase.AuthorisedUserHolder P(ViewParent parent) {
        // parent is ignored, and each call returns a new holder.
        return new AuthorisedUserModelBase.AuthorisedUserHolder();
    }

    @Override
    public void j(EpoxyViewHolder holder, AuthorisedUserModelBase.AuthorisedUserHolder object, int position) {
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthorisedUserModel z(long id) {
        // Overridden only to keep the AuthorisedUserModel return type.
        super.z(id);
        return this;
    }

    @Override
    public AuthorisedUserModel setText(@Nullable CharSequence topicTitle) {
        super.A(topicTitle);
        return this;
    }
}
