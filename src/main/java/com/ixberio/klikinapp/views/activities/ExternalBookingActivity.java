/*
 * Hosts the external booking form, with the commerce placed in the launching intent as Gson JSON.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.NewExternalBookingFragment;

public class ExternalBookingActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, CommerceDTO commerce) {
        return new Intent(context, ExternalBookingActivity.class).putExtra("commerce", new Gson().toJson(commerce));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment gets no arguments here; the commerce stays on the activity's intent under
        // the commerce extra. It is added only on first creation.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewExternalBookingFragment()).commit();
    }
}
