/*
 * Shows a summary of one booking read from a JSON extra: service, resource, date, time and
 * formatted price. It closes with RESULT_OK when the user confirms, and the result carries no
 * data.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;

public class ServiceConfirmationActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, BookingDTO booking, BookingConfigDTO config) {
        // Only the booking goes into the intent, and onCreate reads it back under the same
        // "booking" key.
        return new Intent(context, ServiceConfirmationActivity.class).putExtra("booking", new Gson().toJson(booking));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_confirmation);
        BookingDTO booking = new Gson().fromJson(getIntent().getStringExtra("booking"), BookingDTO.class);
        ((TextView) findViewById(R.id.confirmation_booking)).setText(getString(R.string.booking_confirmation, booking.getServiceName(),
                booking.getResourceName(), booking.getDate(), booking.getTime(), Currency.format(booking.getCurrency(), booking.getPrice())));
        findViewById(R.id.confirmation_ok_button).setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
