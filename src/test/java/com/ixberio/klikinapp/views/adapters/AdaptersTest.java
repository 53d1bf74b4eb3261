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

    private final Activity mA = run(Activity.class, null);
    private CommerceDTO mTapped;

    private RecyclerView show(RecyclerView.Adapter<?> a) {
        RecyclerView r = new RecyclerView(mA);
        r.setLayoutManager(new LinearLayoutManager(mA));
        r.setAdapter(a);
        mA.setContentView(r);
        return r;
    }

    @Test
    public void commerceItemsShowAndReportTaps() {
        List<CommerceDTO> cs = Arrays.asList(GSON.fromJson("[{name:'Bakery',points:5,favorite:true,distance:1500,promotions:[{},{}],rewards:[{}],"
                + "address:{street:'Main St',zip:'28001',city:'Madrid'}},{address:{}}]", CommerceDTO[].class));
        CommerceAdapter ca = new CommerceAdapter(mA, cs, 0);
        ca.setCommerceSelectedListener(c -> mTapped = c);
        RecyclerView r = show(ca);
        CommerceAdapter.CommerceHolder a = item(r, 0), b = item(r, 1);
        assertEquals(Arrays.asList("Bakery", "Main St - 28001 Madrid", "5 points", "2 promotions", "1 rewards", "1.5 km"), texts(a.itemView));
        vis(VISIBLE, a.mFavImageView);
        vis(GONE, b.mKliksTextView, b.mPromotionsTextView, b.mRewardsTextView, b.mFavImageView);

        ca.onBindViewHolder(a, 1);
        vis(GONE, a.mDistanceToCommerceTextView);
        assertEquals("", text(a.mDistanceToCommerceTextView));
        b.itemView.performClick();
        assertSame(cs.get(1), mTapped);

        assertNull(item(show(new CommerceAdapter(mA, cs, 1)), 0).itemView.findViewById(R.id.fav_image_view));
    }

    @Test
    public void keepsOneChosenPromotionWithinTheAmount() {
        OrderDTO o = GSON.fromJson("{amount:15,currency:'EUR'}", OrderDTO.class);
        RecyclerView r = show(new OrderPromotionsListAdapter(mA, o, Arrays.asList(GSON.fromJson(
                "[{id:'p1',minOrderGiftAmount:10},{id:'p2',minOrderGiftAmount:20},{id:'p3'}]", PromotionDTO[].class))));
        OrderPromotionsListAdapter.ViewHolder a = item(r, 0), b = item(r, 1), c = item(r, 2);
        assertEquals("Minimum order: €10.00", text(a.minAmountText));
        assertTrue(a.radioButton.isEnabled());
        assertFalse(b.radioButton.isEnabled());

        a.cardView.performClick();
        c.radioButton.performClick();
        assertEquals(Arrays.asList("p3"), o.getPromotionIds());
        assertFalse(a.radioButton.isChecked());
        c.cardView.performClick();
        assertTrue(o.getPromotionIds().isEmpty());
        assertFalse(c.radioButton.isChecked());
    }
}
