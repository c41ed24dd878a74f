package app.reactive;

// 处理者接口
public interface Processor<T ,R> extends Subscriber<T> ,  Publisher<R> {

}
