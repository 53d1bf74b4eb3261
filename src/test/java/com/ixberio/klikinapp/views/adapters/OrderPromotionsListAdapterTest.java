package com.ixberio.klikinapp.views.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderPromotionsListAdapterTest {

    @Test
    public void keepsOnlyTheChosenPromotionAndDisablesOnesAboveTheAmount() {
        Gson gson = new Gson();
        OrderDTO order = gson.fromJson("{amount:15,currency:'EUR'}", OrderDTO.class);
        List<PromotionDTO> promotions = gson.fromJson("[{id:'p1',title:'Coffee',minOrderGiftAmount:10},"
                + "{id:'p2',title:'Cake',minOrderGiftAmount:20},{id:'p3',title:'Tea'}]",
                new TypeToken<List<PromotionDTO>>() {}.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new OrderPromotionsListAdapter(activity, order, promotions));
        activity.setContentView(recyclerView);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        OrderPromotionsListAdapter.ViewHolder coffee = (OrderPromotionsListAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        OrderPromotionsListAdapter.ViewHolder cake = (OrderPromotionsListAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        OrderPromotionsListAdapter.ViewHolder tea = (OrderPromotionsListAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(2);

        assertEquals("Minimum order: €10.00", coffee.minAmountText.getText().toString());
        assertTrue(coffee.radioButton.isEnabled());
        assertFalse(cake.radioButton.isEnabled());

        coffee.cardView.performClick();
        tea.radioButton.performClick();
        assertEquals(Collections.singletonList("p3"), order.getPromotionIds());
        assertTrue(tea.radioButton.isChecked());
        assertFalse(coffee.radioButton.isChecked());

        tea.cardView.performClick();
        assertTrue(order.getPromotionIds().isEmpty());
        assertFalse(tea.radioButton.isChecked());
    }
}
