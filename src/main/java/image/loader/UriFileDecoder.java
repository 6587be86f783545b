/*
 * Maps a URI to a File when it has no scheme or the file scheme and an absolute path with a first
 * segment; other URIs give null.
 */
package image.loader;

import android.net.Uri;

import java.io.File;

import kotlin.text.StringsKt;

import request.LoadOptions;

import kotlin.jvm.internal.Intrinsics;

import util.UriUtils;

public final class UriFileDecoder implements Decoder<Uri, File> {

	@Override
	public File decode(Uri data, LoadOptions options) {
		if (!isFileUri(data)) {
			return null;
		}

		if (Intrinsics.areEqual(data.getScheme(), "file")) {
			String path = data.getPath();
			return path != null ? new File(path) : null;
		}
		else {
			return new File(data.toString());
		}
	}

	public final boolean isFileUri(Uri data) {
		// URIs that UriUtils.isExcludedUri flags are rejected before the scheme and path checks.
		return !UriUtils.isExcludedUri(data) && (data.getScheme() == null || Intrinsics.areEqual(data.getScheme(), "file")) &&
				StringsKt.startsWith(data.getPath() == null ? "" : data.getPath(), '/', false) &&
				(UriUtils.getFirstPathSegment(data) != null);
	}
}
