/*
 * Chooses a handler by the source string's prefix, creates it by reflection and passes it the
 * source. A lazily built singleton holds the prefix table, which is tried in insertion order, and
 * the first match wins. A null, empty or unmatched source yields null.
 */
package com.jh.tool.scheme;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SchemeHandlerFactory {

    private LinkedHashMap<String, Class<? extends SchemeHandler>> handlers;


    private SchemeHandlerFactory() {
        handlers = new LinkedHashMap<>();
        handlers.put("/", FileSchemeHandler.class);
        handlers.put("content://", ContentSchemeHandler.class);
    }

    public static SchemeHandlerFactory getInstance() {
        return LazyHolder.instance;
    }

    public SchemeHandler createHandler(String source) throws IllegalAccessException, InstantiationException {
        if(!TextUtils.isEmpty(source)) {
            for (Map.Entry<String, Class<? extends SchemeHandler>> h : handlers.entrySet()) {
                // Example: "/sdcard/a.png" matches "/" and gets a FileSchemeHandler, while
                // "assets/a.png" matches nothing.
                if (source.startsWith(h.getKey())) {
                    // This needs a public no-argument constructor; any reflection failure
                    // propagates to the caller.
                    SchemeHandler handler = h.getValue().newInstance();
                    handler.setSource(source);
                    return handler;
                }
            }
        }
        return null;
    }

    private static class LazyHolder{
        /**
         * Built when LazyHolder is first loaded, which happens on the first getInstance call.
         */
        private static final SchemeHandlerFactory instance = new SchemeHandlerFactory();
    }
}
