/*
 * Typed response whose data payload is a FileUploadBean.
 */
package com.jh.support.model.response;

import com.jh.support.model.bean.FileUploadBean;

public class FileUploadResponse extends DataResponse<FileUploadBean> {
}
