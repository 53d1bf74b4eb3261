package com.ixberio.klikinapp.model.entities;

public class AddressDTO {

    private String street, zip, city;

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    /** "street - zip city", as the commerce list shows it. */
    @Override
    public String toString() {
        return street + " - " + zip + " " + city;
    }
}
