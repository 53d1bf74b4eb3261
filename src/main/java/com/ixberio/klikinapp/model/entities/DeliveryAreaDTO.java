/*
 * A delivery area: its name and the code that OrderConfigDTO.getDeliveryArea matches.
 */
package com.ixberio.klikinapp.model.entities;

public class DeliveryAreaDTO {

    private String code, name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
