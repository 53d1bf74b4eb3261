package com.ixberio.klikinapp.model.entities;

/** Hours in which an order type is served: a Calendar day of week and "HH:mm" times. */
public class SlotDTO {

    private String type;
    private int day;
    private String from, to;

    public String getType() {
        return type;
    }

    public int getDay() {
        return day;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
