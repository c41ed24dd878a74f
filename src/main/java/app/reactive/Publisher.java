/*
 * Declares the publisher side, where subscribers attach through subscribe.
 */
package app.reactive;

// 发布者接口
public interface Publisher<T> {
    void subscribe(Subscriber<? super T> s);
}
