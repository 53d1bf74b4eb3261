/*
 * Commerce as Gson reads it from the API, with no setters; any field missing from the JSON reads
 * as null, or as 0 and false for the int and boolean fields.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class CommerceDTO {

    private String id, name, category, description, timetable, currency;
    private int points;
    private boolean favorite;
    /**
     * Being a Double, a missing distance stays null instead of becoming 0.0.
     */
    private Double distance;
    private AddressDTO address;
    private PhotoDTO logo;
    /**
     * These lists keep the JSON order and are null, not empty, when the JSON leaves them out.
     */
    private List<PhotoDTO> photos;
    private List<PromotionDTO> promotions;
    private List<RewardDTO> rewards;
    private List<String> features;
    private LocationDTO location;
    private ContactDTO contact;
    private SocialDTO social;
    private PromotionDTO checkinPromotion;
    private boolean paymentEnabled;
    /**
     * Either config is null when the JSON omits it, so callers must check before reading order or
     * booking settings.
     */
    private OrderConfigDTO orderConfig;
    private BookingConfigDTO bookingConfig;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getTimetable() {
        return timetable;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPoints() {
        return points;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public Double getDistance() {
        return distance;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public PhotoDTO getLogo() {
        return logo;
    }

    public List<PhotoDTO> getPhotos() {
        return photos;
    }

    public List<PromotionDTO> getPromotions() {
        return promotions;
    }

    public List<RewardDTO> getRewards() {
        return rewards;
    }

    public List<String> getFeatures() {
        return features;
    }

    public LocationDTO getLocation() {
        return location;
    }

    public ContactDTO getContact() {
        return contact;
    }

    public SocialDTO getSocial() {
        return social;
    }

    public PromotionDTO getCheckinPromotion() {
        return checkinPromotion;
    }

    public boolean isPaymentEnabled() {
        return paymentEnabled;
    }

    public OrderConfigDTO getOrderConfig() {
        return orderConfig;
    }

    public BookingConfigDTO getBookingConfig() {
        return bookingConfig;
    }
}
