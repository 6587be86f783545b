/*
 * Reads the whole response body as text and turns it into a Boolean; only "true" in any letter
 * case gives true, and any other text gives false.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    @Override // retrofit2.Converter
    public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.valueOf(value.string());
    }
}
