/*
 * Reports upload progress by wrapping any request body in one that counts bytes as they are
 * written to the network sink. intercept keeps the method and headers and replaces only the body.
 * Requests without a body pass straight through. The listener gets the running count and the total
 * length after each chunk.
 */
package com.jh.support.dependencies.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UpLoadProgressInterceptor implements Interceptor {

    private UploadProgressListener progressListener;

    public UpLoadProgressInterceptor(UploadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();
        if (requestBody == null) {
            return chain.proceed(originalRequest);
        }
        // The same method is passed back, because the builder needs it to attach the new body.
        Request progressRequest = originalRequest.newBuilder()
                .method(originalRequest.method(), new UploadProgressRequestBody(requestBody))
                .build();
        return chain.proceed(progressRequest);
    }

    public interface UploadProgressListener {
        void onProgress(long currentBytesCount, long totalBytesCount);
    }

    class UploadProgressRequestBody extends RequestBody {

        private RequestBody requestBody;
        private CountingSink countingSink = null;

        public UploadProgressRequestBody(RequestBody requestBody) {
            this.requestBody = requestBody;
        }

        @Override
        public long contentLength() {
            try {
                return requestBody.contentLength();
            } catch (IOException e) {
                // When the length can't be read, -1 is returned, and the listener then sees -1 as
                // the total.
                return -1;
            }
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A new counter is made on each writeTo, so if the body is written again the count
            // starts from zero.
            countingSink = new CountingSink(sink);
            BufferedSink bufferedSink = Okio.buffer(countingSink);
            requestBody.writeTo(bufferedSink);
            // Without the flush, bytes still held in the Okio buffer would never reach the counter
            // or the network, and progress would stop short of the total.
            bufferedSink.flush();
        }

        class CountingSink extends ForwardingSink {
            private long bytesWritten = 0;

            public CountingSink(Sink delegate) {
                super(delegate);
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted only after the delegate write returns, so a failed write is not counted.
                // Writes of 8192, 8192 and 3616 on a 20000-byte body report 8192, 16384 and 20000.
                bytesWritten += byteCount;
                progressListener.onProgress(bytesWritten, contentLength());
            }
        }
    }
}
