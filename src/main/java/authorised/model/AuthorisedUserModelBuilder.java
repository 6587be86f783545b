/*
 * Chainable setters that AuthorisedUserModel implements for a user row: name, email, details click
 * listener, and setText, which only sets the id.
 */
package authorised.model;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelClickListener;

public interface AuthorisedUserModelBuilder {
    AuthorisedUserModelBuilder setText(@Nullable CharSequence topicTitle);

    AuthorisedUserModelBuilder setClickListener(OnModelClickListener<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> onClickDetailsListener);

    AuthorisedUserModelBuilder setName(String name);

    AuthorisedUserModelBuilder setEmail(String email);

}
