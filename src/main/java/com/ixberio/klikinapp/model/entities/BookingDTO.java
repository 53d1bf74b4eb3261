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

    /** A booking of the signed-in customer. */
    private BookingDTO(String commerceId, String date, String time) {
        this.commerceId = commerceId;
        this.customerId = IxberioSession.getInstance().getCustomer().getId();
        this.date = date;
        this.time = time;
    }

    /** A booking of a service with a professional, at the service's price. */
    public BookingDTO(String commerceId, String date, String time, ServiceDTO service, ResourceDTO resource, String currency) {
        this(commerceId, date, time);
        serviceId = service.getId();
        serviceName = service.getName();
        resourceId = resource.getId();
        resourceName = resource.getName();
        price = service.getPrice();
        this.currency = currency;
    }

    /** A booking through the commerce's booking form. */
    public BookingDTO(String commerceId, String date, String time, String name, String phone, String comments, int pax) {
        this(commerceId, date, time);
        this.name = name;
        this.phone = phone;
        this.comments = comments;
        this.pax = pax;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public float getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }
}
