// Stand-in for the Baidu location SDK (a device and service): see LocationClient.
package com.baidu.location;

/** Told each location a LocationClient reports, on the main thread. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
