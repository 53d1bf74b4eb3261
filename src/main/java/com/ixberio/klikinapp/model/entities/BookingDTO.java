/*
 * Body of a booking request and of the server's reply: one constructor fills in service and
 * resource details, the other builds a form booking with name, phone, comments and pax. Both take
 * the customer id from IxberioSession, so the session must be set before either is called.
 */
package com.ixberio.klikinapp.model.entities;

public class BookingDTO {

    private String commerceId, customerId, serviceId, serviceName, resourceId, resourceName;
    private String date, time;
    private float price;
    private String currency, name, phone, comments;
    private int pax;

    public BookingDTO(String commerceId, String date, String time, ServiceDTO service, ResourceDTO resource, String currency) {
        // Chains with no contact data and pax 0, then copies the ids, the names and the service
        // price; for example, a service priced 25 gives price 25 with the currency passed in.
        this(commerceId, date, time, null, null, null, 0);
        serviceId = service.getId();
        serviceName = service.getName();
        resourceId = resource.getId();
        resourceName = resource.getName();
        price = service.getPrice();
        this.currency = currency;
    }

    public BookingDTO(String commerceId, String date, String time, String name, String phone, String comments, int pax) {
        this.commerceId = commerceId;
        customerId = IxberioSession.getInstance().getCustomer().getId();
        this.date = date;
        this.time = time;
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
