/*
 * Loads the pending-approval list page by page through IWorkService and hands each page to the
 * view through a single live event. The page number in currentIndex is the only state kept between
 * calls. Both errors and an empty first page offer a retry that calls getWaitDealList again with
 * the same arguments.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseRefreshViewModel;
import com.jh.support.model.vm.SingleLiveEvent;
import com.ralvanix.oa.model.api.IWorkService;
import com.ralvanix.oa.model.bean.ApproveItemBean;
import com.ralvanix.oa.model.request.WaitDealListRequest;
import com.ralvanix.oa.model.response.ApproveOriginateResponse;
import com.ralvanix.oa.model.response.WaitDealListResponse;

public class WaitDealViewModel extends BaseRefreshViewModel {

    SingleLiveEvent<DataTemplate<ApproveItemBean>> waitDealListSingleEvnet = new SingleLiveEvent<>();
    /**
     * Page index is 1-based; a refresh resets it to 1 and a load-more advances it before the
     * request, and a failed load-more steps it back.
     */
    private int currentIndex = 1;

    public WaitDealViewModel(@NonNull Application application) {
        super(application);
    }

    public void getWaitDealList(boolean isRefresh, boolean hasData) {
        if (isRefresh) {
            currentIndex = 1;
        } else {
            currentIndex++;
        }

        // The loading view appears only when the caller reports no items on screen, and both
        // callbacks hide it again.
        if (!hasData) {
            showLoading();
        }
        request(mOkHttp.create(IWorkService.class).getWaitDealList(new WaitDealListRequest(currentIndex)))
                .subscribe(new BaseObserver<WaitDealListResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefersh();
                        WaitDealViewModel.this.hide();
                        if (!isRefresh) {
                            currentIndex--;
                        }
                        // Retry repeats the same call, so a retried load-more requests the same
                        // page again.
                        showError(e, view -> getWaitDealList(isRefresh, hasData));
                    }

                    @Override
                    protected void onSuccess(WaitDealListResponse waitDealListResponse) {
                        stopRefersh();
                        WaitDealViewModel.this.hide();

                        // The response body is cast to ApproveOriginateResponse.Data to read its
                        // list. DataTemplate pairs that list with isRefresh so the observer knows
                        // which kind of load produced it.
                        DataTemplate<ApproveItemBean> data = new DataTemplate<>(isRefresh, ((ApproveOriginateResponse.Data) waitDealListResponse.getData()).getList());
                        // Only an empty first page switches to the empty view. An empty load-more
                        // page is still delivered below like any other.
                        if (!data.hasData() && isRefresh) {
                            WaitDealViewModel.this.showEmpty(view -> getWaitDealList(isRefresh, hasData));
                        }
                        // This is published even after showEmpty, so observers get the result of
                        // every successful load.
                        waitDealListSingleEvnet.setValue(data);
                    }
                });
    }

    public SingleLiveEvent<DataTemplate<ApproveItemBean>> getWaitDealListSingleEvnet() {
        return waitDealListSingleEvnet;
    }
}
