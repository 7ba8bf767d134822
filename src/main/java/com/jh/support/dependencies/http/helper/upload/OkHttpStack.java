/*
 * Declares an HttpStack implementation that adds no members of its own.
 */
package com.jh.support.dependencies.http.helper.upload;

import com.jh.fileuploader.http.HttpStack;

public class OkHttpStack implements HttpStack {
}
