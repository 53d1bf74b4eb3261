package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ServiceDTO {

    private String id;
    private String name;
    private String description;
    private int duration;
    private float price;
    private List<ResourceDTO> resources;

    public String getName() {
        return name;
    }
}
