/*
 * A bookable service with its duration, price and resources; BookingDTO copies its id, name and
 * price, and its resources supply the resource part of a booking.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ServiceDTO {

    private String id, name, description;
    private int duration;
    private float price;
    private List<ResourceDTO> resources;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public float getPrice() {
        return price;
    }

    public List<ResourceDTO> getResources() {
        return resources;
    }
}
