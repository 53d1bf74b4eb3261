/*
 * Holds only the large thumbnail text of a PhotoDTO.
 */
package com.ixberio.klikinapp.model.entities;

public class ThumbnailsDTO {

    private String large;

    public String getLarge() {
        return large;
    }
}
