/*
 * Drives the home screen's '+' menu through a full QR scan under Robolectric. The test opens the
 * scanner from the menu's only entry and fires the preview surface's callbacks so the scanner gets
 * its camera. It then feeds that camera one preview frame built with zxing's QR writer, so
 * decoding runs through the app's own pipeline. The scanner's result is handed back to the home
 * activity, which must open the PC login screen carrying the decoded text.
 */
package com.ralvanix.oa;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvanix.oa.databinding.FrgHomeBinding;
import com.ralvanix.oa.view.aty.ComputerLoginAty;
import com.ralvanix.oa.view.aty.HomeAty;
import com.ralvanix.oa.view.frg.HomeFragment;
import com.ralvanix.scan.CameraManager;
import com.ralvanix.scan.CaptureActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubserver.OaStubServer;

import static com.ralvanix.oa.AppDriver.follow;
import static com.ralvanix.oa.AppDriver.texts;
import static com.ralvanix.oa.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home '+' menu's scan. The camera is the host's (Robolectric's camera shadow): the test hands it a
 * preview frame holding a QR code made by zxing's writer; the decoding is the app's, with zxing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerJobTest {
    /**
     * Shared by the whole class: started once before the tests and stopped once after them, so
     * store changes made in one test remain for the next.
     */
    private static OaStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new OaStubServer(0, 0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        // Set before each test, ahead of AppDriver.pointAt, so the app gets the same
        // newest-version answer whatever ran before.
        server.store().setNewestVersion("1.0.0", "1.0.0", "0");
        AppDriver.pointAt(server);
    }

    @After
    public void closeApp() {
        AppDriver.shutdown();
    }

    @Test
    public void aCodeTheCameraSeesGoesBackToTheHomeScreenWhichOpensThePcLoginWithIt() throws Exception {
        String code = "pclogin:5f0c2e9a71d84b3c";
        HomeAty home = AppDriver.home();
        // the user has let the app use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FrgHomeBinding tab = DataBindingUtil.getBinding(homeTab(home).getView());
        tab.addText.performClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        // The menu must hold exactly one entry, which is why the click below can take child 0.
        assertEquals(Arrays.asList("扫一扫"), texts(menu));
        menu.getChildAt(0).performClick();

        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        // Pins the request code; the same intent is handed back with the scanner's result further
        // down.
        assertEquals(1000, scan.requestCode);
        CaptureActivity scanner = (CaptureActivity) AppDriver.open(scan.intent);
        // the preview surface comes up, and the camera sees the code
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        // The fake surface holder does not report a surface by itself, so each callback registered
        // on it is called by hand; the scanner's camera is read only after this.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = camera();
        // The frame is sized from the camera's current preview size, so its byte count matches an
        // NV21 buffer of that size.
        shadowOf(camera).invokePreviewCallback(frame(code, camera.getParameters().getPreviewSize()));
        // Decoding can complete after this call returns; the scanner finishing itself marks that
        // its result has been set.
        waitUntil("the decoded code", scanner::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Hands the scanner's result to the home activity as the system would; this is what starts
        // the PC login screen.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent confirm = follow(ComputerLoginAty.class).getIntent();
        assertEquals(code, confirm.getStringExtra("url"));
        assertFalse(confirm.getBooleanExtra("isLoginCom", false));
    }


    private static Fragment homeTab(HomeAty home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The camera the scanner opened (the host's camera shadow stands in for the device). */
    private static Camera camera() throws Exception {
        // Reflection on a private field of the CameraManager singleton; if that field is renamed,
        // this throws NoSuchFieldException.
        Field camera = CameraManager.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(CameraManager.get());
    }

    /** A preview frame (NV21: a luminance plane, then neutral colour) with a QR code of the text on white. */
    private static byte[] frame(String text, Camera.Size size) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 takes width × height luminance bytes plus half as many chroma bytes, so a 640 × 480
        // preview gives 307,200 + 153,600 = 460,800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is the neutral chroma value; the luminance part is overwritten below, so only the
        // colour plane keeps it.
        Arrays.fill(frame, (byte) 128);
        // Centres the code: for a 640 × 480 preview and a 300-square matrix, left is 170 and top
        // is 90.
        int left = (size.width - qr.getWidth()) / 2;
        int top = (size.height - qr.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Pixels outside the matrix count as light, which gives the white margin; a
                // preview smaller than the matrix crops it, since only positions inside both are
                // read.
                boolean dark = x >= left && y >= top && x < left + qr.getWidth() && y < top + qr.getHeight()
                        && qr.get(x - left, y - top);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
