/*
 * Lets callers chain setText, which sets the divider model's id.
 */
package authorised.model;

import androidx.annotation.Nullable;

public interface VerticalDividerModelBuilder {
    VerticalDividerModelBuilder setText(@Nullable CharSequence topicTitle);

}
