package com.ralvanix.oa.model.bean;

/**
 * Contact details from oabase/user/finduserinfo, the endpoint that also returns User, so it is the
 * same record under the name the contacts screens use.
 */
public class ContactsUserInfo extends User {
}
