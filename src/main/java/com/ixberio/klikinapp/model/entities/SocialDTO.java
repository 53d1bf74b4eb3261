/*
 * A commerce's social network texts, each null when the JSON lacks it.
 */
package com.ixberio.klikinapp.model.entities;

public class SocialDTO {

    private String facebook, twitter, tripadvisor, instagram;

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getTripadvisor() {
        return tripadvisor;
    }

    public String getInstagram() {
        return instagram;
    }
}
