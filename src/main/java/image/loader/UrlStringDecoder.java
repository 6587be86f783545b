/*
 * Converts a WebUrl to its string form through toString.
 */
package image.loader;

import net.WebUrl;

import request.LoadOptions;

public final class UrlStringDecoder implements Decoder<WebUrl, String> {

	@Override
	public String decode(WebUrl data, LoadOptions options) {
		return data.toString();
	}
}
