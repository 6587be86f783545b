/*
 * Rewrites a name-based android.resource URI of the form package/type/name into the id-based form
 * package/id. It looks the name up in that package's resources. URIs that are not in this form
 * give null, and an unknown package rethrows NameNotFoundException. A name that does not resolve
 * throws IllegalStateException.
 */
package image.loader;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import request.LoadOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ResourceUriDecoder implements Decoder<Uri, Uri> {

	@Override
	public Uri decode(Uri data, LoadOptions options) {
		if (!isAndroidResourceUri(data)) {
			return null;
		}

		String packageName = data.getAuthority();
		if (packageName == null) {
			packageName = "";
		}

		Resources resources;
		try {
			resources =
					options.getContext().getPackageManager().getResourcesForApplication(packageName);
		} catch (PackageManager.NameNotFoundException e) {
			// sneakyThrow rethrows the checked exception unchanged even though decode declares
			// none; the throw keyword only satisfies definite assignment of resources.
			throw sneakyThrow(e);
		}

		List<String> pathSegments = data.getPathSegments();
		String type = pathSegments.get(0);
		String name = pathSegments.get(1);
		int id = resources.getIdentifier(name, type, packageName);
		// getIdentifier returns 0 when no resource matches the name, type and package.
		if (id == 0) {
			throw new IllegalStateException("Invalid android.resource URI: " + data);
		}

		String uriString = "android.resource://" + packageName + "/" + id;
		Uri uri = Uri.parse(uriString);
		Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
		return uri;
	}


	public final boolean isAndroidResourceUri(Uri data) {
		return Intrinsics.areEqual(data.getScheme(), "android.resource") &&
				(data.getAuthority() != null && !StringsKt.isBlank(data.getAuthority())) && (data.getPathSegments().size() == 2);
	}

	// rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
