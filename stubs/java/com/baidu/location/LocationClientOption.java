// Stand-in for the Baidu location SDK (a device and service): see LocationClient.
package com.baidu.location;

/** What a LocationClient looks up. */
public class LocationClientOption {
    boolean needPoiList;

    /** Fills the POI list; off by default, leaving it empty. */
    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }
}
