package com.ixberio.klikinapp.model.entities;

/**
 * A booking of a service with a professional, or of a table through the external booking form.
 */
public class BookingDTO {

    private String id;
    private String commerceId;
    private String customerId;
    private String serviceId;
    private String serviceName;
    private String resourceId;
    private String resourceName;
    private String date;
    private String time;
    private float price;
    private String currency;
    private String name;
    private String phone;
    private String comments;
    private int pax;
}
