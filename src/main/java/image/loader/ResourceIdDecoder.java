/*
 * Turns a drawable resource id into an android.resource URI for the context's own package, or
 * returns null when the id names no resource.
 */
package image.loader;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import request.LoadOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceIdDecoder implements Decoder {

	@Override
	public Object decode(Object data, LoadOptions options) {
		// The input must be a Number; any other type throws ClassCastException.
		return toUri(((Number) data).intValue(), options);
	}

	public Uri toUri(@DrawableRes int data, LoadOptions options) {
    if (!resourceExists(data, options.getContext())) {
      return null;
    }

		String uriString = "android.resource://" + options.getContext().getPackageName() + "/" + data;
		Uri uri = Uri.parse(uriString);
		Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
		return uri;
	}

  public final boolean resourceExists(@DrawableRes int data, Context context) {
    try {
      // An unknown id makes getResourceEntryName throw NotFoundException, which maps to false.
      return context.getResources().getResourceEntryName(data) != null;
    } catch (Resources.NotFoundException ignored) {
      return false;
    }
  }

}
