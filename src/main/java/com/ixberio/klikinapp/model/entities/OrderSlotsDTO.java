package com.ixberio.klikinapp.model.entities;

import java.util.List;

/**
 * The API's answer on an order type: whether it is open now and its slots.
 */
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
