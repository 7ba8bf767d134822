package com.jh.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The connectivity checks the view models run before a request, the web view's cookie domain and
 * the network_type request header.
 */
@RunWith(RobolectricTestRunner.class)
public class NetToolTest {
    private Context context;
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        connectivity = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Test
    public void offline() {
        connectivity.setActiveNetworkInfo(null);
        assertFalse(NetTool.isNetworkConnected(context));
        assertFalse(NetTool.isNetworkAvailable(context));
        assertFalse(NetTool.c(context));
        assertEquals("NONE", NetTool.getNetworkType(context));
    }

    @Test
    public void wifiAndMobile() {
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetTool.isNetworkConnected(context));
        assertTrue(NetTool.isWifiConnected(context));
        assertEquals("WIFI", NetTool.getNetworkType(context));

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetTool.isNetworkConnected(context));
        assertFalse(NetTool.isWifiConnected(context));
        assertEquals("4G", NetTool.getNetworkType(context));

        // a network still connecting is available but not connected
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTING));
        assertFalse(NetTool.isNetworkConnected(context));
        assertTrue(NetTool.isNetworkAvailable(context));
    }

    @Test
    public void cookieDomain() {
        assertEquals("oa.example.com", NetTool.getDomain("http://oa.example.com:8080/h5/index.html?id=1"));
        assertEquals("oa.example.com", NetTool.a("https://oa.example.com"));
        assertEquals("", NetTool.getDomain("not a url"));
    }
}
