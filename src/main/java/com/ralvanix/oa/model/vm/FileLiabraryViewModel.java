/*
 * Loads the entries of one file-library directory, optionally filtered by a file name, and
 * publishes them to the view through a single-shot event. A successful response also records which
 * bean the list belongs to, so updateTitle can later publish it as the title.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.ralvanix.oa.model.api.IWorkService;
import com.ralvanix.oa.model.bean.FileLiabraryBean;
import com.ralvanix.oa.model.request.FileLiabraryRequest;
import com.ralvanix.oa.model.response.FileLiabraryResponse;

import io.reactivex.observers.DefaultObserver;

public class FileLiabraryViewModel extends BaseRefreshViewModel {

    public ObservableField<String> keyWord = new ObservableField<>();
    /**
     * Set only after a successful response; null until then, which updateTitle would publish as
     * is.
     */
    public FileLiabraryBean fileLiabraryBean;

    SingleLiveEvent<DataTemplate<FileLiabraryBean>> fileLiabrarySingleEvnent = new SingleLiveEvent<>();

    private SingleLiveEvent<FileLiabraryBean> contactsInfoSingleLiveEvent = new SingleLiveEvent<>();

    public FileLiabraryViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<FileLiabraryBean> getContactsInfoSingleLiveEvent() {
        return contactsInfoSingleLiveEvent;
    }

    /**
     * bean identifies the directory being opened and is stored only when the server reports
     * success, so a failed load leaves the previous title in place.
     */
    public void getFileLiabraryList(FileLiabraryBean bean, String fileName, int directoryId) {
        //显示进度条
        showLoading();
        request(mOkHttp.create(IWorkService.class).getFileLiabraryList(new FileLiabraryRequest(fileName, directoryId)))
                .subscribe(new DefaultObserver<FileLiabraryResponse>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();
                        stopRefersh();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(FileLiabraryResponse response) {
                        hide();
                        stopRefersh();
                        // A failed response goes through onError, which toasts the exception
                        // message, and then toasts the server message too, so two toasts can
                        // appear.
                        if (!response.isSuccess()) {
                            onError(response.getException());
                            toast(response.getMessage());
                            return;
                        }
                        fileLiabraryBean = bean;
                        // Starts true so that null data also counts as empty; only a non-empty
                        // list clears it. Null data posts no event, while an empty list posts one
                        // and still shows the empty view with a retry using the same arguments.
                        boolean noEntyt = true;
                        if (response.getData() != null && response.getData() != null) {
                            DataTemplate<FileLiabraryBean> dataTemplate = new DataTemplate<>(response.getData());
                            fileLiabrarySingleEvnent.setValue(dataTemplate);
                            noEntyt = response.getData().size() == 0;
                        }

                        if (noEntyt) showEmpty(v -> getFileLiabraryList(bean, fileName, directoryId));
                    }
                });
    }

    public SingleLiveEvent<DataTemplate<FileLiabraryBean>> getFileLiabrarySingleEvnent() {
        return fileLiabrarySingleEvnent;
    }

    public void updateTitle() {
        contactsInfoSingleLiveEvent.setValue(fileLiabraryBean);
    }

}
