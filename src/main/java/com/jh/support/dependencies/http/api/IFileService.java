package com.jh.support.dependencies.http.api;

import com.jh.support.model.response.FileUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @description
 * 文件上传下载API
 */

public interface IFileService {
    /**
     * 文件上传
     * @param files 文件
     * @param system system 参数
     * @param type type 参数
     * @return 上传结果
     */
    @Multipart
    @POST("oabase/utils/common/upload")
    Observable<FileUploadResponse> uploadFile(@Part MultipartBody.Part files,
                                              @Query("system") String system,
                                              @Query("type") int type);


    /**
     * 文件下载
     * @param url 下载地址
     * @return 响应体
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
