/*
 * Turns Base64 text into bytes with the platform decoder's default flags.
 */
package com.jh.tool;

import android.util.Base64;

public class EncodeTool {
    /**
     * Base64 文本解码为字节
     */
    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
