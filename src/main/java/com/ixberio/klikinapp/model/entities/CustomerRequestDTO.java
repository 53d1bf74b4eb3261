/*
 * Name and phone of the customer placing an order, filled through setters and sent inside
 * OrderDTO.
 */
package com.ixberio.klikinapp.model.entities;

public class CustomerRequestDTO {

    private String fullName, phone;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }
}
