/*
 * A one-method contract that turns an input into an output under given load options.
 */
package image.loader;

import request.LoadOptions;

public interface Decoder<T, V> {

	V decode(T input, LoadOptions options);
}
