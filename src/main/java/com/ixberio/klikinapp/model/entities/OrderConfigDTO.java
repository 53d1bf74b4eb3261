package com.ixberio.klikinapp.model.entities;

import java.util.List;

/**
 * How a commerce takes orders: the types it enables, their slots, delivery zones and discounts.
 */
public class OrderConfigDTO {

    private boolean deliveryEnabled;
    private boolean takeAwayEnabled;
    private boolean onSiteEnabled;
    private boolean askDeliveryTime;
    private boolean tableNumberAvailable;
    private String deliveryAreaType;
    private List<String> deliveryAreaZips;
    private List<DeliveryAreaDTO> deliveryAreas;
    private DailyDiscountsDTO dailyDiscounts;
    private List<SlotDTO> slots;
    private String timezone;
    private String currency;

    public String getCurrency() {
        return currency;
    }
}
