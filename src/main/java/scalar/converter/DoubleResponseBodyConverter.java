/*
 * Parses the whole response body with Double.valueOf; surrounding whitespace is ignored, and text
 * that is not a number throws NumberFormatException.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    @Override // retrofit2.Converter
    public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}
