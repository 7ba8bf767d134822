/*
 * Response whose DataResponse payload is one ContactsInfo object.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ContactsInfo;

public class ContactResponse extends DataResponse<ContactsInfo> {

}
