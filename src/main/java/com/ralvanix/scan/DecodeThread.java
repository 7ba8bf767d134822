package com.ralvanix.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames with zxing on its own looper thread. A frame arrives as R.id.decode
 * (obj = the preview bytes, arg1 = width, arg2 = height); the outcome goes back to the scanner's
 * handler as R.id.decode_succeeded (obj = Result) or R.id.decode_failed.
 */
public final class DecodeThread extends Thread {

    private final IScanner scanner;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(IScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Waits until the thread's looper is running, then returns the handler frames are sent to.
     */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // interrupted before the looper started: null is returned
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(scanner);
        handlerInitLatch.countDown();
        Looper.loop();
    }

    /**
     * Also ends the looper, since Looper.loop() does not react to an interrupt.
     */
    @Override
    public void interrupt() {
        Handler h = handler;
        if (h != null) {
            h.getLooper().quit();
        }
        super.interrupt();
    }

    private static final class DecodeHandler extends Handler {
        private final IScanner scanner;
        private final MultiFormatReader multiFormatReader = new MultiFormatReader();

        DecodeHandler(IScanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.decode) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        }

        /**
         * Reads the luminance (Y) plane of the preview frame and looks for a code in the whole frame.
         */
        private void decode(byte[] data, int width, int height) {
            Result rawResult = null;
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                multiFormatReader.reset();
            }
            Handler target = scanner.getHandler();
            if (target == null) {
                return;
            }
            if (rawResult != null) {
                Message.obtain(target, R.id.decode_succeeded, rawResult).sendToTarget();
            } else {
                Message.obtain(target, R.id.decode_failed).sendToTarget();
            }
        }
    }
}
