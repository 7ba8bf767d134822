package com.ralvanix.oa.model.api;

import com.ralvanix.oa.model.request.ContactGetUserInfoRequest;
import com.ralvanix.oa.model.request.ContactRequest;
import com.ralvanix.oa.model.request.SearchContactsRequest;
import com.ralvanix.oa.model.response.ContactResponse;
import com.ralvanix.oa.model.response.ContactsUserInfoResponse;
import com.ralvanix.oa.model.response.SearchContactsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  通讯录
 */
public interface IContactService {
    //通讯录
    @POST("oabase/org/addressBook")
    Observable<ContactResponse> contactList(@Body ContactRequest request);

    //搜索
    @POST("oabase/org/addressBookSearch")
    Observable<SearchContactsResponse> searchContacts(@Body SearchContactsRequest searchContactsRequest);

    //获取用户信息
    @POST("oabase/user/finduserinfo")
    Observable<ContactsUserInfoResponse> searchUserInfo(@Body ContactGetUserInfoRequest contactGetUserInfoRequest);

}
