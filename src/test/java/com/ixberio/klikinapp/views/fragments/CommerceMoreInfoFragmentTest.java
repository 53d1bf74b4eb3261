package com.ixberio.klikinapp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.activities.CommerceMoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommerceMoreInfoFragmentTest {

    private GoogleMap mMap;

    private CommerceMoreInfoActivity show(String web) {
        return Robolectric.buildActivity(CommerceMoreInfoActivity.class, CommerceMoreInfoActivity.newIntent(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{address:{},location:{latitude:40.4},contact:{web:'" + web + "',phone:'9'},social:{}}",
                        CommerceDTO.class))).setup().get();
    }

    private String openWeb(CommerceMoreInfoActivity activity) {
        activity.findViewById(R.id.web_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void showsItsContactsOpensItsWebAndMapsIt() {
        CommerceMoreInfoActivity activity = show("a.example");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.phone_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.facebook_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.twitter_button).getVisibility());

        assertEquals("http://a.example", openWeb(activity));
        assertEquals("https://b.example", openWeb(show("https://b.example")));

        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map -> mMap = map);
        assertEquals(40.4, mMap.markers.get(0).getPosition().latitude, 0);
        assertEquals(mMap.markers.get(0).getPosition(), mMap.cameraTarget);
    }
}
