/*
 * Response carrying VersionInfo, with a check that returns false when the data is null.
 */
package com.ralvanix.oa.model.response;

import com.jh.support.model.response.DataResponse;
import com.ralvanix.oa.model.bean.VersionInfo;

public class AppUpdateResponse extends DataResponse<VersionInfo> {



    /**
     * The null test short-circuits, so hasNewVersion is called only when data exists.
     */
    public boolean hasUpdate() {
        return getData() != null && getData().hasNewVersion();
    }
}
