package com.ixberio.klikinapp.model.entities;

public class BookingDTO {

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

    private BookingDTO(String commerceId, String date, String time) {
        this.commerceId = commerceId;
        this.customerId = IxberioSession.getInstance().getCustomer().getId();
        this.date = date;
        this.time = time;
    }

    public BookingDTO(String commerceId, String date, String time, ServiceDTO service, ResourceDTO resource, String currency) {
        this(commerceId, date, time);
        serviceId = service.getId();
        serviceName = service.getName();
        resourceId = resource.getId();
        resourceName = resource.getName();
        price = service.getPrice();
        this.currency = currency;
    }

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
