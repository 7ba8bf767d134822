/*
 * Reports download progress as a response body is read. intercept passes the request on unchanged,
 * then swaps in a body that keeps the original length and type but reads through a byte-counting
 * source. The listener is called on every read with the running total, the original content
 * length, and a done flag that is true only at end of stream.
 */
package com.jh.support.dependencies.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressInterceptor implements Interceptor {

    /**
     * Called on whatever thread reads the body, once per read call.
     */
    private DownloadProgressListener progressListener;

    public DownloadProgressInterceptor(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        ResponseBody responseBody = originalResponse.body();
        // With no body there is nothing to count, so the response goes back untouched.
        if (responseBody == null) {
            return originalResponse;
        }
        return originalResponse.newBuilder()
                .body(new DownloadProgressResponseBody(responseBody))
                .build();
    }

    public interface DownloadProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    class DownloadProgressResponseBody extends ResponseBody {

        private ResponseBody originalBody;
        /**
         * Built on the first source() call and then reused, so every read goes through one
         * counter; a fresh wrapper per call would restart the count at zero.
         */
        private BufferedSource cachedSource = null;

        public DownloadProgressResponseBody(ResponseBody originalBody) {
            this.originalBody = originalBody;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                private long bytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // For reads of 8192, then 1808, then -1 on a 10000-byte body, the listener
                    // gets 8192, then 10000, then 10000 with done set.
                    bytesRead += (read != -1L ? read : 0L);
                    progressListener.update(bytesRead, originalBody.contentLength(), (read == -1L));
                    return read;
                }
            };
        }

        @Override
        public long contentLength() {
            return originalBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return originalBody.contentType();
        }

        @Override
        public BufferedSource source() {
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(originalBody.source()));
            }
            return cachedSource;
        }
    }
}
