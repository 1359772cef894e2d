package com.garralin.fsll_owner.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.garralin.fsll_owner.MyApplication;

/** Finds where the device is, with the named places near it. */
public class LocationUtils {
    private static LocationUtils instance;

    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public interface OnMyLocationListener {
        void onLocationSuccess(BDLocation bdLocation);
    }

    /** Locates once, with the list of places near the location, and tells the listener on the main thread. */
    public void startLocationForText(OnMyLocationListener listener) {
        LocationClient client = new LocationClient(MyApplication.getInstance());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                listener.onLocationSuccess(location);
            }
        });
        client.start();
    }
}
