package com.ralvanix.scan;

import android.os.Handler;

import com.google.zxing.Result;

/**
 * The scanning screen: it owns the CaptureActivityHandler that decode results are sent to, and
 * receives the decoded code.
 */
public interface IScanner {

    /**
     * The screen's CaptureActivityHandler; DecodeThread posts decode_succeeded/decode_failed to it.
     */
    Handler getHandler();

    /**
     * Called on the main thread with the decoded code.
     */
    void handleDecode(Result result);
}
