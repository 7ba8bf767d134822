/*
 * Adds a one-off stop-refresh signal to the loading, empty and error events, which subclasses fire
 * through stopRefersh and views observe via its getter.
 */
package com.jh.support.model.vm;

import android.app.Application;
import android.support.annotation.NonNull;

public class BaseRefreshViewModel extends BaseEmptyViewModel {
    private SingleLiveEvent<Void> stopRefreshEvent;

    public BaseRefreshViewModel(@NonNull Application application) {
        super(application);
        stopRefreshEvent = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return stopRefreshEvent;
    }

    protected void stopRefersh() {
        stopRefreshEvent.call();
    }
}
