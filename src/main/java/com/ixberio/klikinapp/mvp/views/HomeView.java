/*
 * Receives the loaded commerces to display on the home screen.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.List;

public interface HomeView extends View {

    void showCommerces(List<CommerceDTO> commerces);
}
