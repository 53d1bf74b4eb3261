/*
 * A commerce's coordinates; missing values read as 0.0 because both fields are primitives.
 */
package com.ixberio.klikinapp.model.entities;

public class LocationDTO {

    private double latitude, longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
