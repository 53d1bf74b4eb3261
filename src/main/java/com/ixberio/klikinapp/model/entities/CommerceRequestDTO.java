/*
 * Reduced commerce reference holding only id and name, the form that OrderDTO carries in its
 * commerce field.
 */
package com.ixberio.klikinapp.model.entities;

public class CommerceRequestDTO {

    private String id, name;

    public CommerceRequestDTO(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
