/*
 * A scheme handler for paths that wraps the source string in a File and keeps it.
 */
package com.jh.tool.scheme;

import java.io.File;

public class FileSchemeHandler implements SchemeHandler {

    private File file;

    @Override
    public void setSource(String source) {
        file = new File(source);
    }

}
