package com.ixberio.klikinapp.model.entities;

/** A professional who serves a service. */
public class ResourceDTO {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
