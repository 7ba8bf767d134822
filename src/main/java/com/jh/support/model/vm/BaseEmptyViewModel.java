/*
 * Lets a view model drive UI state by setting LiveData values that an observer renders: a loading
 * flag, an empty or error descriptor, a close signal, and toasts given either as a string resource
 * ID or as text. Each show, hide, toast and close method wraps its arguments and calls setValue,
 * so callers must be on the main thread. The close event is a SingleLiveEvent, while the others
 * are plain MutableLiveData that redeliver their last value to new observers. DataTemplate wraps
 * one page of list data and judges whether more pages may exist against the shared page size.
 */
package com.jh.support.model.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import com.jh.support.model.request.BasePageRequest;

import java.util.ArrayList;

/**
 * description: 封装了加载中、错误、数据为空等，及不同状态下的事件回调
 */
public class BaseEmptyViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> loadingEvent;
    private MutableLiveData<EmptyOrError> emptyOrErrorEvent;
    private MutableLiveData<Void> closeEvent;
    private MutableLiveData<Integer> tipIntEvent;
    private MutableLiveData<String> tipStrEvent;

    public BaseEmptyViewModel(@NonNull Application application) {
        super(application);
        this.loadingEvent = new MutableLiveData<>();
        this.emptyOrErrorEvent = new MutableLiveData<>();
        // Declared as MutableLiveData but built as SingleLiveEvent, so that type must be a
        // subclass of MutableLiveData.
        this.closeEvent = new SingleLiveEvent<>();
        this.tipIntEvent = new MutableLiveData<>();
        this.tipStrEvent = new MutableLiveData<>();
    }

    public void close() {
        // The payload type is Void, so null is the only value that can be set; observers react to
        // the change itself.
        closeEvent.setValue(null);
    }

    public MutableLiveData<Void> getCloseEvent() {
        return closeEvent;
    }

    public MutableLiveData<EmptyOrError> getEmptyOrErrorEvent() {
        return emptyOrErrorEvent;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Integer> getTipIntEvent() {
        return tipIntEvent;
    }

    public MutableLiveData<String> getTipStrEvent() {
        return tipStrEvent;
    }

    public void hide() {
        // Only the loading flag is set to false; any empty or error state stays as it was last
        // set.
        loadingEvent.setValue(false);
    }

    public void showEmpty(View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_EMPTY, listener));
    }

    public void showEmpty(String title, String desc, String retry, View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_EMPTY, title, desc, retry, listener));
    }

    public void showError(View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_ERROR, listener));
    }

    public void showError(String title, String desc, String retry, View.OnClickListener listener) {
        emptyOrErrorEvent.setValue(new EmptyOrError(EmptyOrError.TYPE_ERROR, title, desc, retry, listener));
    }

    public void showError(Throwable e, View.OnClickListener listener) {
        // Only the throwable's message reaches the UI, as the title, while desc and retry are
        // empty strings; e must not be null.
        showError(e.getMessage(), "", "", listener);
    }

    public void showLoading() {
        loadingEvent.setValue(true);
    }

    public void toast(@StringRes int resId) {
        tipIntEvent.setValue(resId);
    }

    public void toast(String message) {
        tipStrEvent.setValue(message);
    }

    /**
     * 表示错误或空的数据结构
     */
    public class EmptyOrError {
        public static final int TYPE_EMPTY = 1;
        public static final int TYPE_ERROR = 2;
        /**
         * Both constructors overwrite this default with the given type, which is not checked
         * against the two constants.
         */
        public int type = TYPE_EMPTY;
        public String title;
        public String desc;
        public String retry;
        // 通用事件监听接口
        public View.OnClickListener listener;

        public EmptyOrError(int type, View.OnClickListener listener) {
            this.type = type;
            this.listener = listener;
        }

        public EmptyOrError(int type, String title, String desc, String retry, View.OnClickListener listener) {
            this.type = type;
            this.title = title;
            this.desc = desc;
            this.retry = retry;
            this.listener = listener;
        }
    }

    /**
     * DataTemplate is an inner, non-static class, so creating one needs an enclosing view model,
     * as in vm.new DataTemplate<>(list).
     */
    public class DataTemplate<T> {
        public boolean isRefresh = false;
        public ArrayList<T> list;

        public DataTemplate() {
        }

        public DataTemplate(ArrayList<T> list) {
            // A list given alone is marked as a refresh, with isRefresh set to true.
            this(true, list);
        }

        public DataTemplate(boolean isRefresh, ArrayList<T> list) {
            this.isRefresh = isRefresh;
            this.list = list;
        }

        public boolean hasData() {
            // A null or empty list counts as no data.
            return list != null && list.size() > 0;
        }

        public boolean hasMore() {
            // More pages are assumed only when this page is full: with NUM_OF_PAGE at 20, a list
            // of 20 returns true and a list of 19 returns false.
            return list != null && list.size() >= BasePageRequest.NUM_OF_PAGE;
        }
    }
}
