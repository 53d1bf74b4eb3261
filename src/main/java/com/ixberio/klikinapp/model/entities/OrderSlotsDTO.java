/*
 * Server answer for one order type: an availability flag and the SlotDTO hours in which that type
 * is served.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class OrderSlotsDTO {

    private boolean available;
    private List<SlotDTO> slots;

    public boolean isAvailable() {
        return available;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }
}
