package com.ixberio.klikinapp.views.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommerceAdapterTest {

    private final List<CommerceDTO> mCommerces = new Gson().fromJson("["
            + "{name:'Bakery',points:5,favorite:true,distance:1500,promotions:[{},{}],rewards:[{}],"
            + "address:{street:'Main St',zip:'28001',city:'Madrid'}},"
            + "{name:'Bar',points:0,address:{street:'Side St',zip:'28002',city:'Madrid'}}]",
            new TypeToken<List<CommerceDTO>>() {}.getType());
    private CommerceDTO mSelected;

    private RecyclerView show(int direction) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        CommerceAdapter adapter = new CommerceAdapter(activity, mCommerces, direction);
        adapter.setCommerceSelectedListener(commerce -> mSelected = commerce);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    @Test
    public void footbarItemsShowTheCommerceAndReportATap() {
        RecyclerView recyclerView = show(0);
        CommerceAdapter.CommerceHolder first = (CommerceAdapter.CommerceHolder) recyclerView.findViewHolderForAdapterPosition(0);
        CommerceAdapter.CommerceHolder second = (CommerceAdapter.CommerceHolder) recyclerView.findViewHolderForAdapterPosition(1);

        assertEquals("Bakery", first.mCommerceTitleTextView.getText().toString());
        assertEquals("5 points", first.mKliksTextView.getText().toString());
        assertEquals("2 promotions", first.mPromotionsTextView.getText().toString());
        assertEquals("1 rewards", first.mRewardsTextView.getText().toString());
        assertEquals("Main St - 28001 Madrid", first.mCommerceDescriptionTextView.getText().toString());
        assertEquals("1.5 km", first.mDistanceToCommerceTextView.getText().toString());
        assertEquals(View.VISIBLE, first.mFavImageView.getVisibility());

        assertEquals(View.GONE, second.mKliksTextView.getVisibility());
        assertEquals(View.GONE, second.mPromotionsTextView.getVisibility());
        assertEquals(View.GONE, second.mRewardsTextView.getVisibility());
        assertEquals(View.GONE, second.mFavImageView.getVisibility());

        // A recycled holder drops the distance of the commerce it showed before.
        recyclerView.getAdapter().onBindViewHolder(first, 1);
        assertEquals(View.GONE, first.mDistanceToCommerceTextView.getVisibility());
        assertEquals("", first.mDistanceToCommerceTextView.getText().toString());

        second.itemView.performClick();
        assertSame(mCommerces.get(1), mSelected);
    }

    @Test
    public void listItemsHaveNoFavouriteMark() {
        RecyclerView recyclerView = show(1);
        CommerceAdapter.CommerceHolder first = (CommerceAdapter.CommerceHolder) recyclerView.findViewHolderForAdapterPosition(0);

        assertEquals("Bakery", first.mCommerceTitleTextView.getText().toString());
        assertNull(first.mFavImageView);
        assertNull(first.itemView.findViewById(R.id.fav_image_view));
    }
}
