/*
 * Request with five public profile fields and only the default constructor, so each field stays
 * null until assigned.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BaseRequest;

public class ModifuUserInfoRequest implements BaseRequest {


    public String logo;
    public String realName;
    public String sex;
    public String email;
    public String lineTelephone;

}
