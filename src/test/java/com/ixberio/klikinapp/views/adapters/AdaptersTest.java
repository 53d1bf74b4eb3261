/*
 * Tests two list adapters directly inside a plain Activity. For CommerceAdapter it checks item
 * texts, hiding of empty fields, clearing on rebind and reporting of taps. For
 * OrderPromotionsListAdapter it checks enabling by order amount and the single selection written
 * into the order.
 */
package com.ixberio.klikinapp.views.adapters;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.*;

import com.ixberio.klikinapp.*;
import com.ixberio.klikinapp.model.entities.*;

import org.junit.Test;

import java.util.*;

public class AdaptersTest extends StandIn {

    /**
     * The activity serves only as a context, and it is created after StandIn's initializer has
     * run.
     */
    private final Activity mA = run(Activity.class, null);

    private RecyclerView show(RecyclerView.Adapter<?> a) {
        var r = new RecyclerView(mA);
        r.setLayoutManager(new LinearLayoutManager(mA));
        r.setAdapter(a);
        return r;
    }

    @Test
    public void commerceItemsShowAndReportTaps() {
        // The first commerce has every field filled, and the second has only an empty address.
        var cs = Arrays.asList(GSON.fromJson("[{name:'Bar',points:5,favorite:true,distance:1500,promotions:[{},{}],rewards:[{}],"
                + "address:{street:'Sol',zip:'28001',city:'Lugo'}},{address:{}}]", CommerceDTO[].class));
        var ca = new CommerceAdapter(mA, cs, 0);
        var t = new ArrayList<CommerceDTO>();
        ca.setCommerceSelectedListener(t::add);
        var r = show(ca);
        // Holders exist only after item has laid out the list.
        CommerceAdapter.CommerceHolder a = item(r, 0), b = item(r, 1);
        // A distance of 1500 shows as "1.5 km".
        assertEquals(List.of("Bar", "Sol - 28001 Lugo", "5 points", "2 promotions", "1 rewards", "1.5 km"), texts(a.itemView));
        vis(VISIBLE, a.mFavImageView);
        vis(GONE, b.mKliksTextView, b.mPromotionsTextView, b.mRewardsTextView, b.mFavImageView);

        a.mImage.setImageResource(android.R.drawable.star_on);
        // Rebinding holder a with the bare second item must clear the earlier image and distance,
        // so a recycled row keeps nothing from before.
        ca.onBindViewHolder(a, 1);
        assertNull(a.mImage.getDrawable());
        vis(GONE, a.mDistanceToCommerceTextView);
        assertEquals("", text(a.mDistanceToCommerceTextView));
        b.itemView.performClick();
        assertEquals(cs.subList(1, 2), t);

        // With 1 as the third argument, the item layout has no fav_image_view.
        assertNull(item(show(new CommerceAdapter(mA, cs, 1)), 0).itemView.findViewById(R.id.fav_image_view));
    }

    @Test
    public void keepsOneChosenPromotionWithinTheAmount() {
        var o = GSON.fromJson("{amount:15,currency:'EUR'}", OrderDTO.class);
        var r = show(new OrderPromotionsListAdapter(mA, o, Arrays.asList(GSON.fromJson(
                "[{id:'p1',minOrderGiftAmount:10},{minOrderGiftAmount:20},{id:'p3'}]", PromotionDTO[].class))));
        OrderPromotionsListAdapter.ViewHolder a = item(r, 0), b = item(r, 1), c = item(r, 2);
        // The amount is 15, so the minimum of 10 is enabled, the minimum of 20 is disabled, and p3
        // has no minimum.
        assertEquals("Minimum order: €10.00", text(a.minAmountText));
        assertTrue(a.radioButton.isEnabled());
        assertFalse(b.radioButton.isEnabled());

        a.cardView.performClick();
        // Choosing p3 replaces p1, so the order keeps only one id.
        c.radioButton.performClick();
        assertEquals(List.of("p3"), o.getPromotionIds());
        // Tapping the chosen card again unchecks it and empties the list.
        c.cardView.performClick();
        assertTrue(o.getPromotionIds().isEmpty());
        a.cardView.performClick();
        // Rebinding to a minimum above 15 unchecks and disables the row, so a later tap adds
        // nothing.
        a.bindPromotion(GSON.fromJson("{minOrderGiftAmount:20}", PromotionDTO.class));
        assertFalse(a.radioButton.isChecked());
        a.cardView.performClick();
        assertTrue(o.getPromotionIds().isEmpty());
    }
}
