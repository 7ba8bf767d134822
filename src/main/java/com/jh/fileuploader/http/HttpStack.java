package com.jh.fileuploader.http;

/**
 * The HTTP transport of the file uploader; OkHttpStack is its OkHttp one. It asks nothing of an implementation.
 */
public interface HttpStack {
}
