package com.ixberio.klikinapp.model.entities;

/** A free time: its "HH:mm" text and its start in milliseconds. */
public class SlotTimeValueDTO {

    private String time;
    private long value;

    public String getTime() {
        return time;
    }

    public long getValue() {
        return value;
    }
}
