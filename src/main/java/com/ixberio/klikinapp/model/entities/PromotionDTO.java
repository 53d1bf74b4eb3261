/*
 * A promotion whose type text, such as "DISCOUNT" or "GIFT", PromotionUtils uses to sort it;
 * minOrderGiftAmount and orderFirstDiscount read as 0 when absent.
 */
package com.ixberio.klikinapp.model.entities;

public class PromotionDTO {

    private String id, title, description;
    private float minOrderGiftAmount;
    private String type;
    private int orderFirstDiscount;
    private PhotoDTO image;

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

    public String getType() {
        return type;
    }

    public int getOrderFirstDiscount() {
        return orderFirstDiscount;
    }

    public PhotoDTO getImage() {
        return image;
    }
}
