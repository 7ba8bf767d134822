package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's address-to-point answer, which the app's listeners receive but never ask for (see
 * GeocodeSearch).
 */
public class GeocodeResult {
}
