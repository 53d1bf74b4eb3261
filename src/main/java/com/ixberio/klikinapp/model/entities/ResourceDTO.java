/*
 * A bookable resource of a service, whose id and name BookingDTO copies.
 */
package com.ixberio.klikinapp.model.entities;

public class ResourceDTO {

    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
