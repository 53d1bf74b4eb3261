package com.ixberio.klikinapp.model.entities;

import java.util.List;

/** A commerce takes bookings for its services ("SERVICES") or through a booking form ("EXTERNAL"). */
public class BookingConfigDTO {

    private String type;
    private List<ServiceDTO> services;
    private int maxDays, maxPax;
    private String generalConditions;

    public String getType() {
        return type;
    }

    public List<ServiceDTO> getServices() {
        return services;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public int getMaxPax() {
        return maxPax;
    }

    public String getGeneralConditions() {
        return generalConditions;
    }
}
