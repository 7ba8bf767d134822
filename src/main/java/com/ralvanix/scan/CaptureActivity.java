package com.ralvanix.scan;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;

import com.google.zxing.Result;
import com.jh.support.view.aty.BaseActivity;
import com.jh.tool.PermissionHelper;
import com.ralvanix.scan.databinding.AtyScannerBinding;

/**
 * 扫一扫 (route /helper/scan, opened for a result): shows the camera's preview and decodes the codes it
 * sees (CaptureActivityHandler, DecodeThread); the first decoded text goes back to the screen that asked,
 * as the {@link #RESULT_URL} extra of RESULT_OK. The camera starts once it is allowed and the preview
 * surface exists, and stops when the screen leaves the front.
 */
@Route(path = "/helper/scan")
public class CaptureActivity extends BaseActivity implements IScanner, SurfaceHolder.Callback {
    /** The decoded text (the PC-login code that /user/computerlogin reads as its url). */
    public static final String RESULT_URL = "url";
    private static final int REQUEST_CAMERA = 1;

    private AtyScannerBinding binding;
    private CaptureActivityHandler handler;
    private boolean hasSurface;
    private boolean cameraAllowed;
    private boolean resumed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_scanner);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvBack).setOnClickListener(v -> finish());
        binding.previewView.getHolder().addCallback(this);
        PermissionHelper.requestPermissions(this, REQUEST_CAMERA, PermissionHelper.CAMERA_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
        cameraAllowed = true;
        startScanning();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        startScanning();
    }

    @Override
    protected void onPause() {
        resumed = false;
        stopScanning();
        super.onPause();
    }

    private void startScanning() {
        if (handler == null && resumed && hasSurface && cameraAllowed) {
            CameraManager.get().setPreviewDisplay(binding.previewView.getHolder());
            handler = new CaptureActivityHandler(this);
        }
    }

    private void stopScanning() {
        if (handler != null) {
            handler.shutdown();
            handler = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startScanning();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        stopScanning();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(Result result) {
        stopScanning();
        setResult(RESULT_OK, new Intent().putExtra(RESULT_URL, result.getText()));
        finish();
    }
}
