/*
 * A product of a category; OrderDTO.addProduct adds its id to the order and its price to the
 * amount.
 */
package com.ixberio.klikinapp.model.entities;

public class ProductDTO {

    private String id, name, description;
    private float price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public float getPrice() {
        return price;
    }
}
