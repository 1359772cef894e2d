// Stand-in for the Baidu location SDK (a device and service): see LocationClient.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/** A reported location: the named places near it, an empty list when none was found. */
public class BDLocation {
    List<Poi> poiList = new ArrayList<>();

    public List<Poi> getPoiList() {
        return poiList;
    }
}
