/*
 * Provides one process-wide instance that answers with the newest known location. showLocation
 * reads the last fix from the network provider, falling back to GPS. It then registers a listener
 * for network updates, and the listener overwrites the shared location field, so later calls can
 * return a fresher fix even when no last-known fix exists. removeLocationUpdatesListener stops
 * those updates.
 */
package com.example.zy.zy.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/** Coarse location: the last known fix (network, then gps), kept fresh by an update listener until removed. */
public class LocationUtilss {
    private static LocationUtilss instance;
    private final Context context;
    private final LocationManager manager;
    private Location location;
    private final LocationListener listener = new LocationListener() {
        @Override public void onLocationChanged(Location l) { location = l; }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    private LocationUtilss(Context context) {
        // The application context is kept so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * synchronized so concurrent first calls create only one instance; the context passed by later
     * calls is ignored.
     */
    public static synchronized LocationUtilss getInstance(Context context) {
        if (instance == null) instance = new LocationUtilss(context);
        return instance;
    }

    /** The newest known location, or null without the coarse location permission or without any fix. */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        if (manager == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) return null;
        for (String p : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            // Providers absent on the device are skipped.
            if (!manager.getAllProviders().contains(p)) continue;
            Location l = manager.getLastKnownLocation(p);
            // A GPS fix is consulted only when the network provider has none.
            if (l != null) { location = l; break; }
        }
        if (manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            // Updates come at most every 60 s or 1000 m and are delivered on the main looper, so
            // this works from threads without a looper. Calling again with the same listener
            // replaces the earlier request.
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, listener, Looper.getMainLooper());
        }
        // If neither provider has a fix, this is whatever the listener or an earlier call last
        // stored, possibly null.
        return location;
    }

    public void removeLocationUpdatesListener() {
        if (manager != null) manager.removeUpdates(listener);
    }
}
