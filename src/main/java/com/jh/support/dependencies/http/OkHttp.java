/*
 * Builds one shared OkHttpClient from the Config.HttpConfig timeouts, a body-level logger, a
 * shared connection pool, and header, Stetho and response network interceptors. When a certificate
 * asset is configured, it swaps in an SSL socket factory built from that asset. Retrofit proxies
 * are made on demand: RetrofitClient wraps the shared client for ordinary APIs, while the download
 * and upload methods derive a per-call client through newBuilder that adds a progress interceptor
 * and turns retry on. Every client shares one header interceptor, so a token set through
 * setAuthToken reaches later requests of every service.
 */
package com.jh.support.dependencies.http;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jh.support.dependencies.http.api.IFileService;
import com.jh.support.dependencies.http.gson.converter.GsonConverterFactory;
import com.jh.support.dependencies.http.interceptor.DownloadProgressInterceptor;
import com.jh.support.dependencies.http.interceptor.HeaderInterceptor;
import com.jh.support.dependencies.http.interceptor.ResponseInterceptor;
import com.jh.support.dependencies.http.interceptor.UpLoadProgressInterceptor;
import com.jh.support.dependencies.http.ssl.SSLHelper;
import com.jh.support.setting.Config;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * @description OKHttp 封装类
 */

public class OkHttp {
    private static OkHttp instance;
    private RetrofitClient retrofitClient;
    private OkHttpClient client;
    /**
     * Kept only to open the certificate asset in initClient; it is the Context from the first
     * getInstance call.
     */
    private Context context;

    /**
     * okhttp logger
     */
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor((String message) -> logMessage(message))
            .setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * One pool for every client here, because clients derived with newBuilder reuse it and can
     * share open connections.
     */
    private ConnectionPool connectionPool = new ConnectionPool();
    /**
     * Kept as a field so setAuthToken can change the token after the clients are built.
     */
    private HeaderInterceptor headerInterceptor;//header 设置
    private StethoInterceptor stethoInterceptor;//Android Stetho调试工具支持


    /**
     * initClient reads headerInterceptor and stethoInterceptor, so they must be assigned before it
     * runs.
     */
    private OkHttp(Context context) {
        this.context = context;
        this.retrofitClient = new RetrofitClient();
        headerInterceptor = new HeaderInterceptor(context);
        stethoInterceptor = new StethoInterceptor();
        initClient();
    }

    /**
     * The Context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static OkHttp getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttp.class) {
                if (instance == null) {
                    instance = new OkHttp(context);
                }
            }
        }
        return instance;
    }

    /**
     * okHttpClient 初始化
     */
    private void initClient() {
        // Logging is an application interceptor and sees each call once, while network
        // interceptors run for every request sent on the wire. Retry on connection failure stays
        // off for ordinary calls.
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)//logger
                .connectTimeout(Config.HttpConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(Config.HttpConfig.readStreamTimeout, TimeUnit.SECONDS)
                .writeTimeout(Config.HttpConfig.writeStreamTimeout, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(headerInterceptor)//header 拦截器设置
                .addNetworkInterceptor(stethoInterceptor)//stetho 拦截器
                .addNetworkInterceptor(new ResponseInterceptor())//自定义response拦截器
                .build();

        // 如果配置了ssl证书，则从assets中读取并在此处设置
        if (!TextUtils.isEmpty(Config.HttpConfig.sslNameInAssets)) {
            // If the asset cannot be opened, the error is only printed and the client built above,
            // with default TLS settings, stays in use.
            try {
                InputStream is = context.getAssets().open(Config.HttpConfig.sslNameInAssets);
                // newBuilder keeps every earlier setting and replaces only the socket factory and
                // hostname verifier.
                client = client.newBuilder()
                        .sslSocketFactory(SSLHelper.getSslSocketFactory(new InputStream[]{is}, null, ""))
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .build();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void logMessage(String message) {
        Logger.d(message);
    }

    /**
     * 获取 {@link RetrofitClient}
     */
    public RetrofitClient getRetrofitClient() {
        return retrofitClient;
    }

    /**
     * Returns a file service on a client derived from the shared one, with retry on and the
     * caller's listener attached as a network interceptor to report download progress.
     */
    public IFileService createDownloadService(DownloadProgressInterceptor.DownloadProgressListener listener) {
        //基于原client新建一个client
        OkHttpClient.Builder builder = client.newBuilder();
        builder.retryOnConnectionFailure(true);
        //设置文件下载拦截
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(listener);
        builder.addNetworkInterceptor(interceptor);
        builder.addNetworkInterceptor(headerInterceptor);//header 拦截器设置
        // The body-level logger is the same object copied from the base client, so it can be
        // removed here. Its header-level replacement prints no body, so it does not read the
        // streamed file into memory.
        builder.interceptors().remove(loggingInterceptor);
        builder.addInterceptor(new HttpLoggingInterceptor((String message) -> logMessage(message))
                .setLevel(HttpLoggingInterceptor.Level.HEADERS));
        // The base URL is only a default here, because downloadFile takes a full URL through @Url.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.HttpConfig.baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build();
        return retrofit.create(IFileService.class);
    }

    public IFileService createUploadService(UpLoadProgressInterceptor.UploadProgressListener listener) {
        //基于原client新建一个client
        OkHttpClient.Builder builder = client.newBuilder();
        builder.retryOnConnectionFailure(true);
        UpLoadProgressInterceptor interceptor = new UpLoadProgressInterceptor(listener);
        // Unlike the download service, the upload progress interceptor is an application
        // interceptor, so it runs once per call before the network interceptors.
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(headerInterceptor);//header 拦截器设置
        builder.addInterceptor(loggingInterceptor);
        //设置Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.HttpConfig.baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build();
        return retrofit.create(IFileService.class);
    }

    public <T> T createService(Class<T> clazz) {
        return getRetrofitClient().createService(clazz);
    }

    /**
     * Alias of createService; both build a new Retrofit on every call through RetrofitClient.
     */
    public <T> T create(Class<T> clazz) {
        return createService(clazz);
    }

    /**
     * An inner class, so every service it builds uses the enclosing client; its default baseUrl is
     * read from Config when OkHttp is constructed.
     */
    public class RetrofitClient {
        private String baseUrl = Config.HttpConfig.baseUrl;

        public <T> T createService(Class<T> classz) {
            return createService(classz, baseUrl);
        }

        /**
         * A null baseUrl or service class fails at once with a RuntimeException instead of later
         * inside Retrofit.
         */
        public <T> T createService(Class<T> classz, String baseUrl) {
            if (null == baseUrl) {
                throw new RuntimeException("baseUrl is null!");
            }
            if (null == classz) {
                throw new RuntimeException("api Service is null!");
            }
            Retrofit mRetrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.createDefault())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            return mRetrofit.create(classz);
        }
    }

    /**
     * 设置header中使用的token
     *
     * @param authToken token
     */
    public void setAuthToken(String authToken) {
        if (null != headerInterceptor) {
            headerInterceptor.setToken(authToken);
        }
    }

}
