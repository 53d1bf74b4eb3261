/*
 * A photo, exposed only through its ThumbnailsDTO.
 */
package com.ixberio.klikinapp.model.entities;

public class PhotoDTO {

    private ThumbnailsDTO thumbnails;

    public ThumbnailsDTO getThumbnails() {
        return thumbnails;
    }
}
