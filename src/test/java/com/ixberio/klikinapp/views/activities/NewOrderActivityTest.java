package com.ixberio.klikinapp.views.activities;

import static java.util.Collections.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

public class NewOrderActivityTest extends StandIn {

    private NewOrderActivity mA;

    /** Waits for the list's first item to show the name; returns it. */
    private View first(int list, String name) {
        View[] v = {null};
        waitFor(() -> {
            View l = mA.findViewById(list);
            RecyclerView.ViewHolder h = l == null ? null : item(l, 0);
            return h != null && texts(v[0] = h.itemView).contains(name);
        });
        return v[0];
    }

    @Test
    public void addsAProductFromTheCatalogue() {
        int s = R.id.category_subcategories_recycler_view, p = R.id.category_products_recycler_view;
        start();
        ActivityController<NewOrderActivity> c = Robolectric.buildActivity(NewOrderActivity.class, NewOrderActivity.newIntent(app(),
                GSON.fromJson("{commerce:{id:'m1'},commerceId:'m1',delivery:'DELIVERY'}", OrderDTO.class), GSON.fromJson("{currency:'EUR'}",
                OrderConfigDTO.class), emptyList(), singletonList(GSON.fromJson("{minOrderGiftAmount:1.5}", PromotionDTO.class)), emptyList(),
                emptyList(), emptyList(), null)).setup();
        mA = c.get();
        first(s, "Drinks").performClick();
        View hot = first(s, "Hot drinks");
        waitFor(() -> mA.findViewById(p).getVisibility() == View.GONE);
        vis(View.GONE, mA.findViewById(R.id.category_products_label_text_view));

        hot.performClick();
        View espresso = first(p, "Espresso");
        assertEquals("€1.80", text(espresso.findViewById(R.id.product_price_text_view)));
        vis(View.GONE, espresso.findViewById(R.id.product_chosen_image_view));
        espresso.performClick();
        Intent i = next(mA);
        Activity d = run(ProductDetailsActivity.class, i);
        d.findViewById(R.id.product_add_button).performClick();
        c.pause();
        back(mA, i, d);
        c.resume();
        vis(View.VISIBLE, first(p, "Espresso").findViewById(R.id.product_chosen_image_view));
        assertEquals("Total: €1.80", text(mA.findViewById(R.id.order_amount_text_view)));
        assertTrue(item(mA.findViewById(R.id.order_promotions_recycler_view), 0).itemView.findViewById(R.id.radioButton).isEnabled());
    }
}
