/*
 * Denies READ_PHONE_STATE on the shadow TelephonyManager, then checks that every DeviceTool value
 * the request headers take is non-null. It also checks the version name and code the test build
 * reports, and that a manifest meta-data key that is absent yields "" rather than null.
 */
package com.jh.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HeaderInterceptor puts these values into every request's headers, where null is refused, also
 * when the app holds no READ_PHONE_STATE permission.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolTest {

    @Test
    public void headerValuesWithoutPhonePermission() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before any getter runs, so each one takes its no-permission path.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setReadPhoneStatePermission(false);
        assertNotNull(DeviceTool.getDeviceId(context));
        assertNotNull(DeviceTool.getImsi(context));
        assertNotNull(DeviceTool.getMacAddress(context));
        assertNotNull(DeviceTool.getSerialNumber());
        assertEquals("1.0.0", DeviceTool.getVersionName(context));
        assertEquals(1, DeviceTool.getVersionCode(context));
        assertEquals("", ManifestTool.getMetaDataValue(context, "no_such_key"));
    }
}
