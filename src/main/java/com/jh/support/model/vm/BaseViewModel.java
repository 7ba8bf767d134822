package com.jh.support.model.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.http.OkHttp;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description: view model with the http client and the lifecycle of the screen that shows it; requests run on the io
 * thread, answer on the main thread and end with that screen.
 */
public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {
    protected OkHttp mOkHttp;
    /** The activity or fragment bound to this model (BaseBindingFragment / BaseBindingActivity inject themselves). */
    private LifecycleProvider<?> lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mOkHttp = OkHttp.getInstance(application);
    }

    public void injectLifecycleProvider(LifecycleProvider<?> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 网络请求：io线程请求，主线程回调，随界面生命周期结束
     */
    protected <R> Observable<R> request(Observable<R> observable) {
        Observable<R> scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (lifecycleProvider != null) {
            scheduled = scheduled.compose(lifecycleProvider.<R>bindToLifecycle());
        }
        return scheduled;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }
}
