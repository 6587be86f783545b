/*
 * Chainable setters for AuthorisedHintModel. setText sets the model id, and setTextRes sets the
 * hint resource.
 */
package authorised.model;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface AuthorisedHintModelBuilder {
    AuthorisedHintModelBuilder setText(@Nullable CharSequence topicTitle);

    AuthorisedHintModelBuilder setTextRes(@StringRes Integer stringRes);

}
