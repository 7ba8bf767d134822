/*
 * Downloads a URL into diskDir/fileName and reports the outcome to a listener. Each call builds a
 * new download service that carries the caller's progress listener. The response is fetched on an
 * io thread, written to disk on a computation thread, and the result is delivered on the main
 * thread. The singleton reuses the OkHttp singleton for the first Context it was given.
 */
package com.jh.support.dependencies.http.helper;

import android.content.Context;

import com.jh.support.dependencies.http.OkHttp;
import com.jh.support.dependencies.http.api.IFileService;
import com.jh.support.dependencies.http.interceptor.DownloadProgressInterceptor;
import com.jh.tool.FileTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * @description
 * 文件下载
 */

public class DownloadHelper {
    private Context context;

    /**
     * Called once per download: true with the File at diskDir/fileName when saving finished, or
     * false with null after any error.
     */
    public interface OnDownloadListener {
        void onResult(boolean success, File file);
    }

    private DownloadHelper(Context context) {
        this.context = context;
    }

    private static DownloadHelper instance;

    private OkHttp okHttp;

    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                    instance.okHttp = OkHttp.getInstance(context);
                }
            }
        }
        return instance;
    }

    private static InputStream toInputStream(ResponseBody t) throws Exception{
        return t.byteStream();
    }

    /**
     * Creates the directory and deletes any existing file of the same name so the download
     * replaces it. FileTool then writes the stream, and any failure is rethrown into the Rx chain.
     */
    private static void saveStream(String diskDir, String fileName,InputStream is) throws Exception {
        try {
            //创建文件夹
            File dir = new File(diskDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            if (file.exists()) {
                file.delete();
            }
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            FileTool.saveStreamToFile(is,file.getPath());
        } catch (Exception e) {
            throw e;
        }
    }

    public void download(String url,
                         final DownloadProgressInterceptor.DownloadProgressListener downloadProgressListener,
                         OnDownloadListener onDownloadListener, String diskDir, String fileName) {
        //构造下载的service,传入下载进度监听
        IFileService iFileService = okHttp.createDownloadService(downloadProgressListener);
        //开始下载文件
        iFileService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map((ResponseBody t) -> toInputStream(t))//将responsebody转为inputstream
                .observeOn(Schedulers.computation())//线程切换
                .doOnNext((Consumer<InputStream>) inputStream -> saveStream(diskDir, fileName, inputStream))//写到本地
                .observeOn(AndroidSchedulers.mainThread())//线程切换
                .subscribe(new DefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        onStream((InputStream) o);
                    }

                    public void onStream(InputStream is) {
                    }

                    // Runs only after the single body item was saved without error, so success is
                    // reported at most once.
                    @Override
                    public void onComplete() {
                        if (onDownloadListener != null) {
                            onDownloadListener.onResult(true, new File(diskDir, fileName));
                        }
                    }

                    // Covers request, network and file-writing failures alike; the listener cannot
                    // tell them apart.
                    @Override
                    public void onError(Throwable e) {
                        if (onDownloadListener != null) {
                            onDownloadListener.onResult(false, null);
                        }
                    }
                });
    }
}
