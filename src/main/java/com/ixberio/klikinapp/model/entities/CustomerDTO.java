package com.ixberio.klikinapp.model.entities;

/**
 * The signed-in customer.
 */
public class CustomerDTO {

    private String id;

    public CustomerDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
