// Stands in for io.rx_cache2.Reply (RxCache, not served by any registry): the wrapper RxCache hands back around
// cached data. Only what BaseObserver calls is here.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
