package com.ralvanix.scan;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The device camera for the scanner: opens it on startPreview, releases it on stopPreview, and
 * hands one preview frame or one focus result per request to the handler that asked.
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private final PreviewCallback previewCallback = new PreviewCallback();
    private final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    private Camera camera;
    private boolean previewing;
    private SurfaceHolder previewDisplay;

    private CameraManager() {
    }

    public static CameraManager get() {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }

    /**
     * The surface the next opened camera draws its preview on (a camera starts no preview without one).
     */
    public void setPreviewDisplay(SurfaceHolder holder) {
        previewDisplay = holder;
    }

    /**
     * Opens the first back-facing camera if none is open and starts its preview. A device without
     * one, or a surface the camera can't use, leaves the camera closed, and the frame and focus
     * requests then do nothing.
     */
    public void startPreview() {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            try {
                camera.setPreviewDisplay(previewDisplay);
            } catch (IOException e) {
                camera.release();
                camera = null;
                return;
            }
        }
        if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview, releases the camera and drops the pending frame and focus requests.
     */
    public void stopPreview() {
        if (camera != null) {
            if (previewing) {
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
                previewing = false;
            }
            camera.release();
            camera = null;
        }
        previewCallback.setHandler(null, 0);
        autoFocusCallback.setHandler(null, 0);
    }

    /**
     * The next preview frame goes to handler as message what (obj = bytes, arg1 = width,
     * arg2 = height).
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Starts one auto-focus pass; AutoFocusCallback sends what to handler when it ends.
     */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, what);
            camera.autoFocus(autoFocusCallback);
        }
    }

    private static final class PreviewCallback implements Camera.PreviewCallback {
        private Handler handler;
        private int what;

        void setHandler(Handler handler, int what) {
            this.handler = handler;
            this.what = what;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler h = handler;
            if (h != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                h.obtainMessage(what, size.width, size.height, data).sendToTarget();
                handler = null;
            }
        }
    }
}
