package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's reverse-geocoded address (see GeocodeSearch).
 */
public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
