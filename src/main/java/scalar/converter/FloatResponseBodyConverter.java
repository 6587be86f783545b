/*
 * Parses the whole response body with Float.valueOf; surrounding whitespace is ignored, and text
 * that is not a number throws NumberFormatException.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    @Override // retrofit2.Converter
    public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}
