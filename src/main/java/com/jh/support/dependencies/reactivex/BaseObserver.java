/*
 * Only the last onNext value is kept, and nothing is reported until onComplete; a stream that
 * finishes with no value calls neither onSuccess nor error. Subclasses implement onSuccess and may
 * override error. Network failures are turned into one "service busy" message before error sees
 * them.
 */
package com.jh.support.dependencies.reactivex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jh.support.BaseApplication;
import com.jh.support.model.response.BaseResponse;
import com.ralvanix.support.R;

import io.reactivex.observers.DefaultObserver;
import io.rx_cache2.Reply;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

/**
 * Collects the last emitted value and dispatches it on completion; failed
 * responses are routed to {@link #onError(Throwable)}.
 *
 * @param <T> emitted value type
 */
public abstract class BaseObserver<T> extends DefaultObserver<T> {

    private T t;

    protected abstract void onSuccess(T result);

    /**
     * Does nothing by default, so errors are dropped unless a subclass overrides this.
     */
    protected void error(Throwable e) {
        //重写错误处理逻辑
    }

    @Override
    public void onComplete() {
        //onSuccess
        if (t != null) {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;

                if (!response.isSuccess()) {
                    // login expired: go to the login page
                    if ("16010004".equals(response.getCode())) {
                        // An expired login only triggers navigation; neither onError nor onSuccess
                        // runs.
                        ARouter.getInstance().build("/user/login").navigation();
                        return;
                    }

                    onError(response.getException());
                    return;
                }
            } else if (t instanceof Reply) {
                // This cast assumes the Reply's data is a BaseResponse and throws otherwise;
                // unlike the branch above, code 16010004 gets no special handling here.
                BaseResponse response = (BaseResponse) ((Reply) t).getData();
                if (!response.isSuccess()) {
                    onError(response.getException());
                    return;
                }
            }
            onSuccess(t);
        }
    }

    /**
     * only call back here at error condition
     */
    @Override
    public void onError(Throwable e) {
        // HTTP, timeout and connect failures become one localized message; any other throwable,
        // including null, is passed to error unchanged.
        if (e != null && (e instanceof HttpException || e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException))
            error(new RuntimeException(BaseApplication.getInstance().getResources().getString(R.string.support_sevice_is_busy)));
        else
            error(e);
    }

    @Override
    public void onNext(T t) {
        this.t = t;
    }
}
