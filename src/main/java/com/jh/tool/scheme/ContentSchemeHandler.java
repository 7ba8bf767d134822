/*
 * A scheme handler for content sources that parses the source string into a Uri and keeps it.
 */
package com.jh.tool.scheme;

import android.net.Uri;

public class ContentSchemeHandler implements SchemeHandler {

    private Uri uri;
    @Override
    public void setSource(String source) {
        uri = Uri.parse(source);
    }
}
