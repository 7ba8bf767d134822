/*
 * Drives repeated barcode decoding from camera preview frames with a three-state machine. The
 * constructor starts a decode thread and the preview, then requests the first frame and focus
 * pass. Decode results come back here as messages: a failure asks for another frame, and a success
 * hands the result to the scanner and waits for a restart_preview message. stopPreview and
 * shutdown move to DONE and clear queued messages, so no later frame or focus request follows.
 */
package com.ralvanix.scan;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;

import java.lang.ref.WeakReference;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public final class CaptureActivityHandler extends Handler {

    DecodeThread decodeThread = null;
    private WeakReference<IScanner> scannerRef = null;
    private State state;

    public CaptureActivityHandler(IScanner scanner) {
        scannerRef = new WeakReference<IScanner>(scanner);
        decodeThread = new DecodeThread(scannerRef.get());
        decodeThread.start();
        // Starting in SUCCESS lets requestPreview pass its gate for the first frame.
        state = State.SUCCESS;
        // Start ourselves capturing previews and decoding.
        CameraManager.get().startPreview();
        requestPreview();
    }

    private void requestPreview() {
        // Acts only from SUCCESS, so a restart while a frame is already being decoded does not
        // issue a second request.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
        }
    }

    public void stopPreview() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        // Clearing these keeps results or focus messages that are already queued from acting after
        // the stop.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.decode);
        removeMessages(R.id.auto_focus);
    }

    public void shutdown() {
        stopPreview();
        if (decodeThread != null) {
            decodeThread.interrupt();
        }
        decodeThread = null;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // When one auto focus pass finishes, start another.
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            requestPreview();
        } else if (message.what == R.id.decode_succeeded) {
            // SUCCESS ends the focus loop, which continues only in PREVIEW, and lets a later
            // restart_preview request frames again.
            state = State.SUCCESS;
            scannerRef.get().handleDecode((Result) message.obj); // 返回码
        } else if (message.what == R.id.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails, start another.
            if (state != State.DONE && decodeThread != null) {
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            }
        }
    }

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

}
