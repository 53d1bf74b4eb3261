/*
 * A commerce's order settings: which order types are enabled, the delivery areas, the per-day
 * discounts and the serving slots, all read from JSON with no setters.
 */
package com.ixberio.klikinapp.model.entities;

import com.annimon.stream.Stream;

import java.util.List;

public class OrderConfigDTO {

    private boolean deliveryEnabled, takeAwayEnabled, onSiteEnabled;
    private boolean askDeliveryTime, tableNumberAvailable;
    private String deliveryAreaType;
    private List<String> deliveryAreaZips;
    private List<DeliveryAreaDTO> deliveryAreas;
    /**
     * getDiscountByDay takes a Calendar day number, so Calendar.SUNDAY (1) reads the first list
     * entry and Calendar.SATURDAY (7) the seventh.
     */
    private DailyDiscountsDTO dailyDiscounts;
    private List<SlotDTO> slots;
    private String timezone, currency;

    public String getCurrency() {
        return currency;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public boolean isTakeAwayEnabled() {
        return takeAwayEnabled;
    }

    public boolean isOnSiteEnabled() {
        return onSiteEnabled;
    }

    public boolean shouldAskDeliveryTime() {
        return askDeliveryTime;
    }

    public boolean isTableNumberAvailable() {
        return tableNumberAvailable;
    }

    public String getDeliveryAreaType() {
        return deliveryAreaType;
    }

    public List<String> getDeliveryAreaZips() {
        return deliveryAreaZips;
    }

    public List<DeliveryAreaDTO> getDeliveryAreas() {
        return deliveryAreas;
    }

    public DeliveryAreaDTO getDeliveryArea(String code) {
        // Linear search: with areas coded "A" and "B", code "B" returns the second; when nothing
        // matches it returns null, and when codes repeat the first one wins.
        return Stream.of(deliveryAreas).filter(area -> area.getCode().equals(code)).findFirst().orElse(null);
    }

    public DailyDiscountsDTO getDailyDiscounts() {
        return dailyDiscounts;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }

    public String getTimezone() {
        return timezone;
    }
}
