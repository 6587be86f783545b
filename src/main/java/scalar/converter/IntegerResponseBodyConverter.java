/*
 * Parses the whole response body as a decimal int; "2147483648", which is outside int range, or
 * non-numeric text throws NumberFormatException.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    @Override // retrofit2.Converter
    public Integer convert(ResponseBody value) throws IOException {
        return Integer.valueOf(value.string());
    }
}
