package com.ixberio.klikinapp.model.entities;

import java.util.List;

/**
 * A commerce as the API returns it, with the signed-in customer's points.
 */
public class CommerceDTO {

    private String id;
    private String name;
    private String category;
    private int points;
    private boolean favorite;
    private Double distance;
    private AddressDTO address;
    private PhotoDTO logo;
    private List<PhotoDTO> photos;
    private List<PromotionDTO> promotions;
    private List<RewardDTO> rewards;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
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
}
