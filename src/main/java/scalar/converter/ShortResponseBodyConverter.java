/*
 * Parses the whole response body as a decimal short; text outside -32768 to 32767 or not a number
 * throws NumberFormatException.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    @Override // retrofit2.Converter
    public Short convert(ResponseBody value) throws IOException {
        return Short.valueOf(value.string());
    }
}
