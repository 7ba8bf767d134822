package com.amap.api.services.core;

/**
 * Stand-in for AMap search's point (com.amap.api:search is not used: its geocoder needs AMap's web service,
 * which this host cannot reach; see GeocodeSearch).
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
