/*
 * Paged request whose page size stays at NUM_OF_PAGE (20); the constructor sets only the page
 * number.
 */
package com.jh.support.model.request;

public class BasePageRequest implements BaseRequest {
    public static final int NUM_OF_PAGE = 20;
    public int pageNum = 1;
    public int pageSize = NUM_OF_PAGE;

    public BasePageRequest(int pageNum) {
        this.pageNum = pageNum;
    }
}
