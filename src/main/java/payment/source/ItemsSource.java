package payment.source;

import java.util.List;

import app.api2.HttpResult;

import ut.ApiObservable;

import visitor.Visitor;

public interface ItemsSource {
    /**
     * The item list comes wrapped in an HttpResult, so callers unwrap it before reading items.
     */
    ApiObservable<HttpResult<List<Visitor>>> observeItems();
}
