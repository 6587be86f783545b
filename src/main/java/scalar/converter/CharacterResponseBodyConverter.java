/*
 * Converts a response body to a single character, requiring the body text to be exactly one
 * character long.
 */
package scalar.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    @Override // retrofit2.Converter
    public Character convert(ResponseBody value) throws IOException {
        String body = value.string();
        if (body.length() == 1) {
            return Character.valueOf(body.charAt(0));
        }
        // An empty body, or one such as "ab" of length 2, ends here as an IOException naming the
        // actual length.
        throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
    }
}
