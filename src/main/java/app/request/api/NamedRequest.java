/*
 * Pairs a request name with UrlRequest properties and passes both to Request. The typed field lets
 * getProperties return a UrlRequest.
 */
package app.request.api;

import kotlin.jvm.internal.Intrinsics;

import app.request.Request;

public class NamedRequest extends Request {

    public final UrlRequest properties;

    public NamedRequest(String name, UrlRequest properties) {
        super(name, properties);

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.properties = properties;
    }

    @Override
    public UrlRequest getProperties() {
        return this.properties;
    }
}
