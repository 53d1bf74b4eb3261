/*
 * An order under construction, sent as JSON: setters fill in the commerce, the delivery choice,
 * the customer and the currency, while addProduct and addPromotionId grow the id lists. amount has
 * no setter and grows only through addProduct.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.List;

public class OrderDTO {

    private CommerceRequestDTO commerce;
    private String commerceId, delivery;
    private DeliveryAreaDTO deliveryArea;
    private String selectedZip, tableNumber;
    private CustomerRequestDTO customer;
    private float amount;
    private String currency;
    /**
     * Starts empty so that addProduct can append without a null check.
     */
    private List<String> productIds = new ArrayList<>();
    /**
     * Stays null until the first addPromotionId, so an order without promotions carries no
     * promotionIds key, because Gson skips null fields by default.
     */
    private List<String> promotionIds;

    public void setCommerce(CommerceRequestDTO commerce) {
        this.commerce = commerce;
    }

    public CommerceRequestDTO getCommerce() {
        return commerce;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryArea(DeliveryAreaDTO deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setSelectedZip(String selectedZip) {
        this.selectedZip = selectedZip;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setCustomer(CustomerRequestDTO customer) {
        this.customer = customer;
    }

    public CustomerRequestDTO getCustomer() {
        return customer;
    }

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void addProduct(ProductDTO product) {
        // Every call appends, so adding the same product twice lists its id twice and counts its
        // price twice; for example, prices 2.5 and 3.0 give an amount of 5.5. There is no removal.
        productIds.add(product.getId());
        amount += product.getPrice();
    }

    public List<String> getPromotionIds() {
        return promotionIds;
    }

    public void addPromotionId(String promotionId) {
        if (promotionIds == null) promotionIds = new ArrayList<>();
        promotionIds.add(promotionId);
    }
}
