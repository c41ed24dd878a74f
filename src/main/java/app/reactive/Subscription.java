/*
 * Controls a subscription by requesting a count of items or cancelling.
 */
package app.reactive;

// 订阅关系接口
public interface Subscription {
    void request(long n);

    void cancel();
}
