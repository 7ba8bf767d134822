/*
 * Builds notice detail URLs from the configured h5 base URL and an id.
 */
package com.ralvanix.oa.model;

import com.jh.support.setting.Config;

public class PageTypeFlag {
    public static final String TYPE = "type";

    public static final String getNoticeDetail(long id){
        return Config.HttpConfig.h5Url+"detail.html?id="+id;
    }
}
