// Stand-in for the Baidu location SDK (a device and service): reports Android's location.
//
// Setting, SharedPreferences "location" (Context.MODE_PRIVATE) of the app:
//   "latitude", "longitude"  numbers (stored as String, float or double text); when both are set
//                            they are reported instead of the device's last known location.
//   "poi"                    String of POI names separated by '|', e.g. "Park Lane|City Library";
//                            reported as the POI list whenever the Geocoder names no places (no
//                            geocoder on the device, no network, no location or no result).
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each start() reports one location to the registered listeners, later on the main thread: with
 * setIsNeedLocationPoiList, the Geocoder's place names near the setting's coordinates, else near
 * the newest last known location of any provider; failing those, the setting's POI names.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    private void report() {
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        SharedPreferences setting = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        Map<String, ?> values = setting.getAll();
        double[] at = null;
        if (values.get("latitude") != null && values.get("longitude") != null) {
            at = new double[]{Double.parseDouble(String.valueOf(values.get("latitude"))),
                    Double.parseDouble(String.valueOf(values.get("longitude")))};
        } else {
            Location fix = lastKnown();
            if (fix != null) {
                at = new double[]{fix.getLatitude(), fix.getLongitude()};
            }
        }
        List<Address> found = null;
        if (at != null && Geocoder.isPresent()) {
            try {
                found = new Geocoder(context).getFromLocation(at[0], at[1], 5);
            } catch (IOException | IllegalArgumentException e) {
                // No network or a bad coordinate: nothing found.
            }
        }
        List<Poi> pois = new ArrayList<>();
        for (int i = 0; found != null && i < found.size(); i++) {
            if (found.get(i).getFeatureName() != null) {
                pois.add(new Poi(found.get(i).getFeatureName()));
            }
        }
        for (String name : pois.isEmpty() ? setting.getString("poi", "").split("\\|") : new String[0]) {
            if (!name.trim().isEmpty()) {
                pois.add(new Poi(name.trim()));
            }
        }
        if (option.needPoiList) {
            location.poiList = pois;
        }
        return location;
    }

    /** The newest last known location of the providers this app may read, or null. */
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager == null ? new ArrayList<String>() : manager.getAllProviders()) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for this provider.
            }
        }
        return best;
    }
}
