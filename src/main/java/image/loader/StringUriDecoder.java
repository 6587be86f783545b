/*
 * Parses any string with Uri.parse, and the Intrinsics check throws if parse returns null.
 */
package image.loader;

import android.net.Uri;

import request.LoadOptions;

import kotlin.jvm.internal.Intrinsics;

public final class StringUriDecoder implements Decoder<String, Uri> {

	@Override
	public Uri decode(String data, LoadOptions options) {
		Uri uri = Uri.parse(data);
		Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
		return uri;
	}
}
