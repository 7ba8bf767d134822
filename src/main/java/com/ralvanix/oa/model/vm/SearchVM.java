/*
 * Finds contacts by keyword for the search screen. When NetTool reports a network, the query goes
 * to the contact service; otherwise it runs against the local contacts database through
 * ContactsDaoUtils. Both paths publish a DataTemplate of SearchContactsInfo through the same
 * MutableLiveData. Local rows are first converted by dBDataToNetWork so the observer gets the same
 * item type either way. setContext must be called before search, because the network check reads
 * it.
 */
package com.ralvanix.oa.model.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.jh.support.dependencies.reactivex.BaseObserver;
import com.jh.support.model.vm.BaseEmptyViewModel;
import com.jh.tool.NetTool;
import com.ralvanix.oa.model.api.IContactService;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.entity.Contacts;
import com.ralvanix.oa.model.request.SearchContactsRequest;
import com.ralvanix.oa.model.response.SearchContactsResponse;
import com.ralvanix.oa.setting.ContactsDaoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索的viewModel
 */
public class SearchVM extends BaseEmptyViewModel {
    public ObservableField<String> keyWord = new ObservableField<>("");//搜索关键字
    public ObservableField<Boolean> hasData = new ObservableField<>(false);//是否有数据  用于隐藏已经显示的数据
    public ObservableField<Boolean> hasMoreData = new ObservableField<>(false);//是否显示  搜索到的用户=》更多
    public ObservableField<Boolean> hasSeachTitle = new ObservableField<>(false);//是否显示 正在对应的联系人
    public ObservableField<Boolean> selectedUser = new ObservableField<>(false);//是否显示选中的用户提示在搜索底部条
    public ObservableField<Integer> userCount = new ObservableField<>();//选中的用户数量


    private MutableLiveData<DataTemplate<SearchContactsInfo>> dataTemplateMutableLiveData = new MutableLiveData<>();//搜索联系人的监听
    private Context context;
    /**
     * 获取本地的联系人的信息
     */
    private ContactsDaoUtils contactsDaoUtils;

    public SearchVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 将本地数据库获取的联系人数据转换为显示的联系人对象
     *
     * @param contactsList
     * @return
     */
    private ArrayList<SearchContactsInfo> dBDataToNetWork(List<Contacts> contactsList, ContactsDaoUtils contactsDaoUtils) {
        ArrayList<SearchContactsInfo> result = new ArrayList<>();
        for (Contacts item : contactsList) {
            // Only users are results; the cache holds the departments too.
            if (!"2".equals(item.getType())) continue;
            SearchContactsInfo searchContactsInfo = new SearchContactsInfo();
            searchContactsInfo.setLogo(item.getLogo());
            // The organisation name is the name of the first entry whose code equals the contact's
            // pcode. If no entry matches, orgName is left unset.
            if (contactsDaoUtils.queryByCode(item.getPcode()).size() > 0) {
                searchContactsInfo.setOrgName(contactsDaoUtils.queryByCode(item.getPcode()).get(0).getName());
            }
            // The (int) cast keeps only the low 32 bits of the long id.
            searchContactsInfo.setUserId((int) item.getId());
            searchContactsInfo.setUserName(item.getName());
            result.add(searchContactsInfo);
        }
        return result;
    }

    public MutableLiveData<DataTemplate<SearchContactsInfo>> getDataTemplateMutableLiveData() {
        return dataTemplateMutableLiveData;
    }

    /**
     * 根据关键字搜索
     *
     * @param keyWord
     */
    public void search(String keyWord) {
        if (NetTool.isNetworkAvailable(context)) {
            showLoading();
            SearchContactsRequest request = new SearchContactsRequest(keyWord);
            request(mOkHttp.create(IContactService.class).searchContacts(request)).subscribe(new BaseObserver<SearchContactsResponse>() {
                @Override
                protected void onSuccess(SearchContactsResponse contactsResponse) {
                    hide();
                    // A null payload or a null user list hides the loader and publishes nothing,
                    // so results from an earlier search stay on screen.
                    if (contactsResponse.getData() == null || contactsResponse.getData().getUsers() == null) {
                        return;
                    }
                    // The server's user list is wrapped as it is. Only the local path filters rows
                    // and adds the organisation name.
                    DataTemplate<SearchContactsInfo> dataTemplate = new DataTemplate<>(contactsResponse.getData().getUsers());
                    dataTemplateMutableLiveData.setValue(dataTemplate);
                }

                @Override
                protected void error(Throwable ex) {
                    hide();
                    super.error(ex);
                }
            });
        } else {
            contactsDaoUtils = new ContactsDaoUtils();
            // A name search of the local cache, cut down to users by dBDataToNetWork. It is
            // published at once, without the loading view.
            DataTemplate<SearchContactsInfo> dataTemplate = new DataTemplate<>(dBDataToNetWork(contactsDaoUtils.searchByName(keyWord), contactsDaoUtils));
            dataTemplateMutableLiveData.setValue(dataTemplate);
        }
    }

    /**
     * 设置上下文对象
     *
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
