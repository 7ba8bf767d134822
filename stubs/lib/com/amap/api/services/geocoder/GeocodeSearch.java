package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for AMap search's geocoder (com.amap.api:search 6.9.2): that one asks AMap's web service, which this
 * host cannot reach, so every search there ends in a network error. This one asks the device's geocoder
 * (android.location.Geocoder) on a background thread and answers on the main thread as AMap does: code 1000 with
 * the address, or AMap's 1800 (no address found) or 1804 (no network) with no result.
 */
public class GeocodeSearch {
    /** AMap's coordinate system, as a query names it. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(query.getPoint().getLatitude(),
                        query.getPoint().getLongitude(), 1);
                if (found == null || found.isEmpty()) {
                    code = 1800;
                } else {
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= found.get(0).getMaxAddressLineIndex(); i++) {
                        text.append(found.get(0).getAddressLine(i));
                    }
                    result = new RegeocodeResult(new RegeocodeAddress(text.toString()));
                    code = 1000;
                }
            } catch (IOException e) {
                code = 1804;
            }
            RegeocodeResult answer = result;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(answer, answerCode);
            });
        }).start();
    }
}
