package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The order being built: its amount, currency and the promotion chosen for it.
 */
public class OrderDTO {

    private float amount;
    private String currency;
    private List<String> promotionIds;

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<String> getPromotionIds() {
        return promotionIds;
    }

    public void addPromotionId(String promotionId) {
        if (promotionIds == null) promotionIds = new ArrayList<>();
        promotionIds.add(promotionId);
    }
}
