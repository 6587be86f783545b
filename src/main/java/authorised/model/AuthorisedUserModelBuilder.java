package authorised.model;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.e0_2;

public interface AuthorisedUserModelBuilder {
    AuthorisedUserModelBuilder setText(@Nullable CharSequence topicTitle);

    /**
     * In AuthorisedUserModel a null listener is passed on unwrapped. Any other listener is wrapped
     * first.
     */
    AuthorisedUserModelBuilder setClickListener(e0_2<AuthorisedUserModel, AuthorisedUserModelBase.AuthorisedUserHolder> onClickDetailsListener);

    AuthorisedUserModelBuilder setName(String name);

    AuthorisedUserModelBuilder setEmail(String email);

}
