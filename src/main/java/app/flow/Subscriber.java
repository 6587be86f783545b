/*
 * Declares the callbacks a flow consumer receives: subscription, items, error and completion.
 */
package app.flow;

public interface Subscriber<T> {

    void onNext(T item);


    void onError(Throwable throwable);

    void onSubscribe(Subscription subscription);

    void onComplete();
}
