/*
 * Exposes a state's form items, and its nested validator passes those items to ItemMapper.validate
 * to decide whether the state is valid.
 */
package survey;

import androidx.compose.runtime.Stable;

import java.util.List;

import com.zenneto.citynexus.design.template.FormTemplateItem;

@Stable
public interface UiState
{
    List<FormTemplateItem> items();

    final class ItemsValidator {
        public static boolean isValid(UiState state) {
            return ItemMapper.validate(state.items());
        }
    }
}
