/*
 * Stand-in for Google Play services location (a device service that no machine here has). A plain
 * stand-in that hands on to android.location.LocationManager, and answers the location-settings
 * check from the LocationManager's provider state.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    final boolean alwaysShow;

    LocationSettingsRequest(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private boolean alwaysShow;

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(alwaysShow);
        }
    }
}
