/*
 * Response whose DataResponse payload is one ContactsUserInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ContactsUserInfo;

public class ContactsUserInfoResponse extends DataResponse<ContactsUserInfo> {
}
