/*
 * Parses the whole response body as a decimal long; text outside long range or not a number throws
 * NumberFormatException.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    @Override // retrofit2.Converter
    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}
