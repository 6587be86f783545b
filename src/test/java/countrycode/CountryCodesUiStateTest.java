package countrycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryCodesUiStateTest {
    private static CountryCodeUiModel code(String code, boolean selected) {
        return new CountryCodeUiModel(code, "+" + code, selected, "Country " + code, "C" + code);
    }

    @Test
    public void theFirstSelectedCodeIsTheSelectedCountryAndSearchResultsDoNotCount() {
        CountryCodeUiModel first = code("65", true);
        CountryCodesUiState state = new CountryCodesUiState(
                Arrays.asList(code("60", false), first, code("62", true)),
                Collections.singletonList(code("1", true)));
        assertEquals(first, state.getSelectedCountry());
        assertNull(new CountryCodesUiState(Collections.singletonList(code("60", false)),
                Collections.singletonList(code("1", true))).getSelectedCountry());
    }
}
