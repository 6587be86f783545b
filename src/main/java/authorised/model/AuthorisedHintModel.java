package authorised.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.h0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.q_2;

/**
 * Hint row model. Its equality rests on V() plus which listeners are set.
 */
public class AuthorisedHintModel extends AuthorisedHintModelBase
        implements q_2<AuthorisedHintModelBase.AuthorisedHintHolder>, AuthorisedHintModelBuilder {
    public c0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> bindListener_epoxyGeneratedModel;
    public g0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> unbindListener_epoxyGeneratedModel;
    public i0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> visibilityChangedListener_epoxyGeneratedModel;
    public h0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> visibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void b(AuthorisedHintModelBase.AuthorisedHintHolder object, int index) {
        // The bind listener, if set, runs before L receives the index.
        c0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> bindListener = this.bindListener_epoxyGeneratedModel;
        if (bindListener != null) {
            bindListener.a(this, object, index);
        }
        L("The model was changed during the bind call.", index);
    }

    @Override
    public AuthorisedHintModel setTextRes(@StringRes Integer stringRes) {
        E();
        super.W(stringRes);
        return this;
    }

    @Override
    public void K(AuthorisedHintModelBase.AuthorisedHintHolder holder) {
        // super's K runs before the unbind listener, so the listener sees the holder after super
        // is done.
        super.K(holder);
        g0_2<AuthorisedHintModel, AuthorisedHintModelBase.AuthorisedHintHolder> listener = this.unbindListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthorisedHintModel)) return false;
        if (!super.equals(o)) return false;
        AuthorisedHintModel that = (AuthorisedHintModel) o;
        // Listeners count only by presence. Replacing one non-null listener with another keeps the
        // models equal.
        if ((this.bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // V() is the only value compared by content.
        if (this.V() != null ? !this.V().equals(that.V()) : that.V() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (V() != null ? V().hashCode() : 0);
        return result;
    }

    @Override
    public void m(com.airbnb.epoxy.l __epoxyObjectBuilder) {
        // n receives the same builder after super.m returns.
        super.m(__epoxyObjectBuilder);
        n(__epoxyObjectBuilder);
    }

    @Override
    public String toString() {
        // super.toString() follows the closing brace.
        return "AuthorisedHintModel_{hintTextRes=" + V() + "}" + super.toString();
    }

    @Override
    public AuthorisedHintModelBase.AuthorisedHintHolder P(ViewParent parent) {
        // parent is ignored, and every call builds a new holder.
        return new AuthorisedHintModelBase.AuthorisedHintHolder();
    }

    @Override
    public void j(EpoxyViewHolder holder, AuthorisedHintModelBase.AuthorisedHintHolder object, int position) {
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AuthorisedHintModel z(long id) {
        // Overridden only so the return type stays AuthorisedHintModel.
        super.z(id);
        return this;
    }

    @Override
    public AuthorisedHintModel setText(@Nullable CharSequence topicTitle) {
        super.A(topicTitle);
        return this;
    }
}
