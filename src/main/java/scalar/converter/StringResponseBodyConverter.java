/*
 * Returns the entire response body as a string, decoded by OkHttp using the body's charset;
 * reading it consumes the body.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override // retrofit2.Converter
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
