/*
 * Uploads one file as a multipart part named files through IFileService.uploadFile and turns the
 * reply into a success flag plus a FileUploadBean for the caller. Each call builds a new upload
 * service that carries the caller's progress listener. The request runs on an io thread, and the
 * listener is called on the main thread. uploadFilePath only checks a path string and then
 * delegates to uploadFile.
 */
package com.jh.support.dependencies.http.helper;

import android.content.Context;
import android.text.TextUtils;

import com.jh.support.dependencies.http.OkHttp;
import com.jh.support.dependencies.http.interceptor.UpLoadProgressInterceptor;
import com.jh.support.model.bean.FileUploadBean;
import com.jh.support.model.response.FileUploadResponse;
import com.jh.tool.MIMEUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description
 * 文件上传
 */

public class UploadHelper {
    private Context context;

    /**
     * success mirrors the server response's isSuccess; the bean is null when the request itself
     * failed.
     */
    public interface UploadResultListener {
        void onResult(boolean success, FileUploadBean fileUploadBean);
    }

    private static UploadHelper instance;

    private OkHttp okHttp;

    private UploadHelper(Context context) {
        this.context = context;
        okHttp = OkHttp.getInstance(context);
    }

    public static UploadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadHelper.class) {
                if (instance == null) {
                    instance = new UploadHelper(context);
                }
            }
        }
        return instance;
    }

    public void uploadFile(File file, UpLoadProgressInterceptor.UploadProgressListener uploadProgressListener, UploadResultListener uploadListener) {
        // A null or missing file throws at once on the calling thread, before any service is
        // built.
        if (file == null || !file.exists()) {
            throw new RuntimeException("file is not existed");
        }
        //上传单个文件
        MultipartBody.Part part = MultipartBody.Part
                .createFormData("files",
                        file.getName(),
                        RequestBody.create(MediaType.parse(MIMEUtils.getMimeType(file.getName())), file));

        okHttp.createUploadService(uploadProgressListener)
                .uploadFile(part, "6", 1)//表单中的 system 与 type
                .subscribeOn(Schedulers.io())//线程
                .observeOn(AndroidSchedulers.mainThread())//线程变换
                .unsubscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<FileUploadResponse>() {
                    @Override
                    public void onNext(FileUploadResponse fileUploadResponse) {
                        onResponse(fileUploadResponse);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Both branches pass the response data on, so a rejected upload still hands
                    // the caller whatever bean the server returned.
                    protected void onResponse(FileUploadResponse t) {
                        if (uploadListener != null) {
                            if (t.isSuccess()) {
                                uploadListener.onResult(true, t.getData());
                            } else if (!t.isSuccess()) {
                                uploadListener.onResult(false, t.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (uploadListener != null) {
                            uploadListener.onResult(false, null);
                        }
                    }
                });
    }

    /**
     * 上传文件，通过文件路径
     *
     * @param filePath file path
     * @param uploadProgressListener  upload progress listener
     * @param uploadListener  result
     */
    public void uploadFilePath(String filePath, UpLoadProgressInterceptor.UploadProgressListener uploadProgressListener, UploadResultListener uploadListener) {
        // Null or empty paths fail here; a non-empty path to a missing file is rejected later by
        // uploadFile.
        if (TextUtils.isEmpty(filePath)) {
            throw new RuntimeException("upload file path is empty!");
        }
        uploadFile(new File(filePath), uploadProgressListener, uploadListener);
    }

}
