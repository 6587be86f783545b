/*
 * Declares a single source of Visitor lists, each delivered as an HttpResult through an
 * Observable.
 */
package payment.source;

import java.util.List;

import app.api2.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import visitor.Visitor;

public interface ItemsSource {
    Observable<HttpResult<List<Visitor>>> observeItems();
}
