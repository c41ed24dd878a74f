/*
 * Callbacks for receiving a Subscription, items, completion or an error.
 */
package app.reactive;

// 订阅者接口
public interface Subscriber<T> {

    void onSubscribe(Subscription s);

    void onComplete();

    void onError(Throwable t);

    void onNext(T t);
}
