/*
 * A commerce reward: a title and the points it is listed with.
 */
package com.ixberio.klikinapp.model.entities;

public class RewardDTO {

    private String title;
    private int points;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }
}
