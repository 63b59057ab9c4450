// Stand-in for the Salesforce Marketing Cloud SDK's RegionMessageManager: geofence messaging on/off.
package com.salesforce.marketingcloud.messages;

public class RegionMessageManager {
    private volatile boolean geofenceMessagingEnabled;

    public boolean enableGeofenceMessaging() {
        geofenceMessagingEnabled = true;
        return true;
    }

    public boolean isGeofenceMessagingEnabled() {
        return geofenceMessagingEnabled;
    }
}
