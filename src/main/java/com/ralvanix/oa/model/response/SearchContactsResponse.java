/*
 * Response whose payload groups three search result lists: SearchDeptsInfo entries under orgs,
 * ContactsInfo entries under orgsCommon and SearchContactsInfo entries under users.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.ContactsInfo;
import com.ralvanix.oa.model.bean.SearchContactsInfo;
import com.ralvanix.oa.model.bean.SearchDeptsInfo;

import java.util.ArrayList;

public class SearchContactsResponse extends DataResponse<SearchContactsResponse.Data> {

    /**
     * Inner wrapper whose three lists are set independently, so any one of them can be null while
     * the others are filled.
     */
    public class Data {

        /**
         * These fields are public and also have getters and setters, so both routes read and write
         * the same list reference.
         */
        public ArrayList<SearchDeptsInfo> orgs;
        public ArrayList<ContactsInfo> orgsCommon;
        public ArrayList<SearchContactsInfo> users;

        public ArrayList<SearchDeptsInfo> getOrgs() {
            return orgs;
        }

        public ArrayList<ContactsInfo> getOrgsCommon() {
            return orgsCommon;
        }

        public ArrayList<SearchContactsInfo> getUsers() {
            return users;
        }

        public void setOrgs(ArrayList<SearchDeptsInfo> orgs) {
            this.orgs = orgs;
        }

        public void setOrgsCommon(ArrayList<ContactsInfo> orgsCommon) {
            this.orgsCommon = orgsCommon;
        }

        public void setUsers(ArrayList<SearchContactsInfo> users) {
            this.users = users;
        }
    }

}
