/*
 * Holds only the customer's id, as kept in IxberioSession.
 */
package com.ixberio.klikinapp.model.entities;

public class CustomerDTO {

    private String id;

    public CustomerDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
