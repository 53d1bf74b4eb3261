package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.StandIn;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    private NewOrderActivity mActivity;

    private RecyclerView list(int id) {
        View view = mActivity.getSupportFragmentManager().findFragmentById(R.id.order_fragment_container).getView().findViewById(id);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return (RecyclerView) view;
    }

    private void waitForList(int id, String firstItem) {
        StandIn.waitFor(() -> {
            if (mActivity.getSupportFragmentManager().findFragmentById(R.id.order_fragment_container) == null) return false;
            RecyclerView list = list(id);
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            View item = list.findViewHolderForAdapterPosition(0).itemView;
            TextView name = (TextView) (item instanceof TextView ? item : ((ViewGroup) item).getChildAt(0));
            return name.getText().toString().equals(firstItem);
        });
    }

    @Test
    public void browsesTheCatalogueAndAddsAProductToTheOrder() throws Exception {
        StandIn.start();
        Gson gson = new Gson();
        OrderDTO order = gson.fromJson("{commerce:{id:'m1',name:'Corner Café'},commerceId:'m1',delivery:'DELIVERY'}", OrderDTO.class);
        PromotionDTO gift = gson.fromJson("{id:'op3',title:'Free juice',minOrderGiftAmount:1.5}", PromotionDTO.class);
        Intent intent = NewOrderActivity.newIntent(RuntimeEnvironment.getApplication(), order, gson.fromJson("{currency:'EUR'}", OrderConfigDTO.class),
                Collections.emptyList(), Collections.singletonList(gift), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), null);
        ActivityController<NewOrderActivity> controller = Robolectric.buildActivity(NewOrderActivity.class, intent).setup();
        mActivity = controller.get();

        waitForList(R.id.category_subcategories_recycler_view, "Drinks");
        assertEquals("Corner Café", mActivity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, list(R.id.category_products_recycler_view).getVisibility());

        list(R.id.category_subcategories_recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForList(R.id.category_subcategories_recycler_view, "Hot drinks");
        // Drinks has subcategories and no products of its own: its products and their label hide.
        StandIn.waitFor(() -> list(R.id.category_products_recycler_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, mActivity.findViewById(R.id.category_products_label_text_view).getVisibility());

        list(R.id.category_subcategories_recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForList(R.id.category_products_recycler_view, "Espresso");
        View espresso = list(R.id.category_products_recycler_view).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("€1.80", ((TextView) espresso.findViewById(R.id.product_price_text_view)).getText().toString());
        assertEquals(View.GONE, espresso.findViewById(R.id.product_chosen_image_view).getVisibility());

        espresso.performClick();
        Intent details = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        Activity detailsActivity = Robolectric.buildActivity(ProductDetailsActivity.class, details).setup().get();
        detailsActivity.findViewById(R.id.product_add_button).performClick();
        controller.pause();
        shadowOf(mActivity).receiveResult(details, Activity.RESULT_OK, shadowOf(detailsActivity).getResultIntent());
        controller.resume();

        espresso = list(R.id.category_products_recycler_view).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, espresso.findViewById(R.id.product_chosen_image_view).getVisibility());
        assertEquals("Total: €1.80", ((TextView) mActivity.findViewById(R.id.order_amount_text_view)).getText().toString());
        RecyclerView promotions = (RecyclerView) mActivity.findViewById(R.id.order_promotions_recycler_view);
        promotions.measure(0, 0);
        promotions.layout(0, 0, 1080, 400);
        assertTrue(promotions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton).isEnabled());
    }
}
