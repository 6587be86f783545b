/*
 * Chainable setter contract that AuthorisedHeaderModel implements; each method returns the builder
 * so calls can be strung together.
 */
package authorised.model;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.OnModelClickListener;

public interface AuthorisedHeaderModelBuilder {
    AuthorisedHeaderModelBuilder setText(@Nullable CharSequence topicTitle);

    AuthorisedHeaderModelBuilder setTextRes(@StringRes Integer userAuth);

    /**
     * The listener is typed to the header model and its holder.
     */
    AuthorisedHeaderModelBuilder setClickListener(OnModelClickListener<AuthorisedHeaderModel, AuthorisedHeaderModelBase.AuthorisedHeaderHolder> clickListener);

    AuthorisedHeaderModelBuilder setShouldShowAddUser(boolean shouldShowAddUser);

}
