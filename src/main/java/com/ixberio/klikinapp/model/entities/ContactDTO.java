/*
 * A commerce's web, phone and email texts, each null when absent from the JSON.
 */
package com.ixberio.klikinapp.model.entities;

public class ContactDTO {

    private String web, phone, email;

    public String getWeb() {
        return web;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
