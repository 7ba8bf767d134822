/*
 * Paged request filtered by a type id and a read flag.
 */
package com.ralvanix.oa.model.request;

import com.jh.support.model.request.BasePageRequest;

public class NoticeResultRequest extends BasePageRequest{

    /**
     * Boxed Long, so unlike a primitive it can be null.
     */
    public Long typeId;
    public String readed;

    public NoticeResultRequest(int pageIndex, Long typeId, String readed) {
        super(pageIndex);
        this.typeId = typeId;
        this.readed = readed;
    }
}
