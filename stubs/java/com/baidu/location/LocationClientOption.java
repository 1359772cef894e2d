// Stand-in for the Baidu location SDK (a device and service): see LocationClient.
package com.baidu.location;

/** What a LocationClient looks up. */
public class LocationClientOption {
    boolean needAddress;
    boolean needPoiList;
    boolean openGps;

    /** Fills the address and city. */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Fills the POI list; off by default, leaving it empty. */
    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }

    /** Lets the GPS provider's fix be used. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Accepted only: each start() reports once. */
    public void setScanSpan(int scanSpanMillis) {
    }

    /** Accepted only: coordinates are reported as Android gives them (WGS84). */
    public void setCoorType(String coorType) {
    }
}
