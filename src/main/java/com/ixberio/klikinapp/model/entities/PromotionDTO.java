package com.ixberio.klikinapp.model.entities;

public class PromotionDTO {

    private String id;
    private String title;
    private String description;
    private float minOrderGiftAmount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getMinOrderGiftAmount() {
        return minOrderGiftAmount;
    }
}
