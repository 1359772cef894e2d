/*
 * A single shared sampler: startSampling records received bytes and time, and stopSampling turns
 * the difference into a rate.
 */
package com.dortabex.Util.connectionclass;

import android.net.TrafficStats;
import android.os.SystemClock;

/** Measures the download rate of the device between startSampling and stopSampling. */
public class DeviceBandwidthSampler {
    private static final DeviceBandwidthSampler instance = new DeviceBandwidthSampler();
    private long startBytes;
    private long startTime;
    private double kbps;

    public static DeviceBandwidthSampler getInstance() {
        return instance;
    }

    public void startSampling() {
        startBytes = TrafficStats.getTotalRxBytes();
        startTime = SystemClock.elapsedRealtime();
    }

    public void stopSampling() {
        long millis = SystemClock.elapsedRealtime() - startTime;
        long bytes = TrafficStats.getTotalRxBytes() - startBytes;
        if (millis > 0 && bytes > 0) {
            // Bytes times 8 over milliseconds is kilobits per second, e.g. 250000 bytes in 2000 ms
            // gives 1000. With no elapsed time or no new bytes, the previous rate is kept.
            kbps = bytes * 8.0 / millis;
        }
    }
}
